/* Stand-in for Compose text's StaticLayoutFactoryImpl interface (compose-ui text android): makes a StaticLayout from its params. */
package app.ui;

import android.text.StaticLayout;

public interface LayoutFactory {
    StaticLayout createStaticLayout(StaticLayoutParams params);

    boolean needsFallback(StaticLayout layout);
}
