/*
 * Collects insets per type bit and, when applyInsets runs, hands them to subclass callbacks.
 * setInsets must be called at least once first, because the slot array is created lazily and
 * applyInsets does nothing while it is null. Unset base and IME slots fall back to the store's
 * values and are merged before the left, top and right callbacks run.
 */
package app.ui;

public abstract class InsetsApplier {
    public final InsetsStore store;
    public Insets2[] insets;

    public InsetsApplier(InsetsStore store) {
        this.store = store;
    }

    public InsetsApplier() {
        this(new InsetsStore());
    }

    public void setInsets(int type, Insets2 insets) {
        if (this.insets == null) {
            this.insets = new Insets2[9];
        }
        // Walks the nine bits 1 through 256, one per array slot; type 48 sets bits 16 and 32, so
        // the same insets fill both slots, and bits above 256 are ignored.
        for (int currentBit = 1; currentBit <= 256; currentBit <<= 1) {
            if ((type & currentBit) != 0) {
                this.insets[InsetsTypes.indexOf(currentBit)] = insets;
            }
        }
    }

    public abstract void onBaseInsets(Insets2 insets);

    public abstract void onFrame(Insets2 keyboardInsets);

    public void onTop(Insets2 topInsets) {
    }

    public void onLeft(Insets2 leftInsets) {
    }

    public void onRight(Insets2 rightInsets) {
    }

    public abstract InsetsStore getStore();

    public final void applyInsets() {
        Insets2[] insets = this.insets;
        if (insets != null) {
            Insets2 currenBaseInsets = insets[0];
            Insets2 currentImeInsets = insets[1];
            InsetsStore insetsStore = this.store;
            if (currentImeInsets == null) {
                currentImeInsets = insetsStore.compat.getInsets(2);
            }
            if (currenBaseInsets == null) {
                currenBaseInsets = insetsStore.compat.getInsets(1);
            }
            // Slot 0 falls back to getInsets(1) and slot 1 to getInsets(2); their union always
            // reaches onBaseInsets before any side callback.
            onBaseInsets(Insets2.union(currenBaseInsets, currentImeInsets));
            Insets2 leftInsets = this.insets[InsetsTypes.indexOf(16)];
            if (leftInsets != null) onLeft(leftInsets);

            Insets2 topInsets = this.insets[InsetsTypes.indexOf(32)];
            if (topInsets != null) onTop(topInsets);

            Insets2 rightInsets = this.insets[InsetsTypes.indexOf(64)];
            if (rightInsets != null) onRight(rightInsets);
        }
    }
}
