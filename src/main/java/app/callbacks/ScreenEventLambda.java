/*
 * Sends one fixed event to handler per variant: 0 reports the bottom sheet dismissed, 1 a card
 * info refresh click, and any other value a retry click for a card tab cell error. The first two
 * reuse singletons, while the retry event is created anew on each call with cell type pay_in_full.
 */
package app.callbacks;

import com.eldarix.pelvofen.network.superapp.CellType;

import app.card.HomeEvent;
import app.vcn.page.GooglePayPresenter;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenEventLambda implements Function0 {
   public final int variant;
   public final UiEventHandler handler;

   public ScreenEventLambda(UiEventHandler handler, int variant) {
      this.variant = variant;
      this.handler = handler;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            this.handler.handle(GooglePayPresenter.ViewAction.BottomSheetDismissed.INSTANCE);
            return Unit.INSTANCE;
         case 1:
            this.handler.handle(HomeEvent.CardInfoDataRefreshClick.INSTANCE);
            return Unit.INSTANCE;
         default:
            this.handler.handle(new HomeEvent.CardTabCellErrorRetryClicked(CellType.pay_in_full));
            return Unit.INSTANCE;
      }
   }
}
