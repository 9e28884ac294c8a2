/*
 * Composable callback that, when the Compose runtime calls it with a composer, renders the direct
 * deposit setup page for the state and event handler captured at construction, then returns Unit.
 */
package app.callbacks3;

import app.enroll.state.SetupDirectDepositState;
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositSetupScreenKt;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DirectDepositLambda implements Function2 {
    public final SetupDirectDepositState header;
    public final UiEventHandler callback;

    public DirectDepositLambda(SetupDirectDepositState setupDirectDepositState, UiEventHandler uiEventHandler, int i) {
        this.header = setupDirectDepositState;
        this.callback = uiEventHandler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // A constant 65 goes through updateChangedFlags instead of the changedArg value, so the
        // page gets the same flags on every call.
        DirectDepositSetupScreenKt.DirectDepositSetupPage(this.header, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
