/* Stand-in: the kotlin.sequences facade part that SequenceUtils extends; it holds nothing. */
package app.ui;

public abstract class SequenceBase {
}
