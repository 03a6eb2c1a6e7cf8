/* Stand-in for okio's FileSystem as the library copies' NIO file system overrides it: stat and atomicMove. */
package app.ui;

public abstract class FileSystemBase {
    public abstract FileMetadata stat(FsPath path);

    public abstract void atomicMove(FsPath source, FsPath target);
}
