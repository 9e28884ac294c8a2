/*
 * Composable callback that renders the generate-form button from a captured SymeDorCTA and event
 * handler, passing on the composer it receives and returning Unit.
 */
package app.callbacks3;

import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositDetailsKt;
import com.eldarix.savings.v2.network.direct_deposit.SymeDorCTA;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SymeDorCtaLambda implements Function2 {
    public final SymeDorCTA ctaData;
    public final UiEventHandler callback;

    public SymeDorCtaLambda(SymeDorCTA symeDorCTA, UiEventHandler uiEventHandler, int i) {
        this.ctaData = symeDorCTA;
        this.callback = uiEventHandler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // A constant 65 goes through updateChangedFlags, so the changedArg value given to invoke
        // is not forwarded.
        DirectDepositDetailsKt.GenerateFormButton(this.ctaData, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
