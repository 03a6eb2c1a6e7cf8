/*
 * Resolves the platform LocalLifecycleOwner once at class load by calling its getter through
 * reflection. It falls back to a StaticLifecycleProvider wrapping ComposeNodeInit.INSTANCE when
 * the class or method cannot be loaded, the call throws, the getter carries ExperimentalApi, or
 * the returned value is not a LifecycleProvider.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public abstract class LocalLifecycleOwnerHolder {
	public static final LifecycleProvider LOCAL_LIFECYCLE_OWNER;

	static {
		Object result;

		try {
			ClassLoader classLoader1 = LifecycleHost.class.getClassLoader();
			SettingsScreens.checkNotNull(classLoader1);

			Method method = classLoader1.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner");
			Annotation[] anno = method.getAnnotations();

			int length = anno.length;
			int index = 0;

			// A getter carrying the marker annotation is not used; the fallback provider is taken instead.
			while (true) {
				if (index < length) {
					if (!(anno[index] instanceof ExperimentalApi)) {
						index++;
						continue;
					}
				}
				else {
					// The getter is static, so it is invoked with a null receiver.
					Object value = method.invoke(null);
					if (value instanceof LifecycleProvider) {
						result = (LifecycleProvider) value;
						break;
					}
				}
				result = null;
				break;
			}
		}
		catch (Throwable tx) {
			// Any throwable is kept as a failure result, which becomes null below and so selects
			// the fallback.
			result = ResultKt.createFailure(tx);
		}

		LifecycleProvider l = (LifecycleProvider) (result instanceof ResultFailure ? null : result);
		if (l == null) {
			ComposeNodeInit l2 = ComposeNodeInit.INSTANCE;
			l = new StaticLifecycleProvider(l2);
		}

		LOCAL_LIFECYCLE_OWNER = l;
	}
}
