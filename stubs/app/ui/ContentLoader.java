/*
 * Stand-in for the image library's loader entry point (coil's ImageLoader; not served here): runs
 * a request through the app's image loader (AppImageLoader); a failure comes back as the result's
 * error. The request type (1 = execute) is kept for the caller's sake. The same name also holds
 * the home's section load that ContinuationState3 resumes (load).
 */
package app.ui;

public final class ContentLoader {
    public final AppImageLoader loader;

    public ContentLoader(AppImageLoader loader) {
        this.loader = loader;
    }

    public SourceResult delegate(ContentRequest request, int type) {
        try {
            return new SourceResult(loader.execute(request.url), null);
        } catch (Exception e) {
            return new SourceResult(null, e);
        }
    }

    /**
     * The home's section load whose state ContinuationState3 holds (no file holds its body): the
     * section's whole list (live, movies or series) through HomeViewModel.loadAll, null for the
     * other sections. Re-entered with that state, it hands back the value it was resumed with.
     */
    public static Object load(HomeViewModel viewModel, HomeTab section, XtreamClient client, kotlin.coroutines.Continuation completion) {
        if (completion instanceof ContinuationState3 && (((ContinuationState3) completion).label & Integer.MIN_VALUE) != 0) {
            ContinuationState3 resumed = (ContinuationState3) completion;
            resumed.label -= Integer.MIN_VALUE;
            kotlin.ResultKt.throwOnFailure(resumed.L$0);
            return resumed.L$0;
        }
        String type = section == HomeTab.Live ? app.tela.player.data.FavEntry.LIVE
                : section == HomeTab.Movies ? app.tela.player.data.FavEntry.MOVIE
                : section == HomeTab.Series ? app.tela.player.data.FavEntry.SERIES : null;
        if (type == null) {
            return null;
        }
        ContinuationState3 state = new ContinuationState3(completion);
        state.this$0 = viewModel;
        state.L$1 = section;
        state.label = 1;
        return viewModel.loadAll(type, client, state);
    }
}
