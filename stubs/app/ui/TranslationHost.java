/* Stand-in for the Compose view whose semantics nodes take part in view translation: the view and its current nodes by virtual id. */
package app.ui;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class TranslationHost {
    public final View view;
    public final Map<Integer, NodeEntry> nodes = new HashMap<>();

    public TranslationHost(View view) {
        this.view = view;
    }

    public Map<Integer, NodeEntry> nodes() {
        return nodes;
    }
}
