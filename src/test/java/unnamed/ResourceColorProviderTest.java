/*
 * Tests ResourceColorProvider, which looks up a package's Resources when it is constructed;
 * getColorByName then resolves a colour in them. The first test installs a package whose Resources
 * object knows exactly one colour. The second shows that for a package that is not installed, or
 * an empty name, the resources field stays null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ResourceColorProviderTest {

    @Test
    public void aColourIsReadByItsSecondaryNameFromTheThemePackage() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo theme = new PackageInfo();
        theme.packageName = "com.example.theme.blue";
        // Installing the package lets the provider find it; the Resources put into the shadow's
        // map next are what the package manager returns for it.
        shadowOf(context.getPackageManager()).installPackage(theme);
        Resources own = context.getResources();
        // The theme package's resources: one colour, color_secondary_accent.
        ShadowPackageManager.resources.put(theme.packageName,
                new Resources(own.getAssets(), own.getDisplayMetrics(), own.getConfiguration()) {
                    @Override
                    public int getIdentifier(String name, String defType, String defPackage) {
                        // Only this exact name, type and package produce an id; anything else gets
                        // 0, as the platform method returns for unknown names.
                        return name.equals("color_secondary_accent") && defType.equals("color")
                                && defPackage.equals("com.example.theme.blue") ? 0x7f0a0001 : 0;
                    }

                    @Override
                    public int getColor(int id, Theme t) {
                        // Any other id, 0 included, throws, which is how the "text" lookup below
                        // fails.
                        if (id != 0x7f0a0001) {
                            throw new NotFoundException("#" + id);
                        }
                        return 0xff2255aa;
                    }
                });

        ResourceColorProvider provider = new ResourceColorProvider(context, theme.packageName) {
        };
        // "accent" is looked up as color_secondary_accent, the only name that has an id.
        assertEquals(0xff2255aa, provider.getColorByName("accent"));
        assertThrows(Resources.NotFoundException.class, () -> provider.getColorByName("text"));
    }

    @Test
    public void anUnknownOrEmptyPackageHasNoColours() {
        Context context = RuntimeEnvironment.getApplication();
        ResourceColorProvider missing = new ResourceColorProvider(context, "com.example.not.installed") {
        };
        assertNull(missing.resources);
        // With null resources there is nothing to look the colour up in, so getColorByName throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> missing.getColorByName("accent"));
        // An empty package name also leaves resources null.
        assertNull(new ResourceColorProvider(context, "") {
        }.resources);
    }
}
