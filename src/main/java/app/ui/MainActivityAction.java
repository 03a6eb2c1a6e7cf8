/*
 * A zero-argument action bound to MainActivity whose caseIndex picks one of six outcomes. Case 0
 * accepts the terms. Case 1 closes the app's activities. Case 2 acknowledges the list notice.
 * Cases 3 to 5 answer the remote prompt. Every branch that writes preferences reads
 * WatchHistory.prefs and throws UninitializedPropertyAccessException if it was never set.
 */
package app.ui;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CompletableDeferred;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import app.tela.player.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MainActivityAction implements Function0 {
    public final int caseIndex;
    public final MainActivity activity;

    public MainActivityAction(MainActivity mainActivity, int i) {
        this.caseIndex = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                int i = MainActivity.$stable;
                HomeViewModel viewModel = mainActivity.getViewModel();
                SharedPreferences termsPrefs = WatchHistory.prefs;
                if (termsPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                // Saves terms version 1, so the acceptance persists across launches.
                termsPrefs.edit().putInt("terms_v", 1).apply();
                SerializerBuilder.logEvent("terms", null);
                // Hides the terms dialog before releasing anything that waits on acceptance.
                viewModel.termsVisible.setValue(Boolean.FALSE);
                // Completing the deferred resumes code waiting for acceptance; when it is null,
                // nothing is waiting.
                CompletableDeferred signal = viewModel.termsAccepted;
                if (signal != null) {
                    signal.complete(unit);
                }
                return unit;
            case 1:
                // finishAffinity finishes this activity and those below it in the same task.
                mainActivity.finishAffinity();
                return unit;
            case 2:
                int i2 = MainActivity.$stable;
                HomeViewModel viewModel2 = mainActivity.getViewModel();
                WatchHistory settings = WatchHistory.INSTANCE;
                Account account = WatchHistory.loadAccount();
                // With no account or no key, nothing is saved, but the notice is still hidden and
                // the pending action still runs.
                if (account != null) {
                    String key = SerializerBuilder.accountKey(account);
                    if (key != null) {
                        // Move the current account's key to the end of the acknowledged list
                        ArrayList remaining = new ArrayList();
                        Iterator it = WatchHistory.getAckList().iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (!Intrinsics.areEqual((String) next, key)) {
                                remaining.add(next);
                            }
                        }
                        List updated = CollectionsKt.plus((java.util.Collection) remaining, key);
                        SharedPreferences listPrefs = WatchHistory.prefs;
                        if (listPrefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        // Keeps the newest 50 keys, joined with newlines; the limit of -1 means
                        // joinToString never truncates, so "..." is not used.
                        listPrefs.edit().putString("list_ack", CollectionsKt.joinToString(CollectionsKt.takeLast(updated, 50), "\n", "", "", -1, "...", null)).apply();
                        SerializerBuilder.logEvent("list", SerializerBuilder.eventParams(account.storageKey()));
                    }
                }
                viewModel2.listNoticeVisible.setValue(Boolean.FALSE);
                // The action is cleared before it runs, so it runs at most once even if this
                // branch runs again.
                Runnable pending = viewModel2.listNoticeAction;
                viewModel2.listNoticeAction = null;
                if (pending != null) {
                    pending.run();
                }
                return unit;
            case 3:
                int i3 = MainActivity.$stable;
                // The prompt is hidden, then the activity and "tv" are passed to ClipModifier.put.
                mainActivity.setRemotePromptVisible(false);
                ClipModifier.put(mainActivity, "tv");
                return unit;
            case 4:
                int i4 = MainActivity.$stable;
                mainActivity.setRemotePromptVisible(false);
                // Sets the in-memory flag and also writes it to preferences, so the answer
                // survives a restart.
                ClipModifier.remoteAskDone = true;
                SharedPreferences sharedPreferences = WatchHistory.prefs;
                if (sharedPreferences != null) {
                    sharedPreferences.edit().putBoolean("remote_ask_done", true).apply();
                    return unit;
                }
                // Reached only when prefs was never initialised; it throws after the in-memory
                // flag is already set.
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            default:
                int i5 = MainActivity.$stable;
                mainActivity.setRemotePromptVisible(false);
                // Unlike case 4, the flag is only set in memory and is not written to preferences.
                ClipModifier.remoteAskDone = true;
                return unit;
        }
    }
}
