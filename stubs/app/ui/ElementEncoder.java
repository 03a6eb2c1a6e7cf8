/* Stand-in: the library copies' second name for kotlinx.serialization's CompositeEncoder. */
package app.ui;

public interface ElementEncoder extends Encoder {
}
