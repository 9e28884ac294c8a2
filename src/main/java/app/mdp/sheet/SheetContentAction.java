/*
 * Captures the bottom sheet state and five callbacks so that
 * MdpBottomSheetComposables.MdpBottomSheetContent can be called later with a Composer supplied by
 * the caller. invoke passes the fields in constructor order, so a callback's position in the
 * constructor decides which parameter of MdpBottomSheetContent receives it. Reordering either side
 * without the other would still compile when the types match, but would swap handlers.
 */
package app.mdp.sheet;

import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpBottomSheetViewModel;
import com.eldarix.shopping.network.api.anywhere.Action;
import com.eldarix.shopping.network.api.merchantdetails.TrackingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SheetContentAction implements Function2 {
  public final BrowserMdpBottomSheetViewModel.MdpBottomSheetState mdpBottomSheetState;
  /**
   * onDismiss and onSelect share the same ShopActionItem callback type, so the compiler cannot
   * catch them being swapped. Their order must match the parameters of MdpBottomSheetContent.
   */
  public final Function1<? super com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem, Unit> onDismiss;
  public final Function1<? super com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem, Unit> onSelect;
  public final Function0<Unit> onClose;
  /**
   * Receives a DisclosureInfo and is forwarded as the fifth argument of MdpBottomSheetContent.
   */
  public final Function1<? super com.eldarix.feed.api.network.response.merchantdetails.DisclosureInfo, Unit> onTracking;
  /**
   * Takes an Action together with its TrackingData, the same callback shape that
   * SheetTrackingAction calls for a deal item.
   */
  public final Function2<? super Action, ? super TrackingData, Unit> onAction;
  public SheetContentAction(BrowserMdpBottomSheetViewModel.MdpBottomSheetState mdpBottomSheetState, Function1<? super com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem, Unit> onDismiss, Function1<? super com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem, Unit> onSelect, Function0<Unit> onClose, Function1<? super com.eldarix.feed.api.network.response.merchantdetails.DisclosureInfo, Unit> onTracking, Function2<? super Action, ? super TrackingData, Unit> onAction, int changed) {
    this.mdpBottomSheetState = mdpBottomSheetState;
    this.onDismiss = onDismiss;
    this.onSelect = onSelect;
    this.onClose = onClose;
    this.onTracking = onTracking;
    this.onAction = onAction;
  }
  @Override
  public final Object invoke(Object p1, Object p2) {
    // p1 must be an Composer and p2 a non-null Integer, or these casts throw; the Integer's value is
    // otherwise ignored.
    Composer composer = (Composer) p1;
    ((Integer) p2).getClass();
    // Always passes RecomposeScopeImplKt.updateChangedFlags(1), whatever p2 held.
    MdpBottomSheetComposables.MdpBottomSheetContent(this.mdpBottomSheetState, this.onDismiss, this.onSelect, this.onClose, this.onTracking, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
