/*
 * Maps integer request codes to string keys and, when a result arrives for a known code, stores it
 * as an ActivityResult in pendingResults under that key.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ResultRegistry {
    public final LinkedHashMap rcToKey;
    public final LinkedHashMap keyToRc;
    public final ArrayList launchedKeys;
    public final transient LinkedHashMap keyToCallback;
    public final LinkedHashMap parsedPendingResults;
    public final Bundle pendingResults;

    public ResultRegistry() {
        this.rcToKey = new LinkedHashMap();
        this.keyToRc = new LinkedHashMap();
        new LinkedHashMap();
        this.launchedKeys = new ArrayList();
        this.keyToCallback = new LinkedHashMap();
        this.parsedPendingResults = new LinkedHashMap();
        this.pendingResults = new Bundle();
    }

    public final boolean onActivityResult(int n, int n2, Intent intent) {
        // n is boxed to Integer for the lookup, so codes must be stored as Integer keys to match.
        String string = (String)this.rcToKey.get(n);
        // Unknown request codes give false, and nothing is recorded for them.
        if (string == null) {
            return false;
        }
        // delivering to a registered callback is not supported here
        if (this.keyToCallback.get(string) != null) {
            throw new ClassCastException();
        }
        // Any earlier parsed result for this key is dropped, so only the raw one stored in
        // pendingResults remains for it.
        this.parsedPendingResults.remove(string);
        ActivityResult result = new ActivityResult(intent, n2);
        this.pendingResults.putParcelable(string, result);
        return true;
    }
}
