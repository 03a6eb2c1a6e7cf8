/*
 * Callback that works out a popup's position when invoked, stores it in $context.value and returns
 * Unit.
 */
package app.ui;

public final class PlacementLambda extends LambdaBase implements kotlin.jvm.functions.Function0 {
    public final LayoutNodeHolder $context;
    public final ViewRoot $measureScope;
    public final Alignment4 $parentSize;
    public final long $popupContentSize;
    public final long $windowSize;

    /**
     * Watch the argument order: the fourth argument is the window size and the fifth is the popup
     * content size.
     */
    public PlacementLambda(LayoutNodeHolder c, ViewRoot b, Alignment4 pd, long l10, long l11) {
        super(0);
        this.$context = c;
        this.$measureScope = b;
        this.$parentSize = pd;
        this.$windowSize = l10;
        this.$popupContentSize = l11;
    }
    @Override
	public final Object invoke() {
        ViewRoot measureScope = this.$measureScope;
        PositionProvider positionProvider = measureScope.getPositionProvider();
        LayoutDirection parentLayoutDirection = measureScope.getParentLayoutDirection();
        // The position provider and layout direction are read from the measure scope on every
        // call, so a changed provider or direction takes effect the next time this runs.
        long position = positionProvider.calculatePosition(this.$parentSize, this.$windowSize, parentLayoutDirection, this.$popupContentSize);
        this.$context.value = position;
        return UnitValue.INSTANCE;
    }
}
