/*
 * Stand-in for Compose's effects (LaunchedEffect, DisposableEffect). Each is remembered at its call
 * site with its keys: a LaunchedEffect starts its suspend block in the host's coroutine scope once
 * the run is done and is cancelled when its keys change or it leaves the composition; a
 * DisposableEffect runs its block then and disposes the result at the same moments.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class ComposeEffects {
    protected ComposeEffects() {
    }

    /** A LaunchedEffect's job: started when remembered, cancelled when forgotten. */
    private static final class LaunchedJob implements RememberObserver {
        private final CoroutineScope scope;
        private final Function2 block;
        private Job job;

        LaunchedJob(CoroutineScope scope, Function2 block) {
            this.scope = scope;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }

        @Override
        public void onAbandoned() {
        }
    }

    /** A DisposableEffect: runs its block when remembered and disposes the result when forgotten. */
    private static final class Disposable implements RememberObserver {
        private final Function1 effect;
        private Object result;

        Disposable(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = effect.invoke(new DisposableEffectScope());
        }

        @Override
        public void onForgotten() {
            if (result instanceof DisposableEffectResult) {
                ((DisposableEffectResult) result).dispose();
            }
        }

        @Override
        public void onAbandoned() {
        }
    }

    public static void launchedEffect(Object key, Composer composer, Function2 block) {
        launchedEffectKeys(new Object[]{key}, block, composer);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchEffect(Object key1, Object key2, Function2 block, Composer composer) {
        launchedEffectKeys(new Object[]{key1, key2}, block, composer);
    }

    /** rememberCoroutineScope's scope: the composition's dispatcher with a job of its own. */
    public static CoroutineScope rememberScope(Composer composer) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(composer.effectScope.getCoroutineContext().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
    }

    public static void launchedEffectKeys(Object[] keys, Function2 block, Composer composer) {
        composer.startReplaceGroup(-1288466761);
        boolean changed = composer.changed(Arrays.asList(keys));
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
            composer.updateRememberedValue(new LaunchedJob(composer.effectScope, block));
        }
        composer.end(false);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        composer.startReplaceGroup(-1371986847);
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
            composer.updateRememberedValue(new Disposable(effect));
        }
        composer.end(false);
    }
}
