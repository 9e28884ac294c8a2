/*
 * Renders OffersPager for a stored immutable offer list and click callback whenever it is invoked
 * with a Composer. The constructor's leading int and the second invoke argument are unused.
 */
package affirm.ui.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListFunction implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList offers;
    public final Function1 onOfferClick;

    /**
     * The int comes first and the list comes last, the reverse of the OffersPager argument order.
     */
    public ListFunction(int i, Function1 onOfferClick, kotlinx.collections.immutable.ImmutableList offers) {
        this.offers = offers;
        this.onOfferClick = onOfferClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        MerchantOffersUiKt.OffersPager(this.offers, this.onOfferClick, composer, flags);
        return Unit.INSTANCE;
    }
}
