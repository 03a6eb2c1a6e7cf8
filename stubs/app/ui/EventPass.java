/* Stand-in: the code's second name for PointerPass (Compose's PointerEventPass). */
package app.ui;

public final class EventPass {
    public static final PointerPass Initial = PointerPass.Initial;
    public static final PointerPass Main = PointerPass.Main;

    private EventPass() {
    }
}
