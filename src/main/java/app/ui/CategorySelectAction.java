package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A category card taking focus: the view model keeps its id as the selected key, so focus can come back to it. */
public final class CategorySelectAction implements Function0 {
    public final Category category;
    public final boolean isSelected;
    public final HomeViewModel client;

    public CategorySelectAction(Category category, boolean isSelected, HomeViewModel client) {
        this.category = category;
        this.isSelected = isSelected;
        this.client = client;
    }

    @Override
    public final Object invoke() {
        client.select(category.id);
        return Unit.INSTANCE;
    }
}
