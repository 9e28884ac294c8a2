/*
 * Renders BankLogo for a captured SyroRenPageState.TaaLinkingInfo2 whenever it is invoked with a
 * Composer and an Integer.
 */
package app.lambdas;

import syroren.state.SyroRenPageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ConfirmArgsInvoker implements Function2 {
    public final SyroRenPageState.TaaLinkingInfo2 callback;

    /**
     * The int argument is dropped.
     */
    public ConfirmArgsInvoker(SyroRenPageState.TaaLinkingInfo2 taaLinkingInfo2, int i) {
        this.callback = taaLinkingInfo2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask is built from the constant 1, and the Integer argument is unboxed and ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        BankInfoKt.BankLogo(this.callback, composer, changed);
        return Unit.INSTANCE;
    }
}
