/*
 * Tests TextureRenderer's texture binding and UV writing without a device. The first test installs
 * java.lang.reflect.Proxy stubs as Gdx.gl and Gdx.graphics, builds a Texture from custom data and
 * checks the last GL calls that bindTexture made. The @After method removes the stubs again. The
 * second test needs no GL, only the vertex array that setRegionUvs fills.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/** Drawing needs a GL context; the binding is checked against a GL that records its calls. */
public class TextureRendererTest {

    /** The last arguments of each GL call; new textures get the handle 7. */
    private final Map<String, Object[]> glCalls = new HashMap<>();

    @After
    public void dropTheGl() {
        // The Gdx fields are static, so without this the stubs would stay in place for other tests
        // in the same JVM.
        Gdx.gl = Gdx.gl20 = null;
        Gdx.graphics = null;
    }

    /**
     * A proxy that returns null from a method with a primitive return type throws
     * NullPointerException on unboxing, so each primitive gets a zero of its own type; object
     * types get null.
     */
    private static Object zeroOf(Class<?> type) {
        return type == int.class ? (Object) 0 : type == float.class ? (Object) 0f
                : type == boolean.class ? (Object) false : type == long.class ? (Object) 0L : null;
    }

    @Test
    public void aTextureIsBoundToTheUnitOfItsIndexAndItsSamplerReadsThatUnit() {
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                (proxy, method, args) -> {
                    // Only the latest arguments per method name are kept, so a later call with the
                    // same name overwrites an earlier one.
                    glCalls.put(method.getName(), args);
                    // Handle 7 lets the bind assertion tell the texture apart from the zero
                    // default.
                    return method.getName().equals("glGenTexture") ? (Object) 7 : zeroOf(method.getReturnType());
                });
        Gdx.graphics = (Graphics) Proxy.newProxyInstance(Graphics.class.getClassLoader(), new Class<?>[] {Graphics.class},
                (proxy, method, args) -> zeroOf(method.getReturnType()));
        // Prepared custom data needs no pixmap, and consumeCustomData does nothing, so no image
        // data is uploaded.
        Texture texture = new Texture(new TextureData() {
            public TextureDataType getType() { return TextureDataType.Custom; }
            public boolean isPrepared() { return true; }
            public void prepare() { }
            public Pixmap consumePixmap() { return null; }
            public boolean disposePixmap() { return false; }
            public void consumeCustomData(int target) { }
            public int getWidth() { return 4; }
            public int getHeight() { return 4; }
            public Pixmap.Format getFormat() { return Pixmap.Format.RGBA8888; }
            public boolean useMipMaps() { return false; }
            public boolean isManaged() { return false; }
        });
        TextureRenderer renderer = new TextureRenderer();
        // The shader is built against the fake GL; the renderer uses it to look up the uniform
        // named texture_1.
        renderer.shader = new ShaderProgram("vertex", "fragment");

        renderer.bindTexture(1, texture);

        // Index 1 selects unit GL_TEXTURE0 + 1, and the uniform texture_1 is set to 1, so the
        // sampler reads that same unit.
        assertArrayEquals(new Object[] {GL20.GL_TEXTURE0 + 1}, glCalls.get("glActiveTexture"));
        assertArrayEquals(new Object[] {GL20.GL_TEXTURE_2D, 7}, glCalls.get("glBindTexture"));
        assertEquals("texture_1", glCalls.get("glGetUniformLocation")[1]);
        assertEquals(1, glCalls.get("glUniform1i")[1]);
    }

    @Test
    public void regionUvsGoToTheirPairInEachCornerAndNoRegionMapsTheWholeTexture() {
        TextureRenderer renderer = new TextureRenderer();
        // 24 floats: four corners of six floats each.
        renderer.vertices = new float[24];
        UvRegion region = new UvRegion();
        region.coords = new float[] {0.25f, 0.5f, 0.75f, 1.0f};

        // The region at index 1 fills the second UV pair in each corner: u runs 0.25 to 0.75 and v
        // runs 0.5 to 1.0.
        renderer.setRegionUvs(1, region);
        // A null region at index 0 gives the first pair the full 0 to 1 square.
        renderer.setRegionUvs(0, null);

        // Corners x,y / x,y+h / x+w,y+h / x+w,y, each: position, UV pair 0, UV pair 1.
        assertArrayEquals(new float[] {
                0, 0, 0, 0, 0.25f, 0.5f,
                0, 0, 0, 1, 0.25f, 1.0f,
                0, 0, 1, 1, 0.75f, 1.0f,
                0, 0, 1, 0, 0.75f, 0.5f}, renderer.vertices, 0.0f);
    }
}
