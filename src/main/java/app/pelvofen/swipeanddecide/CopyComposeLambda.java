/*
 * Captures an AffirmCopy, an immutable feed list and an event handler. On invoke it renders
 * EduComposables.renderFeed with them, the Composer and fixed flags, so repeated invokes draw the
 * same feed references.
 */
package app.pelvofen.swipeanddecide;

import androidx.compose.runtime.Composer;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CopyComposeLambda implements Function2 {
    public final AffirmCopy copy;
    public final events.UiEventHandler uiEventHandler;
    public final kotlinx.collections.immutable.ImmutableList feed;

    /**
     * The constructor takes the feed before the handler, and renderFeed takes them in that same
     * order.
     */
    public CopyComposeLambda(AffirmCopy copy, kotlinx.collections.immutable.ImmutableList feed, events.UiEventHandler uiEventHandler, int changed) {
        this.copy = copy;
        this.feed = feed;
        this.uiEventHandler = uiEventHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Fixed flags RecomposeScopeImplKt.updateChangedFlags(513) on every call, regardless of the second argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(513);
        AffirmCopy affirmCopy = this.copy;
        kotlinx.collections.immutable.ImmutableList immutableList = this.feed;
        events.UiEventHandler uiEventHandler = this.uiEventHandler;
        // Unlike ComposableAction, this call passes the copy first and the handler last.
        EduComposables.renderFeed(affirmCopy, immutableList, uiEventHandler, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
