/*
 * Holds a live channel with its category's id and name so that one focus callback can record both
 * on the home view model.
 */
package app.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A live channel row's focus (kind 0): makes it the selected channel of its category. */
public final class PlayerNavItems implements Function0<Unit> {
    public final LiveStream channel;
    public final HomeViewModel viewModel;
    public final String categoryId;
    public final String categoryName;
    public final int kind;

    public PlayerNavItems(LiveStream channel, HomeViewModel viewModel, String categoryId, String categoryName, int kind) {
        this.channel = channel;
        this.viewModel = viewModel;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // The channel is set first, then the label pair, category id before category name, which
        // is the order readers of channelLabel unpack it in.
        viewModel.selectedChannel.setValue(channel);
        viewModel.channelLabel = new Pair<>(categoryId, categoryName);
        return Unit.INSTANCE;
    }
}
