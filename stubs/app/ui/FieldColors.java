/* Stand-in for Compose material3's TextFieldColors: the cursor colour (0xAARRGGBB) the field's cursor brush is made from. */
package app.ui;

public final class FieldColors {
    public final long cursorColor;

    public FieldColors(long cursorColor) {
        this.cursorColor = cursorColor;
    }
}
