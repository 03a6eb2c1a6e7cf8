package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

/** The category list of the live screen: the index of the selected category (-1 before any). */
public final class CategoryListState {
    public final AtomicInteger selectedIndex = new AtomicInteger(-1);
}
