/*
 * An immutable pair of start and end positions plus a flag for crossed handles, with value
 * equality and a copy helper.
 */
package app.ui;

public final class TextSelection {
    public final TextPosition start;
    public final TextPosition end;
    public final boolean handlesCrossed;

    public TextSelection(TextPosition start, TextPosition end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Each set mask bit keeps the existing value instead of the argument: bit 1 keeps start and
     * bit 2 keeps end. handlesCrossed always comes from the argument, so mask 3 keeps both
     * positions and changes only the flag.
     */
    public static TextSelection copyWith(TextSelection textSelection, TextPosition start, TextPosition end, boolean handlesCrossed, int mask) {
        TextPosition textPosition = textSelection.start;
        if ((mask & 1) != 0) {
            start = textPosition;
        }
        TextPosition textPosition2 = textSelection.end;
        if ((mask & 2) != 0) {
            end = textPosition2;
        }
        return new TextSelection(start, end, handlesCrossed);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TextSelection)) {
            return false;
        }
        TextSelection txtSelection = (TextSelection) o;
        return SettingsScreens.equalsNullable(this.start, txtSelection.start) && SettingsScreens.equalsNullable(this.end, txtSelection.end) && this.handlesCrossed == txtSelection.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, combined with the
        // positions using the multiplier 31.
        return ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31) + (this.handlesCrossed ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Selection(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", handlesCrossed=");
        sb.append(this.handlesCrossed);
        sb.append(')');
        return sb.toString();
    }
}
