package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** Only the vertex data is checked: drawing needs a GL context. */
public class TextureRendererTest {

    @Test
    public void regionUvsGoToTheirPairInEachCornerAndNoRegionMapsTheWholeTexture() {
        TextureRenderer renderer = new TextureRenderer();
        renderer.vertices = new float[24];
        UvRegion region = new UvRegion();
        region.coords = new float[] {0.25f, 0.5f, 0.75f, 1.0f};

        renderer.setRegionUvs(1, region);
        renderer.setRegionUvs(0, null);

        // Corners x,y / x,y+h / x+w,y+h / x+w,y, each: position, UV pair 0, UV pair 1.
        assertArrayEquals(new float[] {
                0, 0, 0, 0, 0.25f, 0.5f,
                0, 0, 0, 1, 0.25f, 1.0f,
                0, 0, 1, 1, 0.75f, 1.0f,
                0, 0, 1, 0, 0.75f, 0.5f}, renderer.vertices, 0.0f);
    }
}
