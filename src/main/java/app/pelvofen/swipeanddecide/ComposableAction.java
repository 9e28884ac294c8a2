/*
 * A two-argument wrapper that re-renders the loading feed from four values captured at
 * construction. The flags it passes never depend on the constructor's changed value or on the
 * invoke argument.
 */
package app.pelvofen.swipeanddecide;

import androidx.compose.runtime.Composer;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Renders renderLoadingFeed with the captured handler, loading flag, list and subtitle copy.
 */
public final class ComposableAction implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList feed;
    public final AffirmCopy subtitle;
    public final events.UiEventHandler uiEventHandler;
    public final boolean isLoading;

    /**
     * Parameter order equals renderLoadingFeed's order: handler, loading flag, list, subtitle.
     */
    public ComposableAction(events.UiEventHandler uiEventHandler, boolean isLoading, kotlinx.collections.immutable.ImmutableList feed, AffirmCopy subtitle, int changed) {
        this.uiEventHandler = uiEventHandler;
        this.isLoading = isLoading;
        this.feed = feed;
        this.subtitle = subtitle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Fixed flags value RecomposeScopeImplKt.updateChangedFlags(9) on every call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        kotlinx.collections.immutable.ImmutableList immutableList = this.feed;
        AffirmCopy affirmCopy = this.subtitle;
        // A null feed or subtitle is passed through as is. What renderLoadingFeed does with it is
        // up to that method.
        EduComposables.renderLoadingFeed(this.uiEventHandler, this.isLoading, immutableList, affirmCopy, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
