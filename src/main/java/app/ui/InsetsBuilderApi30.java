/*
 * Collects insets into a platform WindowInsets.Builder, which starts empty through InsetsBuilderApi29Helper.e() or from
 * an existing WindowInsetsCompat's WindowInsets through InsetsBuilderApi29Helper.f(); b() builds the result.
 */
package app.ui;

import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public class InsetsBuilderApi30 extends InsetsBuilderImpl {
    public final WindowInsets.Builder mPlatBuilder;

    public InsetsBuilderApi30() {
        this.mPlatBuilder = InsetsBuilderApi29Helper.e();
    }

    public InsetsBuilderApi30(WindowInsetsCompat insets) {
        super(insets);
        // When insets.a() yields no platform object, the builder starts empty, just as the
        // no-argument constructor does.
        WindowInsets rootWindowInsets = insets.a();
        if (rootWindowInsets != null) {
            this.mPlatBuilder = InsetsBuilderApi29Helper.f(rootWindowInsets);
        } else {
            this.mPlatBuilder = InsetsBuilderApi29Helper.e();
        }
    }

    @Override
    public WindowInsetsCompat b() {
        // a() runs before the build, and the built WindowInsetsCompat is then given the stored array b through
        // result.a.p.
        a();
        WindowInsetsCompat result = WindowInsetsCompat.b(null, this.mPlatBuilder.build());
        InsetsCompat[] overridden = this.b;
        result.a.p(overridden);
        return result;
    }

    @Override
    public void d(InsetsCompat insets) {
        InsetsBuilderApi29Helper.A(this.mPlatBuilder, insets.d());
    }

    @Override
    public void e(InsetsCompat insets) {
        InsetsBuilderApi29Helper.t(this.mPlatBuilder, insets.d());
    }

    @Override
    public void f(InsetsCompat insets) {
        InsetsBuilderApi29Helper.x(this.mPlatBuilder, insets.d());
    }

    @Override
    public void g(InsetsCompat insets) {
        InsetsBuilderApi29Helper.k(this.mPlatBuilder, insets.d());
    }

    @Override
    public void h(InsetsCompat insets) {
        InsetsBuilderApi29Helper.C(this.mPlatBuilder, insets.d());
    }
}
