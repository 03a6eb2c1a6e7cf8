/* Stand-in for okio's Path (final) as the library copies call it, handed on to it: the separator and the NIO path. */
package app.ui;

public final class FsPath {
    public static final String SEPARATOR = okio.Path.DIRECTORY_SEPARATOR;
    public final okio.Path path;

    public FsPath(okio.Path path) {
        this.path = path;
    }

    public java.nio.file.Path toNioPath() {
        return path.toNioPath();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
