/*
 * Captures an id string, a deals module and an action callback. On invoke it renders the module's
 * list through DealsSection.DealsList with the caller's Composer and returns Unit.
 */
package app.mdp.sheet;

import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpBottomSheetViewModel;

import com.eldarix.shopping.network.api.anywhere.Action;
import com.eldarix.shopping.network.api.merchantdetails.TrackingData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SheetHeaderAction implements Function2 {
  public final String id;
  /**
   * Holds the DealsModule given to the constructor, which is passed as the second argument of
   * DealsList.
   */
  public final BrowserMdpBottomSheetViewModel.DealsModule bottomSheetState;
  public final Function2<? super Action, ? super TrackingData, Unit> content;
  public SheetHeaderAction(String id, BrowserMdpBottomSheetViewModel.DealsModule dealsModule, Function2<? super Action, ? super TrackingData, Unit> content, int changed) {
    this.id = id;
    this.bottomSheetState = dealsModule;
    this.content = content;
  }
  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).getClass();
    DealsSection.DealsList(this.id, this.bottomSheetState, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
