/*
 * Restart block for renderGenerateFormButton. It holds the CTA, the event handler and the change
 * flags, and invoke renders the button again with them.
 */
package app.callbacks3;

import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositComposablesKt;
import com.eldarix.savings.v2.network.direct_deposit.SymeDorCTA;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CtaContentLambda implements Function2 {
    public final SymeDorCTA cta;
    public final UiEventHandler eventHandler;
    public final int changed;

    public CtaContentLambda(SymeDorCTA cta, UiEventHandler eventHandler, int changed) {
        this.cta = cta;
        this.eventHandler = eventHandler;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags passed to invoke are unboxed and dropped. The stored flags, with bit 1 set,
        // pass through updateChangedFlags, and no further argument follows them.
        DirectDepositComposablesKt.renderGenerateFormButton(this.cta, this.eventHandler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
