/*
 * Draws one of two composables, chosen by the constructor that built the object. invoke reads the
 * stored label, event handler, target object and flags, then passes them with the composer either
 * to the continue-setup button of the direct deposit screen or to the web view of the unfreeze
 * opt-in screen. Every field is final and set once, so kind and the runtime type of cta stay
 * matched for the life of the object.
 */
package app.callbacks3;

import analytics.CombinedAnalyticsTracker;
import com.eldarix.auth.implementation.identity.UnfreezeOptInScreenKt;
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositSetupScreenKt;
import com.eldarix.savings.v2.network.direct_deposit.SymeDorCTA;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Composable wrapper whose kind is fixed by the constructor used. cta holds either an
 * SymeDorCTA for kind 0 or a CombinedAnalyticsTracker for kind 1.
 */
public final class CtaActionLambda implements Function2 {
    public final int kind;
    public final Object cta;
    public final String text;
    public final UiEventHandler callback;
    /**
     * Flags given by the caller at construction; invoke sets their low bit before handing them on.
     */
    public final int flags;

    /**
     * Fixes kind 1, so invoke takes the default branch and casts cta to CombinedAnalyticsTracker.
     */
    public CtaActionLambda(String text, UiEventHandler uiEventHandler, CombinedAnalyticsTracker combinedAnalyticsTracker, int flags) {
        this.kind = 1;
        this.text = text;
        this.callback = uiEventHandler;
        this.cta = combinedAnalyticsTracker;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        UiEventHandler handler = this.callback;
        String label = this.text;
        Object target = this.cta;
        int flags = this.flags;
        // Only the two constructors set kind, so it is 0 or 1 here, and any value other than 0
        // takes the default branch.
        switch (this.kind) {
            case 0:
                // flags | 1 sets the lowest bit before updateChangedFlags: flags 4 becomes 5, and
                // an odd value such as 5 stays 5.
                DirectDepositSetupScreenKt.ContinueSetupButton((SymeDorCTA) target, label, handler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                UnfreezeOptInScreenKt.ExperianWebView(label, handler, (CombinedAnalyticsTracker) target, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor fixes kind 0, so cta holds the SymeDorCTA that case 0 casts it to.
     */
    public CtaActionLambda(SymeDorCTA symeDorCTA, String text, UiEventHandler uiEventHandler, int flags) {
        this.kind = 0;
        this.cta = symeDorCTA;
        this.text = text;
        this.callback = uiEventHandler;
        this.flags = flags;
    }
}
