/*
 * A Measurable that records the constraints argument as its kind and packs weight and y into its
 * size through SerializerBuilder.pack; render switches on the stored kind.
 */
package app.ui;

public final class TimedCommand extends Measurable {
    public final int kind;

    private final void bindCursor(long time, float scale, Callback callback) {
    }

    private final void bindFrame(long time, float scale, Callback callback) {
    }

    private final void bindTrail(long time, float scale, Callback callback) {
    }

    @Override
    public final void render(long time, float scale, Callback callback) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    public TimedCommand(int weight, int y, int constraints) {
        this.kind = constraints;
        // Every case makes the same setSize call, so constraints 1 and 7 give equal sizes and
        // differ only in the kind kept.
        switch (constraints) {
            case 1:
                setSize(SerializerBuilder.pack(weight, y));
                return;
            case 2:
                setSize(SerializerBuilder.pack(weight, y));
                return;
            default:
                setSize(SerializerBuilder.pack(weight, y));
                return;
        }
    }
}
