/* Stand-in: the code's second name for androidx.lifecycle's LifecycleOwner (served). */
package app.ui;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleHost extends LifecycleOwner {
}
