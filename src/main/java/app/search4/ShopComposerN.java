/*
 * Captures a view model, an action callback and the caller's changed bits, and on each invoke with
 * a Composer calls SearchScreenKtKt.OffersList again with them, returning Unit.
 */
package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import locationsearch.LocationBottomSheetViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ShopComposerN implements Function2 {

    public final LocationBottomSheetViewModel viewModel;
    public final Function1 onAction;
    public final int changed;

    /**
     * Takes changed first, before the view model and callback, unlike the field order.
     */
    public ShopComposerN(int changed, LocationBottomSheetViewModel viewModel, Function1 onAction) {
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Stored changed is ORed with 1 before updateChangedFlags, e.g. 4 becomes 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SearchScreenKtKt.OffersList(viewModel, onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
