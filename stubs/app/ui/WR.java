/* Stand-in: the code's short name for the lock of a mutator mutex (kotlinx Mutex); here a reentrant lock. */
package app.ui;

import java.util.concurrent.locks.ReentrantLock;

public class WR extends ReentrantLock {
}
