/*
 * Restart block for renderContinueSetupButton. It holds the CTA, a text string, the event handler
 * and the change flags, and invoke renders the continue-setup button again with them.
 */
package app.callbacks3;

import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositComposablesKt;
import com.eldarix.savings.v2.network.direct_deposit.SymeDorCTA;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SymeDorCtaLambda2 implements Function2 {
    public final SymeDorCTA cta;
    public final String text;
    public final UiEventHandler eventHandler;
    public final int changed;

    public SymeDorCtaLambda2(SymeDorCTA cta, String text, UiEventHandler eventHandler, int changed) {
        this.cta = cta;
        this.text = text;
        this.eventHandler = eventHandler;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags given to invoke are unboxed and ignored. The stored flags, with bit 1 forced
        // on, go through updateChangedFlags.
        DirectDepositComposablesKt.renderContinueSetupButton(this.cta, this.text, this.eventHandler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
