/*
 * Stand-in for the image library's blocking decode step (coil's; not served here): reads the
 * runner's source under its orientation policy; an empty source gives no value.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class BlockingLoad implements Function0<LoadResult> {
    public final int kind;
    public final ResourceScopedRunner runner;

    public BlockingLoad(int kind, ResourceScopedRunner runner) {
        this.kind = kind;
        this.runner = runner;
    }

    @Override
    public LoadResult invoke() {
        DataSource source = runner.getSource();
        return new LoadResult(source.isEmpty() ? null : source.getSource(), runner.getCloser());
    }
}
