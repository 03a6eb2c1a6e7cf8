/* Stand-in for okio's FileHandleSource: a reader of a shared file from a position. */
package app.ui;

public final class FileReaderHandle {
    public final RefCountedFile file;
    public long position;

    public FileReaderHandle(RefCountedFile file, long position) {
        this.file = file;
        this.position = position;
    }
}
