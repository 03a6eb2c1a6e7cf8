/* Stand-in: the code's second name for Compose's Composer, with the members the code calls through it; the one Composer stand-in implements it. */
package app.ui;

public interface ComposerScope {
    boolean getSkipping();

    void skipToGroupEnd();

    Object consume(Object local);
}
