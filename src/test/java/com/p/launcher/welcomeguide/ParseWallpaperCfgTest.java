/*
 * Checks the static parser that turns a JSON array of wallpaper entries into WallpaperItem objects
 * appended to a caller's list. The helpers build one entry from a name plus extra JSON text and
 * run the parser on a fresh list. The tests then check which entries were kept and how each JSON
 * field maps onto an item field.
 */
package com.p.launcher.welcomeguide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import unnamed.WallpaperItem;

@RunWith(RobolectricTestRunner.class)
public class ParseWallpaperCfgTest {

    /**
     * Writes the three fields every entry gets, with url and preview derived from the name. It
     * splices extra in before the closing brace, so extra must be empty or start with a comma.
     */
    private static String item(String name, String extra) {
        return "{\"name\":\"" + name + "\",\"url\":\"u/" + name + "\",\"preview\":\"p/" + name + "\"" + extra + "}";
    }

    private static ArrayList<WallpaperItem> parse(String config) {
        ArrayList<WallpaperItem> items = new ArrayList<>();
        WallpaperSelectFragment.parseWallpaperCfg(config, items);
        return items;
    }

    @Test
    public void configEntriesBecomeItemsSkippingNewerConfigVersionsAndStoppingAtFive() {
        ArrayList<WallpaperItem> items = parse("[" + item("A", ",\"version\":3,\"size\":10,\"downloads\":4,\"upvote\":7,"
                + "\"type\":2,\"category\":\"c\",\"category_cn\":\"cc\",\"hd_wallpaper\":\"hd\",\"hd_wallpaper_size\":99,"
                + "\"prime\":1,\"cfg_version\":4,\"tab\":[\"x\",\"y\"],\"tab_cn\":[]")
                + "," + item("New", ",\"cfg_version\":5") + "," + item("C", ",\"prime\":2") + "," + item("D", "") + ","
                + item("E", "") + "," + item("F", "") + "," + item("G", "") + "]");

        // Seven entries go in. New is skipped for its cfg_version of 5 while A's 4 is kept,
        // leaving A, C, D, E, F, G; the parser stops at five items, so G is dropped and F ends up
        // at index 4.
        assertEquals(5, items.size());
        WallpaperItem a = items.get(0);
        assertEquals("A", a.wallpaperName);
        assertEquals("u/A", a.dataUrl);
        assertEquals("p/A", a.previewUrl);
        assertEquals(3, a.version);
        assertEquals(10, a.size);
        assertEquals(4, a.downloads);
        // The JSON key upvote fills the likes field, and category_cn fills categoryCN.
        assertEquals(7, a.likes);
        assertEquals(2, a.type);
        assertEquals("c", a.category);
        assertEquals("cc", a.categoryCN);
        assertEquals("hd", a.hdWallpaperUrl);
        assertEquals(99, a.hdWallpaperSize);
        // A prime value of 1 marks the item as prime, while C's value of 2 does not.
        assertTrue(a.isPrime);
        assertArrayEquals(new String[] {"x", "y"}, a.tab);
        // An empty tab_cn array yields null rather than an empty array, just as C's absent tab
        // does.
        assertNull(a.tabCN);
        WallpaperItem c = items.get(1);
        assertEquals("C", c.wallpaperName);
        assertFalse(c.isPrime);
        assertNull(c.tab);
        assertEquals("F", items.get(4).wallpaperName);
    }

    @Test
    public void aMissingRequiredFieldOrBadJsonEndsParsingKeepingEarlierItems() {
        // The middle entry lacks preview, which ends parsing: A stays, and C after it is never
        // read.
        ArrayList<WallpaperItem> items = parse("[" + item("A", "") + ",{\"name\":\"B\",\"url\":\"u\"}," + item("C", "") + "]");

        assertEquals(1, items.size());
        assertEquals("A", items.get(0).wallpaperName);
        // Input that is not JSON leaves the list empty instead of throwing.
        assertTrue(parse("not json").isEmpty());
    }
}
