/*
 * Provides the player's default options, built once at class load, and a composable helper that
 * remembers an options state across recomposition and saved-state restore.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

public abstract class PlayerDefaults2 {

	public static final PlayerOptions DEFAULT_OPTIONS;

	static {
		ControlsConfig controlsConfig = new ControlsConfig(0);
		EmptyList list = EmptyList.INSTANCE;
		Orientation orientation = Orientation.Vertical;

		Shape_androidKt.create(Shapes.INSTANCE);

		DEFAULT_OPTIONS = new PlayerOptions(
				null,
				0,
				false,
				0.0f,
				controlsConfig,
				false,
				0,
				Defaults.EMPTY,
				list,
				0,
				0,
				0,
				orientation,
				0,
				0
		);
	}

	public static final OptionsState rememberOptions(Composer composerImpl) {
		Object[] inputs = new Object[0];
		OptionsInit saver = OptionsState.INIT;

		boolean changeTracker = false;
		// Both checks compare the constant 0, so after the first composition the stored
		// DefaultOptionsProvider is reused; it is created only when nothing was remembered.
		changeTracker |= composerImpl.changed(0);
		changeTracker |= composerImpl.changed(0);
		Object storedRevision = composerImpl.rememberedValue();
		if (changeTracker || storedRevision == ComposerEmpty.EMPTY) {
			storedRevision = new DefaultOptionsProvider(0, 15);
			composerImpl.updateRememberedValue(storedRevision);
		}
		Function0 factory = (Function0) storedRevision;

		// With no inputs, the state is keyed only by its position in the composition and restored
		// through OptionsState.INIT; the factory runs only when nothing was saved.
		return (OptionsState) SaveableSupport.rememberSaveable(inputs, saver, factory, composerImpl, 0, 4);
	}
}
