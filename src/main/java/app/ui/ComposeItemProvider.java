/*
 * Supplies a lazy list's items to the composer. The count and content types come from the group's
 * key info. Keys come from the key provider, with the group's own key as a fallback. renderItem
 * composes each item inside a restartable group. Equality and hash depend only on the group, so
 * two providers over the same group compare equal.
 */
package app.ui;

public final class ComposeItemProvider implements ItemProvider {
    public final GroupKey group;
    public final KeyProvider stateTable;
    public final SlotTable scope;

    public ComposeItemProvider(SlotTable composeLazyList, GroupKey keyinfoProvider, KeyProvider lazyLayoutItemContentFactory) {
        this.scope = composeLazyList;
        this.group = keyinfoProvider;
        this.stateTable = lazyLayoutItemContentFactory;
    }

    @Override
    public final int getCount() {
        return this.group.getInfo().size;
    }

    @Override
    public final int indexOf(Object obj) {
        return this.stateTable.indexOf(obj);
    }

    @Override
    public final Object getKey(int i) {
        Object keyAt = this.stateTable.keyAt(i);
        // A null key from the provider falls back to the group's key for that index.
        return keyAt == null ? this.group.getGroupKey(i) : keyAt;
    }

    @Override
    public final Object getContentType(int i) {
        return this.group.getContentTypeAt(i);
    }

    @Override
    public final void renderItem(int i, Object obj, Composer composer, int i2) {
        composer.startRestartGroup(1493551140);
        // Builds the change mask: the bit pairs 4/2, 32/16 and 256/128 record whether the index,
        // the item and this provider changed, and they are merged with the caller's bits.
        int i3 = composer.changed(i) ? 4 : 2;
        int n = composer.changed(obj) ? 32 : 16;
        int m = composer.changedInstance(this) ? 256 : 128;
        int i6 = i3 | i2 | n | m;
        // Composition is skipped only when the bits checked by mask 147 equal 146 and the composer
        // allows skipping.
        if ((i6 & 147) != 146 || !composer.skipping()) {
            int i7 = (i6 >> 3) & 14;
            ClipModifier.renderItemContent(obj, i, this.scope.slots, ClipModifier.rememberComposableLambda(726189336, new RenderLambda(this, i, 1), composer), composer, i7 | 3072 | ((i6 << 3) & 112));
        } else {
            composer.skipToGroupEnd();
        }
        ReadObserverHandle scope = composer.endRestartGroup();
        // A non-null scope gets an update action carrying the same provider, index, item and
        // caller bits.
        if (scope != null) {
            scope.observerBlock = new UpdateAction(this, i, obj, i2, 6);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeItemProvider)) {
            return false;
        }
        return SettingsScreens.equalsNullable(this.group, ((ComposeItemProvider) obj).group);
    }

    @Override
    public final int hashCode() {
        return this.group.hashCode();
    }
}
