/*
 * Stand-in for Compose's LazyRow / LazyColumn (compose-foundation lazy lists): runs the content
 * builder on a LazyRowScope, then emits a node holding one group per item, keyed by the item's
 * key, in which the item content is composed with a RowRange item scope. All items are composed;
 * nothing is measured or scrolled.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class LazyLayouts {
    private LazyLayouts() {
    }

    /**
     * LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment,
     * flingBehavior, userScrollEnabled, content, composer, changed, defaults).
     */
    public static void lazyRow(Modifier modifier, TextLayout2 state, PaddingValues contentPadding, Object arrangement, Object alignment,
            Object flingBehavior, boolean reverseLayout, Function1 content, Composer composer, int changed, int defaults) {
        lazyList("LazyRow", modifier, state, contentPadding, arrangement, content, composer);
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content). */
    public static void lazyColumn(Modifier modifier, TextLayout2 state, PaddingValues contentPadding, Object arrangement, Object alignment,
            Object flingBehavior, boolean reverseLayout, Function1 content, Composer composer, int changed, int defaults) {
        lazyList("LazyColumn", modifier, state, contentPadding, arrangement, content, composer);
    }

    static void lazyList(String kind, Modifier modifier, TextLayout2 state, PaddingValues contentPadding, Object arrangement,
            Function1 content, Composer composer) {
        composer.startReplaceGroup(-1941335318);
        LazyRowScope scope = kind.equals("LazyVerticalGrid") ? new GroupKey() : new LazyRowScope();
        content.invoke(scope);
        UiNode node = ComposeUi.startNode(composer, kind, null, arrangement, modifier);
        node.props.put("state", state);
        node.props.put("contentPadding", contentPadding);
        int index = 0;
        for (LazyRowScope.Interval interval : scope.intervals) {
            for (int i = 0; i < interval.count; i++, index++) {
                Object key = interval.key != null ? interval.key.invoke(i) : index;
                composer.startMovableGroup(-1151246036, key);
                RowRange itemScope = new RowRange();
                interval.content.invoke(itemScope, i, composer, 0);
                composer.end(false);
            }
        }
        ComposeUi.endNode(composer);
        composer.end(false);
    }
}
