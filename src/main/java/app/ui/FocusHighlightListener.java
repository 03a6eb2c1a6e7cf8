package app.ui;

import android.view.View;

/** Enlarges a trailer button slightly while it has focus, on top of its focused colour. */
public final class FocusHighlightListener implements View.OnFocusChangeListener {
    public final View view;

    public FocusHighlightListener(View view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        float scale = hasFocus ? 1.08f : 1f;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
