/*
 * Combines LifecycleOwner and SavedStateOwner into one type without adding members.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;

public interface CompositeHandle extends LifecycleOwner, SavedStateOwner {
}
