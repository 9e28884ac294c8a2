/*
 * Captures a Modifier, banner info, a UiEventHandler and two booleans so that
 * ActiveLoanScreen.InAppBannerSection can be drawn later from a Composer. invoke reads the five
 * fields back in constructor order and ignores its Integer argument.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import app.pelvofen.state.CardBannerState;
import events.UiEventHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModifierCallbackLambda implements Function2 {
    public final UiEventHandler callback;
    public final Modifier modifier;
    /**
     * style holds the CardBannerState.InAppBannerInfo, which is passed as the banner's second
     * argument.
     */
    public final CardBannerState.InAppBannerInfo style;
    public final boolean visible;
    public final boolean side;

    /**
     * z10 becomes visible and z11 becomes side; both are plain booleans, so swapping them compiles
     * but changes the call.
     */
    public ModifierCallbackLambda(Modifier modifier, CardBannerState.InAppBannerInfo inAppBannerInfo, UiEventHandler uiEventHandler, boolean z10, boolean z11, int i10) {
        this.modifier = modifier;
        this.style = inAppBannerInfo;
        this.callback = uiEventHandler;
        this.visible = z10;
        this.side = z11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Modifier modifier = this.modifier;
        CardBannerState.InAppBannerInfo inAppBannerInfo = this.style;
        // The handler is forwarded to the banner; this lambda sends no event itself.
        UiEventHandler uiEventHandler = this.callback;
        boolean z10 = this.visible;
        boolean z11 = this.side;
        // The flags value is a fixed constant, not taken from any field. Every call passes the
        // same RecomposeScopeImplKt.updateChangedFlags(28161).
        ActiveLoanScreen.InAppBannerSection(modifier, inAppBannerInfo, uiEventHandler, z10, z11, composer, RecomposeScopeImplKt.updateChangedFlags(28161));
        return Unit.INSTANCE;
    }
}
