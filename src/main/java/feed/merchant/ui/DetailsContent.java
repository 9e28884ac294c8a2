/*
 * Redraws a merchant hero from state captured at construction. invoke casts its first argument to
 * the Composer and passes the ShopModuleState, header and body slots, back and close actions and
 * modifier unchanged to MerchantHeroKt.MerchantHero, then returns Unit.
 */
package feed.merchant.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import merchant.browser.filter.ShopModuleState;

public final class DetailsContent implements Function2 {
    public final ShopModuleState state;
    public final Function2 header;
    public final Function2 body;
    public final Function0 onBack;
    public final Function0 onClose;
    public final Modifier modifier;
    /**
     * Changed bits from the creator, reused on each invoke; the flags argument itself never
     * reaches MerchantHero.
     */
    public final int changed;

    public DetailsContent(ShopModuleState state, Function2 header, Function2 body,
            Function0 onBack, Function0 onClose, Modifier modifier, int changed) {
        this.state = state;
        this.header = header;
        this.body = body;
        this.onBack = onBack;
        this.onClose = onClose;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object flags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) flags).getClass();
        // changed gets its lowest bit forced on before updateChangedFlags, so 8 becomes 9. flags must be a
        // non-null Integer.
        int bits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Function0 onClose = this.onClose;
        Modifier modifier = this.modifier;
        // Argument order must match MerchantHero: state, header, body, onBack, onClose, modifier,
        // then the composer and the derived bits.
        MerchantHeroKt.MerchantHero(state, header, body, onBack, onClose, modifier, composer, bits);
        return Unit.INSTANCE;
    }
}
