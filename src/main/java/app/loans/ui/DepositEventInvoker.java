/*
 * Runs one of two actions chosen by the flag. With 0 the target is a LoanDetailViewModel and
 * SupportTapped is emitted; any other flag treats the target as a SavingsDepositOrWithdrawPage and
 * returns a CurrencyUnit for its locale.
 */
package app.loans.ui;

import com.eldarix.loans.implementation.details.LoanDetailAction;
import com.eldarix.savings.implementation.SavingsDepositOrWithdrawPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.joda.money.CurrencyUnit;

public final class DepositEventInvoker implements Function0 {
    public final int flag;
    public final Object target;

    public DepositEventInvoker(Object target, int flag) {
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.flag) {
            case 0:
                ((LoanDetailViewModel) this.target).emitEvent(LoanDetailAction.SupportTapped.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Joda-Money's CurrencyUnit.of(Locale) takes the currency of the locale's country
                // and throws when no currency is known for it.
                return CurrencyUnit.of(((SavingsDepositOrWithdrawPage) this.target).getLocale());
        }
    }
}
