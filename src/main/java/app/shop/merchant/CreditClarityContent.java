/*
 * Packages a call to MerchantHeaderKt.merchantHeader as a Function2 over a Composer and an int, so
 * the header can be drawn again with the title, subtitle, modifier and credit info captured at
 * construction. The int given to invoke is read but never used; the flags come from the stored
 * changed value.
 */
package app.shop.merchant;

import androidx.compose.ui.Modifier;
import com.eldarix.shopping.network.api.anywhere.MerchantCreditClarityInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CreditClarityContent implements Function2 {
    public final int changed;
    public final MerchantCreditClarityInfo info;
    public final String subtitle;
    public final Modifier modifier;
    public final String title;

    public CreditClarityContent(String str, String str2, Modifier modifier, MerchantCreditClarityInfo merchantCreditClarityInfo, int i) {
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.info = merchantCreditClarityInfo;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is forced on before the update, so the flags passed on always have bit 0
        // set; for example, a stored 0 becomes 1 and a stored 6 becomes 7.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String subtitle = this.subtitle;
        Modifier modifier = this.modifier;
        MerchantCreditClarityInfo info = this.info;
        MerchantHeaderKt.merchantHeader(this.title, subtitle, modifier, info, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
