/*
 * Stores a detail card, a dismiss callback, a disclosure selection callback and the
 * disclosureCentralConfirmation flag. On invoke it forwards all four in that order, with the
 * Composer, to MibeRaSections.renderDetailCard. The second invoke argument must be a non-null
 * Integer or the cast throws, and its value is not used.
 */
package app.mdp.sheet;

import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpBottomSheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Deferred call to MibeRaSections.renderDetailCard for one DetailCardV3Data.
 */
public final class SheetCloseAction implements Function2 {
  public final BrowserMdpBottomSheetViewModel.DetailCardV3Data data;
  /**
   * onDismiss takes no argument here, while onSelect receives the chosen DisclosureInfo.
   */
  public final Function0<Unit> onDismiss;
  public final Function1<? super com.eldarix.feed.api.network.response.merchantdetails.DisclosureInfo, Unit> onSelect;
  /**
   * This class never reads the flag itself; it is passed through unchanged to renderDetailCard.
   */
  public final boolean disclosureCentralConfirmation;
  public SheetCloseAction(BrowserMdpBottomSheetViewModel.DetailCardV3Data detailCardV3Data, Function0<Unit> onDismiss, Function1<? super com.eldarix.feed.api.network.response.merchantdetails.DisclosureInfo, Unit> onSelect, boolean disclosureCentralConfirmation, int changed) {
    this.data = detailCardV3Data;
    this.onDismiss = onDismiss;
    this.onSelect = onSelect;
    this.disclosureCentralConfirmation = disclosureCentralConfirmation;
  }
  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).getClass();
    // The flags are always updateChangedFlags(1), whatever the Integer argument held.
    MibeRaSections.renderDetailCard(this.data, this.onDismiss, this.onSelect, this.disclosureCentralConfirmation, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
