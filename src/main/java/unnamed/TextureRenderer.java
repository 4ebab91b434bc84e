package unnamed;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Disposable;

public final class TextureRenderer implements Disposable {
   public Mesh mesh;
   public Matrix4 projectionMatrix;
   public ShaderProgram shader;
   // Four vertices of six floats each: a position followed by two UV pairs.
   public float[] vertices;

   /**
    * Binds the texture to unit index and points the sampler at that unit; the uniform name is
    * built from index, so index 0 targets texture_0 on unit 0.
    */
   public final void bindTexture(int index, Texture texture) {
      texture.bind(index);
      this.shader.setUniformi("texture_" + index, index);
   }

   /**
    * Writes only the position slots (0-1, 6-7, 12-13, 18-19), leaving the UVs from setRegionUvs in
    * place. For example, draw(10, 20, 30, 40) gives corners (10,20), (10,60), (40,60), (40,20).
    */
   public final void draw(float x, float y, float width, float height) {
      float[] vertices = this.vertices;
      vertices[0] = x;
      vertices[1] = y;
      vertices[6] = x;
      vertices[7] = height + y;
      vertices[12] = x + width;
      vertices[13] = y + height;
      vertices[18] = x + width;
      vertices[19] = y;
      this.mesh.setVertices(vertices);
      this.shader.setUniformMatrix("u_projTrans", this.projectionMatrix);
      // 5 is the triangle-strip primitive type.
      this.mesh.render(this.shader, 5);
   }

   /**
    * index picks UV pair 0 or 1 at offset 2 + index*2 in each vertex, so index 1 writes slots 4-5,
    * 10-11 and so on. The x corner takes coords[0], x+width takes coords[2], y takes coords[1] and
    * y+height takes coords[3].
    */
   public final void setRegionUvs(int index, UvRegion region) {
      float[] vertices = this.vertices;
      if (region != null) {
         float[] coords = (float[])region.coords;
         vertices[index * 2 + 2] = coords[0];
         vertices[index * 2 + 3] = coords[1];
         vertices[index * 2 + 8] = coords[0];
         vertices[index * 2 + 9] = coords[3];
         vertices[index * 2 + 14] = coords[2];
         vertices[index * 2 + 15] = coords[3];
         vertices[index * 2 + 20] = coords[2];
         vertices[index * 2 + 21] = coords[1];
      } else {
         // Without a region, the whole texture from 0 to 1 is mapped in the same corner order.
         vertices[index * 2 + 2] = 0.0F;
         vertices[index * 2 + 3] = 0.0F;
         vertices[index * 2 + 8] = 0.0F;
         vertices[index * 2 + 9] = 1.0F;
         vertices[index * 2 + 14] = 1.0F;
         vertices[index * 2 + 15] = 1.0F;
         vertices[index * 2 + 20] = 1.0F;
         vertices[index * 2 + 21] = 0.0F;
      }
   }

   @Override
   public final void dispose() {
      this.mesh.dispose();
   }
}
