/*
 * Renders the footer for one MerchantUi by calling MerchantCardKt2.renderContentFooter with the
 * captured item, then returns Unit.
 */
package feed.merchant.ui;

import app.feed.action.MerchantUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentFooter implements Function2 {
    public final MerchantUi item;
    public final int changed;

    public ContentFooter(int changed, MerchantUi item) {
        this.item = item;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object flags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) flags).getClass();
        // The lowest bit of the stored changed is forced on first, so 0 becomes 1; flags must be a
        // non-null Integer or the cast above throws.
        int bits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MerchantCardKt2.renderContentFooter(item, composer, bits);
        return Unit.INSTANCE;
    }
}
