/*
 * Captures the arguments of one InAppBannerKt.renderInAppBanner call and replays them when Compose
 * invokes this function with a Composer. The banner is drawn again with the same modifier, banner
 * info, event handler and two flags, and the function returns Unit.
 */
package app.banner;

import androidx.compose.ui.Modifier;

import app.pelvofen.state.CardBannerState;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposableLambda implements Function2 {
    public final Modifier modifier;
    public final CardBannerState.InAppBannerInfo info;
    public final UiEventHandler uiEventHandler;
    public final boolean flagOne;
    public final boolean flagTwo;
    /**
     * Changed flags from the original call, kept so that the replay carries the caller's
     * per-argument change bits.
     */
    public final int changedFlags;

    public ComposableLambda(Modifier modifier, CardBannerState.InAppBannerInfo inAppBannerInfo, UiEventHandler uiEventHandler, boolean z, boolean z2, int i) {
        this.modifier = modifier;
        this.info = inAppBannerInfo;
        this.uiEventHandler = uiEventHandler;
        this.flagOne = z;
        this.flagTwo = z2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // OR-ing in 1 sets the lowest bit and keeps the stored bits before updateChangedFlags
        // adjusts them, for example stored 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        InAppBannerKt.renderInAppBanner(this.modifier, this.info, this.uiEventHandler, this.flagOne, this.flagTwo, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
