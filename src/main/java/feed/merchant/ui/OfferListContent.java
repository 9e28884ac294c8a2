/*
 * Shows the merchants of a loaded shop module. Unless the composer is skipping, invoke wraps the
 * merchants taken from state in a MerchantsState.Loaded and passes it with the click and
 * long-click handlers to MerchantListKt3Kt.MerchantList.
 */
package feed.merchant.ui;

import app.feed.action.MerchantUi;
import merchant.browser.filter.MerchantsState;
import merchant.browser.filter.ShopModuleState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferListContent implements Function2 {
    public final ShopModuleState state;
    public final Function2<Integer, MerchantUi, Unit> onItemClick;
    public final Function2<Integer, MerchantUi, Unit> onItemLongClick;

    public OfferListContent(ShopModuleState state, Function2<? super Integer, ? super MerchantUi, Unit> onItemClick,
            Function2<? super Integer, ? super MerchantUi, Unit> onItemLongClick) {
        this.state = state;
        this.onItemClick = (Function2<Integer, MerchantUi, Unit>) onItemClick;
        this.onItemLongClick = (Function2<Integer, MerchantUi, Unit>) onItemLongClick;
    }

    @Override
    public final Object invoke(Object o, Object flags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // When the low two bits of flags equal 2 and composer.getSkipping() is true, the list is skipped.
        if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // state must be a ShopModuleState.Loaded, or the cast throws ClassCastException; a new
            // MerchantsState.Loaded is built on each non-skipped call, with null in the second
            // argument position.
            MerchantListKt3Kt.MerchantList(new MerchantsState.Loaded(((ShopModuleState.Loaded) state).getMerchants()), null, onItemClick, onItemLongClick, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
