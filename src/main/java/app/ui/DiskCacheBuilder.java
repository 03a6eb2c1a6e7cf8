/*
 * Builds a DiskCacheImpl whose size limit is a fraction of the total size of the filesystem
 * holding the directory, clamped to minSize and maxSize.
 */
package app.ui;

import android.os.StatFs;

import java.io.File;

public final class DiskCacheBuilder {

    public CachePath directory;
    public CacheFileSystem policy;
    public double maxSizeFraction;
    public long minSize;
    public long maxSize;
    public kotlinx.coroutines.CoroutineDispatcher stats;

    public final DiskCacheImpl build() {
        long j;
        CachePath path = this.directory;
        if (path == null) {
            throw new IllegalStateException("directory == null");
        }
        double d = this.maxSizeFraction;
        // A fraction of 0 or below gives a limit of 0, and any exception from the directory or
        // StatFs falls back to minSize. Example: 0.02 of 1,000,000 blocks of 4096 bytes is
        // 81,920,000 bytes, which is then clamped.
        if (d > 0.0d) {
            try {
                File file = path.toFile();
                file.mkdir();
                StatFs statFs = new StatFs(file.getAbsolutePath());
                j = MathUtils.clampLong((long) (d * statFs.getBlockCountLong() * statFs.getBlockSizeLong()), this.minSize, this.maxSize);
            } catch (Exception unused) {
                j = this.minSize;
            }
        } else {
            j = 0;
        }
        return new DiskCacheImpl(j, this.stats, this.policy, path);
    }
}
