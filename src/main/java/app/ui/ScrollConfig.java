/*
 * Fixed ScrollSpec that returns 16 from a and c, 2 from b and Float.MAX_VALUE from d, and 300, 400
 * and 0 from the long getters e, f and g.
 */
package app.ui;

public final class ScrollConfig implements ScrollSpec {
    @Override
    public final float a() {
        return 16.0f;
    }

    @Override
    public final float b() {
        return 2.0f;
    }

    @Override
    public final float c() {
        return 16.0f;
    }

    @Override
    public final float d() {
        return Float.MAX_VALUE;
    }

    @Override
    public final long e() {
        return 300L;
    }

    @Override
    public final long f() {
        return 400L;
    }

    @Override
    public final long g() {
        return 0L;
    }
}
