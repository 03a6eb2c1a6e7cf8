package app.ui;

/**
 * A Compose State whose value can also be written through setValue.
 */
public interface ValueSetter extends androidx.compose.runtime.State {
    void setValue(Object obj);
}
