/*
 * Captures an enabled flag, one deal item and an action callback. On invoke it renders that item
 * through DealsSection.DealItem with the supplied Composer and returns Unit.
 */
package app.mdp.sheet;

import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpBottomSheetViewModel;

import com.eldarix.shopping.network.api.anywhere.Action;
import com.eldarix.shopping.network.api.merchantdetails.TrackingData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SheetExpandAction implements Function2 {
  public final boolean enabled;
  public final BrowserMdpBottomSheetViewModel.DealsItem item;
  /**
   * This is a callback receiving an Action and its TrackingData, handed unchanged to DealItem as
   * its third argument.
   */
  public final Function2<? super Action, ? super TrackingData, Unit> content;
  public SheetExpandAction(boolean enabled, BrowserMdpBottomSheetViewModel.DealsItem dealsItem, Function2<? super Action, ? super TrackingData, Unit> content, int changed) {
    this.enabled = enabled;
    this.item = dealsItem;
    this.content = content;
  }
  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).getClass();
    DealsSection.DealItem(this.enabled, this.item, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
