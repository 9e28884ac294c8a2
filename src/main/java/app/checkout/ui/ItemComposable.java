/*
 * Restart lambda for CheckoutComposables.CtaButton that calls it again with a stored MetadataState
 * Cta and that Cta's Function1 handler.
 */
package app.checkout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.account.metadata.MetadataState.Cta;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ItemComposable implements Function2 {
    public final Cta cta;
    public final Function1 second;

    /**
     * The trailing int is not stored.
     */
    public ItemComposable(Cta cta, Function1 function1, int i) {
        this.cta = cta;
        this.second = function1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // CtaButton's flags come from the constant 1, not from changedArg.
        int _UpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CheckoutComposables.INSTANCE.CtaButton(this.cta, this.second, composer, _UpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
