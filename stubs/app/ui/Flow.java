/* Stand-in: the library copies' name for kotlin.sequences.Sequence, handed on to it. */
package app.ui;

public interface Flow extends kotlin.sequences.Sequence<Object> {
}
