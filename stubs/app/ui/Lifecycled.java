/* Stand-in: a held object that is released when its holder goes. */
package app.ui;

public interface Lifecycled {
    void release();
}
