/* Stand-in for the okio FileSystem a disk cache writes through (under the code's name). */
package app.ui;

import okio.FileSystem;

public final class CacheFileSystem {
    public final FileSystem fileSystem;

    public CacheFileSystem(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }
}
