/* Stand-in for Compose's LayoutAwareModifierNode (compose-ui node): told when its node is placed and its packed size after measuring. */
package app.ui;

public interface LongSink {
    void onPlaced(PlacementInfo placementInfo);

    boolean isReady();

    void updateValue(long newValue);
}
