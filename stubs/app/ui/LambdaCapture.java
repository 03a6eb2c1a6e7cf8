/* Stand-in: a one-argument callback with one captured value; kind 10 turns a colour's channels (ColorValue) back into a colour of the captured space. */
package app.ui;

public final class LambdaCapture implements Callback {
    public final int kind;
    public final Object captured;

    public LambdaCapture(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object it) {
        ColorValue v = (ColorValue) it;
        return new TextColor(TextColor.fromChannels(v.alpha, v.red, v.green, v.blue));
    }
}
