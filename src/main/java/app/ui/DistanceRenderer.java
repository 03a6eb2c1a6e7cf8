/*
 * The shared DISTANCE instance writes the source's value at index 0 to the sink, ignoring layout
 * and options. It labels index 0 "distance" and leaves other indices to the base class.
 */
package app.ui;

public final class DistanceRenderer extends BaseRenderer {
	public static final DistanceRenderer DISTANCE = new DistanceRenderer(1, 0, 2);

	@Override
	public final void render(ValueSource valueSource, Layout layout, Sink sink, Options options) {
		sink.append(valueSource.getValue(0));
	}

	@Override
	public final String getLabel(int i) {
		if (i == 0) {
			return "distance";
		}
		return super.getLabel(i);
	}

	public DistanceRenderer(int i, int i1, int i2) {
		super(i, i1, i2);
	}
}
