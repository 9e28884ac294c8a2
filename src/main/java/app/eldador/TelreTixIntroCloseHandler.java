/*
 * Compose content lambda: when invoked with a Composer, it renders the description items of the
 * captured intro response, then returns Unit.
 */
package app.eldador;

import com.eldarix.savings.v2.network.consumer_savings.GetTelreTixIntroMobileResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TelreTixIntroCloseHandler implements Function2 {
    public final GetTelreTixIntroMobileResponse introResponse;

    public TelreTixIntroCloseHandler(GetTelreTixIntroMobileResponse getTelreTixIntroMobileResponse, int i) {
        this.introResponse = getTelreTixIntroMobileResponse;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The second argument is only cast to Integer, which fails on null or another type. The
        // flags passed on come from the fixed value 1, not from that argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        TelreTixIntroKt.renderDescriptionItems(this.introResponse, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
