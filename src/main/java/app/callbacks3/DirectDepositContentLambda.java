/*
 * Re-invokes renderPageState with the stored enroll state and the stored event handler.
 */
package app.callbacks3;

import app.enroll.state.HowToEnrollState;
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositComposablesKt;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DirectDepositContentLambda implements Function2 {
    public final HowToEnrollState howToEnrollState;
    public final UiEventHandler uiEventHandler;

    /**
     * The int parameter is accepted but never stored.
     */
    public DirectDepositContentLambda(HowToEnrollState howToEnrollState, UiEventHandler uiEventHandler, int i) {
        this.howToEnrollState = howToEnrollState;
        this.uiEventHandler = uiEventHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags are the constant 65 on every call, whatever was given to the constructor or to
        // invoke.
        int changed = RecomposeScopeImplKt.updateChangedFlags(65);
        DirectDepositComposablesKt.renderPageState(this.howToEnrollState, this.uiEventHandler, composer, changed);
        return Unit.INSTANCE;
    }
}
