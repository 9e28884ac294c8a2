/*
 * Click callback that hands its stored merchant to a one-argument handler and returns Unit.
 */
package feed.merchant.ui;

import app.feed.action.MerchantUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MerchantSelectAction implements Function0 {
    public final Function1 onClick;
    public final MerchantUi item;

    public MerchantSelectAction(Function1 onClick, MerchantUi item) {
        this.onClick = onClick;
        this.item = item;
    }
    
    @Override
    public final Object invoke() {
        // There is no null check here, unlike NullableSelectAction, so onClick must be set.
        onClick.invoke(item);
        return Unit.INSTANCE;
    }
}
