/* Stand-in: the task posted to the view that applies translation responses on the main thread. */
package app.ui;

import android.util.LongSparseArray;

public final class TranslationTask implements Runnable {
    public final TranslationHost host;
    public final int kind;
    public final LongSparseArray responses;

    public TranslationTask(TranslationHost host, int kind, LongSparseArray responses) {
        this.host = host;
        this.kind = kind;
        this.responses = responses;
    }

    @Override
    public void run() {
        TranslationApplier.applyTranslationResponses(host, responses);
    }
}
