package app.ui;

import kotlin.jvm.functions.Function1;

/** List filters by kind; 14 keeps the movies that have a cover image (what the home hero shows). */
public final class ItemFilter implements Function1 {
    public final int kind;

    public ItemFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        String image = item instanceof Movie ? ((Movie) item).coverImage : null;
        return image != null && !image.trim().isEmpty();
    }
}
