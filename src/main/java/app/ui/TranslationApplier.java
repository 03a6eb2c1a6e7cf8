/*
 * Connects Android view translation to the semantics nodes of a TranslationHost.
 * buildTranslationRequests turns each requested virtual id whose node holds text into a
 * ViewTranslationRequest. applyResponsesOnMainThread feeds the returned text to each node's
 * applyTranslation action, either running on the main thread or posting the work there. Nodes are
 * looked up in host.nodes() by the virtual id cast to int, and ids with no entry or no node are
 * skipped.
 */
package app.ui;

import android.os.Build;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import java.util.List;
import java.util.function.Consumer;

public final class TranslationApplier {
    public static final TranslationApplier INSTANCE = new TranslationApplier();

    /**
     * A response is skipped when its value, text, node entry, node, action or callback is missing.
     */
    public static void applyTranslationResponses(TranslationHost host, LongSparseArray responses) {
        int size = responses.size();
        for (int i = 0; i < size; i++) {
            long keyAt = responses.keyAt(i);
            // keyAt(i) gives the virtual id, and the response is then fetched by that key.
            ViewTranslationResponse response = (ViewTranslationResponse) responses.get(keyAt);
            if (response != null) {
                TranslationResponseValue value = TranslationCompat.responseValue(response);
                if (value != null) {
                    CharSequence text = value.getText();
                    if (text != null) {
                        NodeEntry entry = (NodeEntry) host.nodes().get((int) keyAt);
                        if (entry != null) {
                            SemanticsItem node = entry.node;
                            if (node != null) {
                                PropertyKey key = SemanticsActionKeys.applyTranslation;
                                Object obj = node.config.values.get(key);
                                if (obj == null) {
                                    obj = null;
                                }
                                LabeledAction labeledAction = (LabeledAction) obj;
                                if (labeledAction != null) {
                                    Callback callback = (Callback) labeledAction.action;
                                    if (callback != null) {
                                        // The translated text is converted to a String and wrapped
                                        // in a StyledText before it reaches the node's callback.
                                        Boolean handled = (Boolean) callback.invoke(new StyledText(text.toString(), null, 6));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public final void buildTranslationRequests(TranslationHost host, long[] virtualIds, int[] supportedFormats, Consumer<ViewTranslationRequest> requestsCollector) {
        for (long id : virtualIds) {
            NodeEntry entry = (NodeEntry) host.nodes().get((int) id);
            if (entry != null) {
                SemanticsItem node = entry.node;
                if (node != null) {
                    TranslationCompat.prepare();
                    // Each request is addressed by the host view's autofill id plus the node's own
                    // id.
                    ViewTranslationRequest.Builder builder = TranslationCompat.newRequestBuilder(host.view.getAutofillId(), node.id);
                    PropertyKey key = SemanticsProps.text;
                    Object obj = node.config.values.get(key);
                    if (obj == null) {
                        obj = null;
                    }
                    List list = (List) obj;
                    if (list != null) {
                        // Text segments are joined with newlines, so Title and Sub become Title, a
                        // newline, then Sub, all in one request value. A node without a text list
                        // gets no request.
                        String joined = Sets.join("\n", list);
                        if (joined != null) {
                            TranslationCompat.setTextValue(builder, TranslationRequestValue.forText(new StyledText(joined, null, 6)));
                            requestsCollector.accept(builder.build());
                        }
                    }
                }
            }
        }
    }

    public final void applyResponsesOnMainThread(TranslationHost host, LongSparseArray<ViewTranslationResponse> responses) {
        // The android.view.translation APIs exist only from API level 31, so on older systems this
        // does nothing.
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }
        // Responses are applied on the main thread; otherwise they are posted to the view.
        if (SettingsScreens.equalsNullable(Looper.getMainLooper().getThread(), Thread.currentThread())) {
            applyTranslationResponses(host, responses);
            return;
        }
        // A TranslationTask with mode 0 and the same responses is posted to the view's message
        // queue.
        host.view.post(new TranslationTask(host, 0, responses));
    }
}
