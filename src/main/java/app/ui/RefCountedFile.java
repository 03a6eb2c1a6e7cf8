/*
 * Shares one RandomAccessFile among readers and closes it only when none hold it. The
 * ReentrantLock guards closed and refCount, while file access itself runs under the object's
 * monitor. openReader raises refCount and hands out a FileReaderHandle. close marks the object
 * closed but skips the real close while refCount is nonzero.
 */
package app.ui;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedFile implements Closeable {
    public boolean closed;
    public int refCount;
    public final ReentrantLock lock = new ReentrantLock();
    public final RandomAccessFile file;

    public RefCountedFile(RandomAccessFile randomAccessFile) {
        this.file = randomAccessFile;
    }

    public final long getLength() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Throws IllegalStateException once close has been called, even while readers still
            // hold the file.
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        synchronized (this) {
            return this.file.length();
        }
    }

    public final FileReaderHandle openReader(long j) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (!this.closed) {
                // Counting happens under the same lock that close uses. A reader is therefore
                // either counted before closed is set, or refused.
                this.refCount++;
            } else {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        // The handle receives this object and the long j.
        return new FileReaderHandle(this, j);
    }

    @Override
    public final void close() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Repeated close calls return without effect.
            if (this.closed) {
                return;
            }
            this.closed = true;
            // Still referenced by open readers: leave the file open.
            if (this.refCount != 0) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        try {
            synchronized (this) {
                // The real close runs outside the lock but under the monitor, the same monitor
                // getLength uses for its file access.
                this.file.close();
            }
        } catch (IOException e) {
            // An IOException from closing escapes unchecked through rethrow, since close declares
            // no checked exceptions.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
