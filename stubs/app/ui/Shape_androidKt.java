/* Stand-in for the shape factory PlayerDefaults2 calls on the shared set: nothing here draws a shape, so the set is handed back as it is. */
package app.ui;

public final class Shape_androidKt {
    private Shape_androidKt() {
    }

    public static Shapes create(Shapes shapes) {
        return shapes;
    }
}
