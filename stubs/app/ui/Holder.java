/* Stand-in for a holder of one value that may be of any type (a library's lazy value; not served here). */
package app.ui;

public interface Holder {
    Object get();
}
