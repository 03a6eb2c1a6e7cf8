/* Stand-in for the okio Path a disk cache is given (under the code's name): the cache directory. */
package app.ui;

import java.io.File;

import okio.Path;

public final class CachePath {
    public final Path path;

    public CachePath(Path path) {
        this.path = path;
    }

    public File toFile() {
        return path.toFile();
    }
}
