/*
 * Replays a call to ActionButtons.showActionButtons with two ShopActionItems and their handlers,
 * plus a flags value kept from the constructor. Unlike the other wrappers, it builds the changed
 * flags from that stored value instead of from a constant.
 */
package affirm.ui.modal;

import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ShopActionItemsWrapper implements Function2 {
    public final Function0 onPrimary;
    public final ShopActionItem primaryItem;
    public final ShopActionItem secondaryItem;
    public final int flags;
    public final Function0 onSecondary;

    public ShopActionItemsWrapper(ShopActionItem primaryItem, ShopActionItem secondaryItem, Function0 onPrimary, Function0 onSecondary, int flags) {
        this.primaryItem = primaryItem;
        this.secondaryItem = secondaryItem;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // OR-ing in 1 sets the lowest bit whatever was stored: flags 0 gives 1, flags 6 gives 7,
        // and an odd value stays the same.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ActionButtons.showActionButtons(primaryItem, secondaryItem, onPrimary, onSecondary, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
