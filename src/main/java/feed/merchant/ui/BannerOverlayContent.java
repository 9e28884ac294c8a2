/*
 * Renders a banner overlay inside a composition: invoke casts its first argument to the Composer
 * and hands the stored modifier and banner to MerchantCardKt2.renderBannerOverlay, then returns
 * Unit.
 */
package feed.merchant.ui;

import com.eldarix.shopping.network.api.anywhere.BannerOverlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class BannerOverlayContent implements Function2 {
    public final Modifier modifier;
    public final BannerOverlay banner;

    public BannerOverlayContent(Modifier modifier, BannerOverlay banner, int changedBits) {
        this.modifier = modifier;
        this.banner = banner;
    }

    @Override
    public final Object invoke(Object o, Object flags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) flags).getClass();
        // The composer bits always come from the constant 1, not from any stored value; flags must
        // be a non-null Integer or the cast above throws.
        int bits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        BannerOverlay banner = this.banner;
        MerchantCardKt2.renderBannerOverlay(modifier, banner, composer, bits);
        return Unit.INSTANCE;
    }
}
