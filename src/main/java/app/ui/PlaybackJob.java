/*
 * Composable call captured as a Function2. Given a Composer and an Integer, it renders
 * PlaylistUi.ActionCard with the stored key, label, modifier, trigger and options, then returns
 * Unit.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaybackJob implements Function2 {
	public final String key;
	public final String label;
	public final int options;
	public final Modifier modifier;
	public final Function0 trigger;

	public PlaybackJob(String str, String str2, Modifier modifier, Function0 composeCallback, int i, int i2) {
		this.key = str;
		this.label = str2;
		this.modifier = modifier;
		this.trigger = composeCallback;
		this.options = i2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// The changed flags come from updateChangedFlags(1), whatever the incoming Integer holds.
		int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
		PlaylistUi.ActionCard(this.key, this.label, this.modifier, this.trigger, composer, updateChangedFlags, this.options);
		return Unit.INSTANCE;
	}
}
