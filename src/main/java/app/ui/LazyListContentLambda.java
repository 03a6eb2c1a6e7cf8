/*
 * Compose calls this per index of the list. It reads the item at that index, then opens a "Card"
 * node whose click modifier hands the item to content. It writes the item's text inside the node
 * and closes the node. Nothing is remembered between compositions, so a new click lambda is made
 * on every call.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The row item of LazyListBuilder's first list: a card for item i, labelled with the item, that
 * hands the item to content when pressed.
 */
public final class LazyListContentLambda implements Function4 {
    public final List items;
    public final String title;
    public final Function1 content;
    public final Function1 header;
    public final Function1 footer;

    public LazyListContentLambda(List items, String title, Function1 content, Function1 header, Function1 footer) {
        this.items = items;
        this.title = title;
        this.content = content;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // The index arrives boxed, so it is read as a Number.
        Object item = items.get(((Number) index).intValue());
        // The click lambda captures this index's item, so each card passes its own item to
        // content, not the item at the time of the click.
        ComposeUi.startNode(composer, "Card", null, null, ModifierElement.chain(ModifierCompanion.INSTANCE, new ModifierElement.Click((kotlin.jvm.functions.Function0) () -> content.invoke(item), true)));
        // String.valueOf turns a null item into the text "null" instead of throwing.
        TextKt.text(String.valueOf(item), null, Palette.textPrimary, Dimens.sp(15), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        // Closes the node opened above, so the text is the card's child. Dropping this would nest
        // the next card inside this one.
        ComposeUi.endNode(composer);
        return Unit.INSTANCE;
    }
}
