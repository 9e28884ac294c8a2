/*
 * Re-renders a merchant section from arguments captured at construction. The constructor stores
 * the ShopModuleState, two composable slots, back and close actions, a modifier and the caller's
 * changed bits. invoke casts its first argument to the Composer and forwards all of them, in the
 * same order, to MerchantSectionKt2.merchantSection, followed by the composer and the derived
 * bits.
 */
package feed.merchant.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import merchant.browser.filter.ShopModuleState;

public final class CategoryHeaderContent implements Function2 {
    public final ShopModuleState state;
    public final Function2 header;
    public final Function2 body;
    public final Function0 onBack;
    public final Function0 onClose;
    public final Modifier modifier;
    /**
     * Changed bits supplied at construction; invoke reuses them on every call instead of the flags
     * value it receives.
     */
    public final int changed;

    public CategoryHeaderContent(ShopModuleState state, Function2 header, Function2 body,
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
        // The stored changed gets its lowest bit forced on before androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags, so 6 becomes 7 and 7
        // stays 7. flags must be a non-null Integer.
        int bits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Function0 onClose = this.onClose;
        Modifier modifier = this.modifier;
        MerchantSectionKt2.merchantSection(state, header, body, onBack, onClose, modifier, composer, bits);
        return Unit.INSTANCE;
    }
}
