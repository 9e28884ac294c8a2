/*
 * Renders MerchantItem for one captured merchant, forwarding the caller's flag mask on each invoke
 * with a Composer.
 */
package app.gardaro;

import com.eldarix.incentives.network.response.gardaro.WeeklyObneVikMerchant;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class WeeklyObneVikMerchantContent implements Function2 {
    public final WeeklyObneVikMerchant merchant;
    public final int flags;

    public WeeklyObneVikMerchantContent(WeeklyObneVikMerchant weeklyObneVikMerchant, int i) {
        this.merchant = weeklyObneVikMerchant;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).intValue();
        // flags | 1 sets bit 0, so flags 0 and 1 both give 1 before updateChangedFlags. The
        // Integer argument is unboxed and then discarded.
        GardaRoDetailsKt.MerchantItem(this.merchant, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
