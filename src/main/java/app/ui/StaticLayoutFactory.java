/*
 * Builds StaticLayout instances, preferring a 13-argument constructor found by reflection that
 * also takes a text direction and a line limit. The lookup runs once and its result is cached in
 * static fields. When the constructor is missing or a call through it fails, the public
 * 11-argument constructor is used instead, which leaves out the params' text direction and max
 * lines.
 */
package app.ui;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class StaticLayoutFactory implements LayoutFactory {

    /**
     * Null when the lookup failed, and also after a call through it threw.
     */
    public static Constructor staticLayoutConstructor;

    /**
     * Set before the lookup runs, so a failed lookup is never retried.
     */
    public static boolean constructorLookupDone;

    @Override
    public StaticLayout createStaticLayout(StaticLayoutParams params) {
        StaticLayout layout = null;
        Constructor staticLayoutConstructor = getStaticLayoutConstructor();
        if (staticLayoutConstructor != null) {
            try {
                // Passes start 0, end params.end, a spacing multiplier of 1 and extra spacing of
                // 0, the same values as the fallback call below.
                layout =
                        (StaticLayout)
                                staticLayoutConstructor.newInstance(
                                        params.text,
                                        /* int */ 0,
                                        params.end,
                                        params.paint,
                                        params.width,
                                        params.alignment,
                                        params.textDirection,
                                        /* float */ 1f,
                                        /* float */ 0f,
                                        params.includePad,
                                        params.ellipsize,
                                        params.ellipsizedWidth,
                                        params.maxLines);
            } catch (IllegalAccessException e) {
                // Clearing the cached constructor while constructorLookupDone stays true makes
                // every later call skip reflection and go to the fallback.
                StaticLayoutFactory.staticLayoutConstructor = null;
                Log.e("StaticLayoutFactory", "unable to call constructor");
            } catch (InstantiationException e) {
                StaticLayoutFactory.staticLayoutConstructor = null;
                Log.e("StaticLayoutFactory", "unable to call constructor");
            } catch (InvocationTargetException e) {
                StaticLayoutFactory.staticLayoutConstructor = null;
                Log.e("StaticLayoutFactory", "unable to call constructor");
            }
        }

        // layout is still null here when no constructor was found or the call threw.
        return layout != null
                ? layout
                : new StaticLayout(
                params.text,
        /* int */ 0,
                params.end,
                params.paint,
                params.width,
                params.alignment,
        /* float */ 1f,
        /* float */ 0f,
                params.includePad,
                params.ellipsize,
                params.ellipsizedWidth);
    }

    @Override
    public boolean needsFallback(StaticLayout layout) {
        return false;
    }

    /**
     * The first call performs the lookup. Later calls return the cached result, which may be null.
     */
    private static Constructor getStaticLayoutConstructor() {
        if (constructorLookupDone) {
            return staticLayoutConstructor;
        }
        constructorLookupDone = true;
        try {
            // The parameter types must match exactly and in this order, or getConstructor throws
            // NoSuchMethodException.
            staticLayoutConstructor =
                    StaticLayout.class.getConstructor(
                            new Class[] {
                                    CharSequence.class,
                                    int.class,
                                    int.class,
                                    TextPaint.class,
                                    int.class,
                                    Layout.Alignment.class,
                                    TextDirectionHeuristic.class,
                                    float.class,
                                    float.class,
                                    boolean.class,
                                    TextUtils.TruncateAt.class,
                                    int.class,
                                    int.class,
                            });
        } catch (NoSuchMethodException e) {
            staticLayoutConstructor = null;
            Log.e("StaticLayoutFactory", "unable to collect necessary constructor.");
        }
        return staticLayoutConstructor;
    }
}
