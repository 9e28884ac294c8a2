/*
 * Runs one of two no-argument UI actions, chosen by kind. Kind 0 emits the RetryLoadingData
 * singleton on a MileZaEduV2Page's event relay. Any other kind sends the BackButtonClicked
 * singleton to a UiEventHandler, so the type of target must match kind.
 */
package app.compose.loading;

import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter;
import com.eldarix.superapp.implementation.milezaV2.ui.MileZaEduPresenter;
import com.eldarix.superapp.implementation.milezaV2.ui.MileZaEduV2Page;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class PageRefreshAction implements Function0 {
    public final int kind;
    public final Object target;

    public PageRefreshAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Both events are shared singletons, so repeated calls send the same instance, and every
        // call returns Unit.
        switch (this.kind) {
            case 0:
                ((MileZaEduV2Page) this.target).getEventRelay().emit(MileZaEduPresenter.PresenterEvent.RetryLoadingData.INSTANCE);
                return Unit.INSTANCE;
            default:
                ReviewAndPaymentPresenter.ReviewAndPaymentEvent.BackButtonClicked event = ReviewAndPaymentPresenter.ReviewAndPaymentEvent.BackButtonClicked.INSTANCE;
                ((UiEventHandler) this.target).handle(event);
                return Unit.INSTANCE;
        }
    }
}
