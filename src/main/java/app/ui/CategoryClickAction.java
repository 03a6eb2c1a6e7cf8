package app.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click on a category card: shows that category's list (when it isn't the one shown) and runs the row's open callback. */
public final class CategoryClickAction implements Function0 {
    public final Category category;
    public final Function0 onOpen;
    public final boolean isSelected;
    public final Context context;
    public final HomeViewModel client;

    public CategoryClickAction(Category category, Function0 onOpen, boolean isSelected, Context context, HomeViewModel client) {
        this.category = category;
        this.onOpen = onOpen;
        this.isSelected = isSelected;
        this.context = context;
        this.client = client;
    }

    @Override
    public final Object invoke() {
        if (!isSelected) {
            client.selectCategory(category.id);
        }
        onOpen.invoke();
        return Unit.INSTANCE;
    }
}
