/* Stand-in for kotlinx.coroutines' SystemProps facade class: read when it is first touched, carries no value. */
package app.ui;

public final class SystemProps {
    public static final int initFlag = 0;

    private SystemProps() {
    }
}
