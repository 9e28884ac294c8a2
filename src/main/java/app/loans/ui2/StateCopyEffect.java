package app.loans.ui2;

/**
 * Copies the list's first visible item index and scroll offset into the cache when disposed.
 */
public final class StateCopyEffect implements androidx.compose.runtime.DisposableEffectResult {
    public final app.loans.handlers.ManagePageViewStateCache target;
    public final androidx.compose.foundation.lazy.LazyListState source;

    public StateCopyEffect(app.loans.handlers.ManagePageViewStateCache cache, androidx.compose.foundation.lazy.LazyListState lazyListState) {
        this.target = cache;
        this.source = lazyListState;
    }

    /**
     * Runs when the effect is disposed, so the cache gets the list position at that moment, not at
     * construction.
     */
    @Override
    public void dispose() {
        // Index and offset are read back to back so the cached pair describes one scroll position.
        this.target.setInitialFirstVisibleItemIndex(this.source.getFirstVisibleItemIndex());
        this.target.setInitialFirstVisibleItemScrollOffset(this.source.getFirstVisibleItemScrollOffset());
    }
}
