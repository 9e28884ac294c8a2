/*
 * Renders the merchants for one MerchantUi item. The constructor captures the item, a modifier, a
 * one-argument click handler and changed bits. invoke casts its first argument to the Composer,
 * derives the composer bits from the stored changed bits and calls MerchantCardKt2.renderMerchants
 * with item, modifier and handler.
 */
package feed.merchant.ui;

import app.feed.action.MerchantUi;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListContent implements Function2 {
    public final MerchantUi item;
    public final Modifier modifier;
    public final Function1 onItemClick;
    /**
     * Taken from the constructor's changedBits and reused unchanged on every invoke.
     */
    public final int changed;

    public ItemListContent(MerchantUi item, Modifier modifier, Function1 onItemClick, int changedBits) {
        this.item = item;
        this.modifier = modifier;
        this.onItemClick = onItemClick;
        this.changed = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object flags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) flags).getClass();
        // changed with its lowest bit set goes through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags, so 4 becomes 5. flags must be a
        // non-null Integer and is otherwise ignored.
        int bits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Modifier modifier = this.modifier;
        Function1 onItemClick = this.onItemClick;
        MerchantCardKt2.renderMerchants(item, modifier, onItemClick, composer, bits);
        return Unit.INSTANCE;
    }
}
