/*
 * Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner lookups: a view's parent view, and the
 * lifecycle owner a view holds in its view_tree_lifecycle_owner tag.
 */
package app.ui;

import android.view.View;

import app.vivaplay.mobile.R;

import kotlin.jvm.functions.Function1;

public final class ViewTreeLookups {
    public static final Function1 PARENT = view -> ((View) view).getParent() instanceof View ? ((View) view).getParent() : null;
    public static final Function1 LIFECYCLE_OWNER = view -> ((View) view).getTag(R.id.view_tree_lifecycle_owner);

    private ViewTreeLookups() {
    }
}
