/*
 * Atomically replaces an object field through Unsafe, reporting failure only once the field no
 * longer holds the expected node.
 */
package app.ui;

import sun.misc.Unsafe;

public abstract class UnsafeCas {
    // retries the swap while the field still holds the expected value
    public static boolean compareAndSwap(Unsafe unsafe, AtomicHolder target, long offset, AtomicNode expected, AtomicNode update) {
        do {
            if (unsafe.compareAndSwapObject(target, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(target, offset) == expected);
        return false;
    }
}
