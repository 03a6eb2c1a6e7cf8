/* Stand-in for the composition local that provides the LifecycleOwner (lifecycle-runtime-compose, not served): the local it wraps. */
package app.ui;

import androidx.compose.runtime.ProvidableCompositionLocal;

public class LifecycleProvider {
    public final ProvidableCompositionLocal local;

    public LifecycleProvider(ProvidableCompositionLocal local) {
        this.local = local;
    }
}
