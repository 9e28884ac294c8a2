/*
 * Bound to one deal item, this no-argument function reports that item's Action together with its
 * TrackingData to the onAction callback when invoked.
 */
package app.mdp.sheet;

import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpBottomSheetViewModel;
import com.eldarix.shopping.network.api.anywhere.Action;
import com.eldarix.shopping.network.api.merchantdetails.TrackingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetTrackingAction implements Function0 {
  public final Function2<? super Action, ? super TrackingData, Unit> onAction;
  public final BrowserMdpBottomSheetViewModel.DealsItem item;
  public SheetTrackingAction(Function2<? super Action, ? super TrackingData, Unit> onAction, BrowserMdpBottomSheetViewModel.DealsItem dealsItem) {
    this.onAction = onAction;
    this.item = dealsItem;
  }
  @Override
  public final Object invoke() {
    // Both getters are read at invoke time, so the callback gets what the item returns then, not
    // what it held at construction.
    BrowserMdpBottomSheetViewModel.DealsItem dealsItem = this.item;
    this.onAction.invoke(dealsItem.getAction(), dealsItem.getTrackingData());
    return Unit.INSTANCE;
  }
}
