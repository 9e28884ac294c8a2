/*
 * Captures a OneTimeUseCardInfo and a handler, and when invoked calls
 * SheetLayoutsKt.OneTimeUseCardBanner with them and the given Composer.
 */
package app.loan.ui;

import app.pelvofen.state.CardBannerState;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes CardTabComposables.OneTimeUseCardBanner with the captured arguments.
 */
public final class ReportStateLambda implements Function2 {
    /**
     * Set from the constructor's second parameter, yet passed as the first argument to the banner.
     */
    public final CardBannerState.OneTimeUseCardInfo state;
    public final UiEventHandler dispatcher;

    public ReportStateLambda(int changed, CardBannerState.OneTimeUseCardInfo oneTimeUseCardInfo, UiEventHandler uiEventHandler) {
        this.dispatcher = uiEventHandler;
        this.state = oneTimeUseCardInfo;
    }

    /**
     * Both captured values go to the banner in the order state then handler, followed by the
     * Composer.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags are always derived from 9.
        SheetLayoutsKt.OneTimeUseCardBanner(this.state, this.dispatcher, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
