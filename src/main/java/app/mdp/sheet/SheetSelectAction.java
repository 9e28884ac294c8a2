/*
 * Holds a detail card, its disclosure selection callback and a changed value. On invoke it renders
 * the disclosure section through MibeRaSections.renderDisclosureSection with the caller's
 * Composer. Unlike the actions here that always pass updateChangedFlags(1), this one derives its
 * flags from the stored changed value.
 */
package app.mdp.sheet;

import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpBottomSheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SheetSelectAction implements Function2 {
  public final BrowserMdpBottomSheetViewModel.DetailCardV3Data data;
  public final Function1<? super com.eldarix.feed.api.network.response.merchantdetails.DisclosureInfo, Unit> onSelect;
  /**
   * Never modified after construction, so repeated invokes pass identical flags.
   */
  public final int changed;
  public SheetSelectAction(BrowserMdpBottomSheetViewModel.DetailCardV3Data detailCardV3Data, Function1<? super com.eldarix.feed.api.network.response.merchantdetails.DisclosureInfo, Unit> onSelect, int changed) {
    this.data = detailCardV3Data;this.onSelect = onSelect;this.changed = changed;
  }
  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).getClass();
    // Sets bit 0 of the stored changed value first: changed 4 gives RecomposeScopeImplKt.updateChangedFlags(5), while 5 stays
    // RecomposeScopeImplKt.updateChangedFlags(5).
    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    MibeRaSections.renderDisclosureSection(this.data, this.onSelect, composer, updatedChanged);
    return Unit.INSTANCE;
  }
}
