/*
 * A ConfigSource subclass that holds a directory path and a file name.
 */
package unnamed;

/**
 * A picture shown as a 3D mesh; fileName is its folder inside dirPath.
 */
public final class Image3dMeshEffect extends ConfigSource {
    public String dirPath;
    public String fileName;
}
