/*
 * Captures an immutable feed list, an event handler and the caller's changed value. On invoke it
 * renders EduComposables.renderFeedItems from them. Because the stored changed value feeds the
 * flags, two instances with the same feed but different changed values make different calls.
 */
package app.pelvofen.swipeanddecide;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IndexedLambda implements Function2 {
    public final int changed;
    public final kotlinx.collections.immutable.ImmutableList feed;
    public final events.UiEventHandler uiEventHandler;

    /**
     * The constructor takes changed first and the handler before the feed, while renderFeedItems
     * takes the feed before the handler.
     */
    public IndexedLambda(int changed, events.UiEventHandler uiEventHandler, kotlinx.collections.immutable.ImmutableList feed) {
        this.feed = feed;
        this.uiEventHandler = uiEventHandler;
        // The constructor's changed value is kept and feeds the flags.
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        kotlinx.collections.immutable.ImmutableList immutableList = this.feed;
        // The flags are RecomposeScopeImplKt.updateChangedFlags(changed | 1), e.g. 4 gives 5.
        EduComposables.renderFeedItems(immutableList, this.uiEventHandler, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
