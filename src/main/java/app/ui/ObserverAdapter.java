/*
 * Bridges a PlayerOwner to FloatSink objects: onItem pushes the owner's current volume, and emit
 * attaches the payload wrapped in a PayloadEvent.
 */
package app.ui;

public final class ObserverAdapter implements ItemObserver, ItemEmitter {
    public final PlayerOwner owner;

    public ObserverAdapter(PlayerOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onItem(Object obj) {
        ((FloatSink) obj).accept(this.owner.volume);
    }

    @Override
    public final void emit(Object obj, Payload payload) {
        FloatSink floatSink = (FloatSink) obj;
        this.owner.getClass();
        floatSink.attach(new PayloadEvent(payload));
    }
}
