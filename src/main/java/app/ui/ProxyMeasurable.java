/*
 * Wraps a PlaybackSource through DelegatingWrapper, but reports its duration from outerWrapper,
 * reading that field again on each call.
 */
package app.ui;

public final class ProxyMeasurable extends DelegatingWrapper {

    public final LayerOwner outerWrapper;

    public ProxyMeasurable(LayerOwner outerWrapper, PlaybackSource placeable) {
        super(placeable);
        this.outerWrapper = outerWrapper;
    }

    @Override
    public final long getDurationUs() {
        return this.outerWrapper.duration;
    }

}
