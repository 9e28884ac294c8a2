/*
 * Compose content lambda: when invoked with a Composer, it renders the get-started button for the
 * captured CTA and event handler, then returns Unit.
 */
package app.eldador;

import com.eldarix.savings.v2.network.consumer_savings.SymeDorCTA;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class InAppCtaHandler implements Function2 {
    public final SymeDorCTA ctaAction;
    public final UiEventHandler navigator;

    public InAppCtaHandler(SymeDorCTA symeDorCTA, UiEventHandler uiEventHandler, int i) {
        this.ctaAction = symeDorCTA;
        this.navigator = uiEventHandler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The second argument is only cast to Integer, which fails on null or another type. The
        // flags passed on come from the fixed value 65, not from that argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        TelreTixIntroKt.renderGetStartedButton(this.ctaAction, this.navigator, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
