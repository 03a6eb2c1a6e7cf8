/* Stand-in for Guava's Supplier (com.google.common.base), as the audio focus copy holds its AudioManager. */
package app.ui;

public interface ValueSupplier {
    Object get();
}
