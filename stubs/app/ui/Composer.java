/*
 * Stand-in for Compose's runtime Composer (ComposerImpl). Compose is a renderer and is not rebuilt:
 * this composer runs the composable functions, keeps their groups and remembered values between
 * runs (keyed by the path of group keys and the slot index within the group) and builds a tree of
 * UiNode. There is no partial recomposition: ComposeHost re-runs the whole root composable when
 * snapshot state changes, so nothing is ever skipped. The short names (W, p, M, g0, h, C, Q...)
 * are the renamed forms the code calls; each hands on to the full method.
 */
package app.ui;

import androidx.compose.runtime.RememberObserver;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public class Composer extends ScopeOwner implements ComposerScope {
    /** True while the current group is composed for the first time. */
    public boolean inserting;
    /** Hash of the keys of the groups that enclose the current position. */
    public int compoundKeyHash;
    /** The same hash under the other name the code reads. */
    public int currentCompoundKeyHash;

    /** A group that outlives one run: its slots, its node and its restart scope. */
    static final class Group {
        final List<Object> slots = new ArrayList<>();
        UiNode node;
        ReadObserverHandle scope;
    }

    /** A group being composed in the current run. */
    private static final class Frame {
        final String id;
        final Group group;
        final boolean inserting;
        final int hash;
        final boolean isNode;
        final Map<Object, Integer> childCounts = new HashMap<>();
        int cursor;

        Frame(String id, Group group, boolean inserting, int hash, boolean isNode) {
            this.id = id;
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.isNode = isNode;
        }
    }

    final UiNode root = new UiNode("Root");
    /** Values of composition locals given by the host (the Activity context and its kin). */
    final Map<Object, Object> locals = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private final Set<String> visited = new HashSet<>();
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<UiNode> nodes = new ArrayDeque<>();
    private final List<RememberObserver> remembered = new ArrayList<>();
    private final List<RememberObserver> forgotten = new ArrayList<>();
    /** Called when a restart scope is invalidated; the host schedules a new run. */
    Runnable onInvalidate;
    /** Where LaunchedEffect blocks run: the host's scope on the main thread. */
    CoroutineScope effectScope;

    /** Runs the content once as the root group and then drops the groups the run left out. */
    void compose(Function2 content) {
        root.children.clear();
        visited.clear();
        frames.clear();
        nodes.clear();
        nodes.push(root);
        frames.push(new Frame("", new Group(), false, 0, false));
        startRestartGroup(0);
        content.invoke(this, 1);
        endRestartGroup();
        for (Iterator<Map.Entry<String, Group>> it = groups.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Group> entry = it.next();
            if (!visited.contains(entry.getKey())) {
                forgetAll(entry.getValue().slots);
                it.remove();
            }
        }
        dispatchRememberCallbacks();
    }

    /** Forgets every remembered value, as when the content leaves the screen. */
    void dispose() {
        for (Group group : groups.values()) {
            forgetAll(group.slots);
        }
        groups.clear();
        dispatchRememberCallbacks();
    }

    private void forgetAll(List<Object> slots) {
        for (Object value : slots) {
            if (value instanceof RememberObserver) {
                forgotten.add((RememberObserver) value);
            }
        }
    }

    private void dispatchRememberCallbacks() {
        List<RememberObserver> gone = new ArrayList<>(forgotten);
        List<RememberObserver> added = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
    }

    // ---- groups ----

    private void start(int key, Object dataKey, boolean isNode) {
        Frame parent = frames.peek();
        Object childKey = dataKey != null ? key + "@" + dataKey : key;
        int occurrence = parent.childCounts.merge(childKey, 1, Integer::sum);
        String id = parent.id + "/" + childKey + "#" + occurrence;
        Group group = groups.get(id);
        boolean isNew = group == null;
        if (isNew) {
            group = new Group();
            groups.put(id, group);
        }
        visited.add(id);
        int hash = Integer.rotateLeft(parent.hash, 3) ^ key ^ (dataKey != null ? dataKey.hashCode() : 0);
        frames.push(new Frame(id, group, isNew || parent.inserting, hash, isNode));
        inserting = isNew || parent.inserting;
        compoundKeyHash = currentCompoundKeyHash = hash;
    }

    /** Ends the current group; a node group also closes its node. */
    public void end(boolean isNode) {
        Frame frame = frames.pop();
        if (frame.isNode && nodes.size() > 1) {
            nodes.pop();
        }
        Frame parent = frames.peek();
        inserting = parent.inserting;
        compoundKeyHash = currentCompoundKeyHash = parent.hash;
    }

    public void startGroup(int key) {
        start(key, null, false);
    }

    public void startGroup(int key, Object dataKey) {
        start(key, dataKey, false);
    }

    public void startReplaceGroup(int key) {
        start(key, null, false);
    }

    public void startReplaceableGroup(int key) {
        start(key, null, false);
    }

    public void startReplaceableGroup(int key, Object changed) {
        start(key, null, false);
    }

    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey, false);
    }

    public Object joinKey(Object left, Object right) {
        return java.util.Arrays.asList(left, right);
    }

    public void startDefaults() {
        start(-127, null, false);
    }

    public void endDefaults() {
        end(false);
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    public boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    /** Ends a group started by startGroup (a restart group) and returns its recompose scope. */
    public ReadObserverHandle endGroup() {
        return endRestartGroup();
    }

    public void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    /** Opens a restartable group; the composable then hands its restart lambda to endRestartGroup's scope. */
    public Composer startRestartGroup(int key) {
        start(key, null, false);
        return this;
    }

    /** Closes a restartable group and returns its scope. The host re-runs from the root, so the scope only keeps the lambda. */
    public ReadObserverHandle endRestartGroup() {
        Frame frame = frames.peek();
        end(false);
        if (frame.group.scope == null) {
            frame.group.scope = new ReadObserverHandle(this);
        }
        return frame.group.scope;
    }

    /** Nothing is skipped: the host re-runs everything. */
    public boolean getSkipping() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    public boolean skipping() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    public void skipCurrentGroup() {
    }

    // ---- remembered values ----

    /** The next slot's value; a group composed for the first time has none yet, and its cursor stays. */
    public Object rememberedValue() {
        Frame frame = frames.peek();
        List<Object> slots = frame.group.slots;
        if (frame.inserting) {
            return ComposerEmpty.EMPTY;
        }
        int index = frame.cursor++;
        return index < slots.size() ? slots.get(index) : ComposerEmpty.EMPTY;
    }

    /** Writes the slot just read, or, in a group composed for the first time, the next slot. */
    public void updateRememberedValue(Object value) {
        Frame frame = frames.peek();
        List<Object> slots = frame.group.slots;
        int index = frame.inserting ? frame.cursor++ : frame.cursor - 1;
        while (slots.size() <= index) {
            slots.add(ComposerEmpty.EMPTY);
        }
        Object old = slots.set(index, value);
        if (old != value) {
            if (old instanceof RememberObserver) {
                forgotten.add((RememberObserver) old);
            }
            if (value instanceof RememberObserver) {
                remembered.add((RememberObserver) value);
            }
        }
    }

    /** True when the value differs from the one this slot held in the last run; the slot keeps the new value. */
    public boolean changed(Object value) {
        if (!Objects.equals(rememberedValue(), value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        if (rememberedValue() != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedRef(Object value) {
        return changedInstance(value);
    }

    public boolean changedValue(Object value) {
        return changed(value);
    }

    public boolean changedObject(Object value) {
        return changed(value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changedInt(int value) {
        return changed((Object) value);
    }

    public boolean changedLong(long value) {
        return changed((Object) value);
    }

    public boolean changedFloat(float value) {
        return changed((Object) value);
    }

    public boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public boolean changedAll(Object... values) {
        boolean any = false;
        for (Object value : values) {
            any |= changed(value);
        }
        return any;
    }

    // ---- nodes ----

    public void startNode() {
        start(125, null, true);
    }

    public void startReusableNode() {
        startNode();
    }

    /** Makes the node of a group composed for the first time and puts it under the current node. */
    public void createNode(Function0 factory) {
        UiNode node = (UiNode) factory.invoke();
        frames.peek().group.node = node;
        attach(node);
    }

    /** Puts the node this group made in an earlier run back under the current node. */
    public void useNode() {
        Group group = frames.peek().group;
        if (group.node == null) {
            group.node = new UiNode();
        }
        group.node.children.clear();
        attach(group.node);
    }

    private void attach(UiNode node) {
        UiNode parent = nodes.peek();
        node.parent = parent;
        parent.children.add(node);
        nodes.push(node);
    }

    /** Runs a node setter on the current node. */
    public void apply(Object value, Function2 block) {
        block.invoke(nodes.peek(), value);
    }

    // ---- composition locals ----

    /** The value of a composition local: what the host gives, else the local's default. */
    public Object consume(Object local) {
        if (locals.containsKey(local)) {
            return locals.get(local);
        }
        return local instanceof CompositionLocalKey ? ((CompositionLocalKey) local).defaultValue() : null;
    }

    public StateMap getCurrentCompositionLocalMap() {
        return new CompositionLocalValues(locals);
    }

    public StateMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public StateMap currentCompositionLocalScope() {
        return getCurrentCompositionLocalMap();
    }

    public StateMap getCurrentCompositionLocalScope() {
        return getCurrentCompositionLocalMap();
    }

    public StateMap currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public StateMap currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    public StateMap compositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public StateMap getCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    // ---- restart scopes ----

    /** A scope read state that changed: the host runs the root again. */
    @Override
    public int invalidate(ReadObserverHandle scope, Object instance) {
        if (onInvalidate != null) {
            onInvalidate.run();
        }
        return 2;
    }

    // ---- renamed forms ----

    public boolean C() {
        return getSkipping();
    }

    public void Q() {
        skipToGroupEnd();
    }

    public void W(int key) {
        startReplaceGroup(key);
    }

    public Composer Y(int key) {
        return startRestartGroup(key);
    }

    public void U(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    public void p(boolean isNode) {
        end(isNode);
    }

    public ReadObserverHandle t() {
        return endRestartGroup();
    }

    public Object M() {
        return rememberedValue();
    }

    public void g0(Object value) {
        updateRememberedValue(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    public Object k(Object local) {
        return consume(local);
    }

    public StateMap m() {
        return getCurrentCompositionLocalMap();
    }

    public void a0() {
        startReusableNode();
    }

    public void j0() {
        useNode();
    }

    public void l(Function0 factory) {
        createNode(factory);
    }
}
