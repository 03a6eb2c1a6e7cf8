/*
 * Text edit command that sets the composing region. It clears any existing composition, clamps
 * both ends to the text length and orders them, so equal ends leave no composition. Two commands
 * are equal when both start and end match.
 */
package app.ui;

public final class SetComposingRegionCommand implements TextEditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int n, int n2) {
        this.start = n;
        this.end = n2;
    }

    @Override
    public final void applyTo(TextEditState buffer) {
        int n;
        // The old region is cleared first, so an empty or collapsed range leaves no composition at
        // all.
        if (buffer.compositionStart != -1) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        }
        BufferText text = (BufferText) buffer.text;
        n = this.start;
        int n2 = text.length();
        // Example: with text of length 5, start 8 and end 2 become 5 and 2, and the region is set
        // as 2 to 5.
        int startIndex = kotlin.ranges.RangesKt.coerceIn(n, 0, n2);
        n2 = this.end;
        int n3 = text.length();
        n = kotlin.ranges.RangesKt.coerceIn(n2, 0, n3);
        if (startIndex != n) {
            if (startIndex < n) {
                buffer.setComposition(startIndex, n);
            } else {
                buffer.setComposition(n, startIndex);
            }
        }
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SetComposingRegionCommand)) {
            return false;
        }
        object = (SetComposingRegionCommand) object;
        if (this.start != ((SetComposingRegionCommand) object).start) {
            return false;
        }
        return this.end == ((SetComposingRegionCommand) object).end;
    }

    public final int hashCode() {
        int n = this.start;
        // Combines both ends, consistent with equals.
        return n * 31 + this.end;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SetComposingRegionCommand(start=");
        stringBuilder.append(this.start);
        stringBuilder.append(", end=");
        return TextUtils2.appendAndClose(stringBuilder, this.end, ')');
    }
}
