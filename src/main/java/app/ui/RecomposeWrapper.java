/*
 * Two-argument callback that takes a Composer and an Integer and renders the stored content again.
 * Kind 0 calls render on a ComposeUpdater target, and any other kind hands the target to
 * ComposeHelper.renderWith.
 */
package app.ui;

public final class RecomposeWrapper implements Callback2 {

    public final int kind;

    public final Object target;

    public final ComposableBlock content;

    public final int changed;

    public RecomposeWrapper(Object obj, ComposableBlock composableBlock, int changed, int kind) {
        this.kind = kind;
        this.target = obj;
        this.content = composableBlock;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is always set before RecomposeUtils.changedFlags converts the flags; for example,
        // a changed value of 4 becomes 5.
        int changedBits = this.changed | 1;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                ((ComposeUpdater) this.target).render(this.content, composer, RecomposeUtils.changedFlags(changedBits));
                break;
            default:
                ComposeHelper.renderWith((ComposeCallback) this.target, this.content, composer, RecomposeUtils.changedFlags(changedBits));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
