/*
 * Maps mode to one of four actions on a stored target. It can run a Function0 or build the
 * CurrencyUnit for a savings transaction page's locale. It can also append the security-center
 * settings path on a ProfilePage, or return a DepositWithdrawFormPageContainer's presenter. Mode 1
 * and the default return a value; modes 0 and 2 return Unit.
 */
package app.shop.merchant;

import com.eldarix.savings.implementation.transactions.SavingsTransactionDetailsPage;
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPageContainer;
import com.eldarix.settings.ProfilePresenter;
import com.eldarix.settings.apprefresh.ProfilePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation3.NavigationMode;

import org.joda.money.CurrencyUnit;

public final class ProfileActionRouter implements Function0 {
    public final int mode;
    public final Object target;
    public ProfileActionRouter(Object target, int mode) { this.mode = mode; this.target = target; }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                // CurrencyUnit.of derives the currency from the page's locale, so the result
                // follows that locale's country.
                return CurrencyUnit.of(((SavingsTransactionDetailsPage) this.target).getLocale());
            case 2:
                ProfilePage profilePage = (ProfilePage) this.target;
                profilePage.navigateTo(profilePage.getSettingsPathProvider().securityCenterPath(), NavigationMode.APPEND);
                return Unit.INSTANCE;
            default:
                return ((DepositWithdrawFormPageContainer) this.target).getPresenter();
        }
    }
}
