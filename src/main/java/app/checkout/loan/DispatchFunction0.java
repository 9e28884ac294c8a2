/*
 * One Function0 class serving five actions chosen by id, with target holding the object that
 * action needs and cast on every invoke. Cases 0 and 3 return a value, while cases 1 and 2 run for
 * their effect and return Unit.
 */
package app.checkout.loan;

import app.card.CardTabPresenter;

import com.eldarix.card.implementation.compose.pages.MerchantDeeplinkRedirectPresenter;
import com.eldarix.central.CentralApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.material3.SheetState;

public final class DispatchFunction0 implements Function0 {
    public final int id;
    public final Object target;

    public DispatchFunction0(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.id) {
            case 0:
                MerchantDeeplinkRedirectPresenter merchantDeeplinkRedirectPresenter = (MerchantDeeplinkRedirectPresenter) obj;
                // Builds a new state holder on each call from the logo URL and merchant name,
                // calling getPageData$central() separately for each value.
                return new MerchantDeeplinkRedirectPageStateHolder(merchantDeeplinkRedirectPresenter.getPageData$central().getMerchantLogoUrl(), merchantDeeplinkRedirectPresenter.getPageData$central().getMerchantName());
            case 1:
                ((kotlin.jvm.functions.Function0) obj).invoke();
                return Unit.INSTANCE;
            case 2:
                CardTabPresenter.showStateWithDefaults$default((CardTabPresenter) obj, false, 4);
                return Unit.INSTANCE;
            case 3:
                CentralApplication centralApplication = (CentralApplication) obj;
                // Looked up from the application component on every call; nothing is cached here.
                return centralApplication.getApplicationComponent().getMerchantGateway();
            // Every id other than 0 to 3 casts target to SheetState.
            default:
                return ((SheetState) obj).b();
        }
    }
}
