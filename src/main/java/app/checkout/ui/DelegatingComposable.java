/*
 * Restart lambda that calls UpsellBanner again with the modifier, banner state and two composable
 * slots that were captured when the scope was recorded.
 */
package app.checkout.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.account.metadata.SavingUpsellBanner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DelegatingComposable implements Function2 {
    public final Modifier modifier;
    public final SavingUpsellBanner state;
    public final Function2 third;
    public final Function2 footer;

    /**
     * The final int is not kept; invoke recomputes the composer flags from the constant 1 instead.
     */
    public DelegatingComposable(Modifier modifier2, SavingUpsellBanner savingUpsellBanner, Function2 function2, Function2 function22, int i) {
        this.modifier = modifier2;
        this.state = savingUpsellBanner;
        this.third = function2;
        this.footer = function22;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The runtime's changed value has already been unboxed and discarded, so UpsellBanner
        // never sees it.
        int _UpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        UpsellBannerComponents.UpsellBanner(this.modifier, this.state, this.third, this.footer, composer, _UpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
