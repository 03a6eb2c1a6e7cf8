package app.ui;

import app.ui.ew;
import app.ui.ih;
import app.ui.qk0;
import app.ui.yQ;

/**
 * Compose lambda that shows an info card; the fifth constructor int is not stored.
 */
public final class PlaybackJob implements ew {
	public final String key;
	public final String label;
	public final int options;
	public final yQ modifier;
	public final ComposeCallback trigger;

	public PlaybackJob(String str, String str2, yQ modifier, ComposeCallback composeCallback, int i, int i2) {
		this.key = str;
		this.label = str2;
		this.modifier = modifier;
		this.trigger = composeCallback;
		this.options = i2;
	}

	@Override
	public final Object h(Object obj, Object obj2) {
		ih composer = (ih) obj;
		((Integer) obj2).getClass();
		// Flag 1 forces the child to recompose and not skip.
		int updateChangedFlags = RecomposeUtils.updateChangedFlags(1);
		ComposeUtils.showInfoCard(this.key, this.label, this.modifier, this.trigger, composer, updateChangedFlags, this.options);
		return qk0.a;
	}
}
