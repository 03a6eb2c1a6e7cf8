/*
 * Handles key presses for list navigation and Enter activation, with one class serving three roles
 * chosen by kind. Kinds 0 and 1 move focus between a panel's category and channel lists. When the
 * channel list's backing data is empty, kind 0 also starts a load job in the panel's view model.
 * Other kinds run a callback. Keys a branch does not handle return false, so the view's default
 * handling still applies.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;
import android.widget.ListView;

import java.util.Iterator;
import java.util.List;

/**
 * Shared key listener whose behaviour is picked by kind: 0 opens the channel list on DPAD_LEFT, 1
 * returns focus to the category list on DPAD_RIGHT, any other value runs a callback on
 * Enter.
 */
public final class DpadKeyListener implements View.OnKeyListener {
    public final int kind;
    /**
     * Must be a PlayerCategoryPanel for kinds 0 and 1 and a Function0 for any other kind, or the
     * cast in onKey throws.
     */
    public final Object target;

    public DpadKeyListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onKey(View view, int i, android.view.KeyEvent keyEvent) {
        // Serves first as the channel index to select and later as the consumed flag that each
        // return turns into a boolean.
        int i2 = 0;
        switch (this.kind) {
            case 0:
                PlayerCategoryPanel playerCategoryPanel = (PlayerCategoryPanel) this.target;
                // 21 = DPAD_LEFT, 0 = ACTION_DOWN
                if (i == 21 && keyEvent.getAction() == 0) {
                    // When the panel already has a selection, the key is still consumed but
                    // nothing is shown or focused.
                    if (!playerCategoryPanel.hasSelection) {
                        playerCategoryPanel.channelContainer.setVisibility(0);
                        playerCategoryPanel.channelList.requestFocus();
                        if (((List) playerCategoryPanel.selectedItem).isEmpty()) {
                            XtreamClient xtreamClient = SessionManager.currentSession;
                            if (xtreamClient != null) {
                                BuildersKt.launch(playerCategoryPanel.viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCategoriesJob(playerCategoryPanel, xtreamClient, null));
                            }
                        } else {
                            ListView listView = playerCategoryPanel.channelList;
                            Iterator it = ((List) playerCategoryPanel.selectedItem).iterator();
                            int i3 = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    i3 = -1;
                                    break;
                                } else if (Intrinsics.areEqual(((Category) it.next()).id, playerCategoryPanel.pattern)) {
                                    break;
                                } else {
                                    i3++;
                                }
                            }
                            // A missing match falls back to the first row. For example, with
                            // pattern absent from a three-item list, the loop ends with i3 at -1,
                            // i2 stays 0 and row 0 is selected.
                            if (i3 >= 0) {
                                i2 = i3;
                            }
                            listView.setSelection(i2);
                        }
                    }
                    i2 = 1;
                }
                return i2 != 0;
            case 1:
                // 22 = DPAD_RIGHT
                if (i == 22 && keyEvent.getAction() == 0) {
                    ((PlayerCategoryPanel) this.target).categoryList.requestFocus();
                    i2 = 1;
                }
                return i2 != 0;
            default:
                Intrinsics.checkNotNull(keyEvent);
                Function0 composeCallback = (Function0) this.target;
                // 66 = ENTER, 160 = NUMPAD_ENTER; the action fires on key up
                if (i == 66 || i == 160) {
                    if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
                        composeCallback.invoke();
                    }
                    // Both the down and up events of Enter are consumed, so the down press reaches
                    // no other handler. A canceled release does not run the callback.
                    i2 = 1;
                }
                return i2 != 0;
        }
    }
}
