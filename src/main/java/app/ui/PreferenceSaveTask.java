/*
 * Callback that marks the captured Notice as seen through NoticeStore.markNoticeSeen and returns
 * Unit. Every kind runs the same call, and the NoticeStore.prefs reads in each branch are not
 * used.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.SharedPreferences;

public final class PreferenceSaveTask implements Function0 {
    public final int kind;
    /**
     * Holds the Notice that invoke passes on; despite the name, it is not a preferences object.
     */
    public final Notice preferences;

    public PreferenceSaveTask(Notice notice, int kind) {
        this.kind = kind;
        this.preferences = notice;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Notice notice = this.preferences;
        // All four branches are identical, so kind does not change the outcome.
        switch (this.kind) {
            case 0: {
                SharedPreferences prefs = NoticeStore.prefs;
                NoticeStore.markNoticeSeen(notice);
                return unit;
            }
            case 1: {
                SharedPreferences prefs = NoticeStore.prefs;
                NoticeStore.markNoticeSeen(notice);
                return unit;
            }
            case 2: {
                SharedPreferences prefs = NoticeStore.prefs;
                NoticeStore.markNoticeSeen(notice);
                return unit;
            }
            default: {
                SharedPreferences prefs = NoticeStore.prefs;
                NoticeStore.markNoticeSeen(notice);
                return unit;
            }
        }
    }
}
