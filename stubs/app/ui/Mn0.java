/*
 * Stand-in for androidx.core's API 29 insets builder under its short name: InsetsBuilderApi30,
 * with its platform builder also reachable as c (the API 30 builder sets types on it).
 */
package app.ui;

import android.view.WindowInsets;

public class Mn0 extends InsetsBuilderApi30 {
    public final WindowInsets.Builder c;

    public Mn0() {
        super();
        this.c = this.mPlatBuilder;
    }

    public Mn0(Wn0 insets) {
        super(insets);
        this.c = this.mPlatBuilder;
    }
}
