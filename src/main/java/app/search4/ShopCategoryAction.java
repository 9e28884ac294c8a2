/*
 * Click callback that builds MapSearchAction.GoToMerchantDetails from the view model's merchant
 * Ari and passes it to onAction, returning Unit.
 */
package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import locationsearch.LocationBottomSheetViewModel;
import locationsearch.MapSearchAction;

public final class ShopCategoryAction implements Function0 {

    public final Function1 onAction;
    public final LocationBottomSheetViewModel viewModel;

    public ShopCategoryAction(LocationBottomSheetViewModel viewModel, Function1 onAction) {
        this.onAction = onAction;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // getMerchantAri is queried on each invoke, not captured in the constructor, so later
        // clicks pick up a changed view model value.
        MapSearchAction.GoToMerchantDetails clicked = new MapSearchAction.GoToMerchantDetails(viewModel.getMerchantAri());
        onAction.invoke(clicked);
        return Unit.INSTANCE;
    }
}
