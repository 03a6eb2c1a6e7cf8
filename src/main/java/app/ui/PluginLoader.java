package app.ui;

import java.util.List;
import java.util.Set;

import app.ui.Kj;
import app.ui.L40;
import app.ui.Le0;
import app.ui.Lj;
import app.ui.Wi;
import app.ui.aw;
import app.ui.ew;
import app.ui.iK;
import app.ui.qk0;
import app.ui.rr;

public final class PluginLoader extends Le0 implements ew {
    public Object scope;
    public final Set keys;
    public final Set ids;
    public final String name;
    public final aw onError;
    public final aw onFinish;
    public final aw onStart;
    public final aw onSuccess;
    public final RowsInput config;
    public final List items;

    /**
     * Captures all inputs so each run builds rows from the same name, config, lists and callbacks.
     */
    public PluginLoader(String string, RowsInput set, List list, Set set2, Set set3, aw callback, aw callback2, aw callback3, aw callback4, Wi continuation) {
        super(2, continuation);
        this.name = string;
        this.config = set;
        this.items = list;
        this.keys = set2;
        this.ids = set3;
        this.onStart = callback;
        this.onSuccess = callback2;
        this.onError = callback3;
        this.onFinish = callback4;
    }

    @Override
    public final Object h(Object object, Object object2) {
        return ((PluginLoader) this.i((Kj)object, (Wi)object2)).k(qk0.a);
    }

    @Override
    public final Wi i(Object object, Wi continuation) {
        String string = this.name;
        RowsInput set = this.config;
        List list = this.items;
        Set set2 = this.keys;
        Set set3 = this.ids;
        aw callback = this.onStart;
        aw callback2 = this.onSuccess;
        aw callback3 = this.onError;
        aw callback4 = this.onFinish;
        PluginLoader pluginLoad = new PluginLoader(string, set, list, set2, set3, callback, callback2, callback3, callback4, continuation);
        pluginLoad.scope = object;
        return pluginLoad;
    }

    @Override
    public final Object k(Object object) {
        Lj suspended = Lj.COROUTINE_SUSPENDED;
        // Checks the incoming value first, so a failure passed in stops the run before building.
        iK.W(object);
        Kj scope = (Kj)this.scope;
        String string = this.name;
        RowsInput set = this.config;
        List list = this.items;
        Set set2 = this.keys;
        Set set3 = this.ids;
        aw callback = this.onStart;
        aw callback2 = this.onSuccess;
        aw callback3 = this.onError;
        aw callback4 = this.onFinish;
        Object result;
        try {
            // Any throwable from building, including runtime errors, is caught and wrapped, so the
            // caller never sees it thrown.
            result = TmdbRows.buildRows(string, set, list, set2, set3, callback, callback2, callback3, callback4);
        } catch (Throwable throwable) {
            result = iK.q(throwable);
        }
        // a failed build yields the empty value instead
        rr empty = rr.k;
        // A wrapped failure is replaced by rr.k, so callers cannot tell an error from an empty
        // result.
        return result instanceof L40 ? empty : result;
    }
}
