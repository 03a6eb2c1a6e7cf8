/* Stand-in for kotlinx.serialization's CompositeEncoder as the library copies pass it; the kinds below write to it. */
package app.ui;

public interface Encoder {
}
