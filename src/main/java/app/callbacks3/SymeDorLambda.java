/*
 * Restart block for DirectDepositSetupScreenKt.GetStartedButton. It keeps the CTA, the event
 * handler and the change flags, and invoke draws the button again with those values. The flags
 * argument passed to invoke is only unboxed, so the stored flags alone decide what is passed on.
 */
package app.callbacks3;

import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositSetupScreenKt;
import com.eldarix.savings.v2.network.direct_deposit.SymeDorCTA;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SymeDorLambda implements Function2 {
    public final SymeDorCTA cta;
    public final UiEventHandler eventHandler;
    public final int changed;

    public SymeDorLambda(SymeDorCTA cta, UiEventHandler eventHandler, int changed) {
        this.cta = cta;
        this.eventHandler = eventHandler;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is set on the stored flags before updateChangedFlags. For example, a stored 6 is
        // passed as 7.
        DirectDepositSetupScreenKt.GetStartedButton(this.cta, this.eventHandler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
