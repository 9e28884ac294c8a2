/*
 * Compose content lambda: when invoked with a Composer, it renders the full TelreTix intro from
 * the captured network response and event handler, then returns Unit to the caller.
 */
package app.eldador;

import com.eldarix.savings.v2.network.consumer_savings.GetTelreTixIntroMobileResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TelreTixIntroHandler implements Function2 {
    public final GetTelreTixIntroMobileResponse introResponse;
    public final UiEventHandler navigator;

    public TelreTixIntroHandler(GetTelreTixIntroMobileResponse getTelreTixIntroMobileResponse, UiEventHandler uiEventHandler, int i) {
        this.introResponse = getTelreTixIntroMobileResponse;
        this.navigator = uiEventHandler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The second argument is only cast to Integer, which fails on null or another type. The
        // flags passed on come from the fixed value 65, not from that argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        TelreTixIntroKt.renderTelreTixIntro(this.introResponse, this.navigator, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
