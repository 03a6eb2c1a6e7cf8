/*
 * Stand-in for the image library's disk cache (coil's; not served here): the size, cleanup
 * dispatcher, file system and directory DiskCacheBuilder settles on.
 */
package app.ui;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DiskCacheImpl {
    public final long maxSize;
    public final CoroutineDispatcher cleanupDispatcher;
    public final CacheFileSystem fileSystem;
    public final CachePath directory;

    public DiskCacheImpl(long maxSize, CoroutineDispatcher cleanupDispatcher, CacheFileSystem fileSystem, CachePath directory) {
        this.maxSize = maxSize;
        this.cleanupDispatcher = cleanupDispatcher;
        this.fileSystem = fileSystem;
        this.directory = directory;
    }
}
