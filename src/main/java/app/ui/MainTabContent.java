/*
 * A no-argument click callback that holds a live channel row's position and category and, when
 * pressed, hands the view model's channel list to PlaybackLauncher.playLiveList.
 */
package app.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A live channel row's click (kind 1): plays the shown channel list from that row's index. */
public final class MainTabContent implements Function0<Unit> {
    public final Context context;
    public final HomeViewModel viewModel;
    public final int index;
    public final String categoryId;
    public final String categoryName;
    public final int kind;

    public MainTabContent(Context context, HomeViewModel viewModel, int index, String categoryId, String categoryName, int kind) {
        this.context = context;
        this.viewModel = viewModel;
        this.index = index;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // channelList is read when the row is pressed, not when the callback is built, so the list
        // played is whatever the view model holds at click time.
        PlaybackLauncher.playLiveList(context, viewModel.channelList, index, categoryId, categoryName);
        return Unit.INSTANCE;
    }
}
