package app.ui;

public abstract class MotionEasings {
    public static final bk fastOutSlowIn = new bk(0.4f, 0.0f, 0.2f);
    public static final Il defaultSpring;

    static {
        // These two curves are built and not kept.
        new bk(0.0f, 0.0f, 0.2f);
        new bk(0.4f, 0.0f, 1.0f);
        defaultSpring = new Il(1);
    }
}
