/*
 * Runs one of three actions chosen by the flag, each casting the untyped target differently. Flag
 * 0 finds the disclosures TextView in a BarcodePageView, and 1 returns the CurrencyUnit for a
 * SavingsConfirmTransactionPage's locale. Any other value passes ShopAction.MapClicked to a
 * Function1 and returns Unit.
 */
package app.loans.ui;

import android.widget.TextView;

import app.feed.action.ShopAction;
import app.loans.ui3.CardTransactionIds;

import com.eldarix.loans.implementation.details.BarcodePageView;
import com.eldarix.savings.implementation.SavingsConfirmTransactionPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.joda.money.CurrencyUnit;

public final class DisclosuresTextFinder implements Function0 {
    public final int flag;
    /**
     * Its runtime type must suit the flag; a mismatch shows up as a ClassCastException only when
     * invoke runs.
     */
    public final Object target;

    public DisclosuresTextFinder(Object target, int flag) {
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.flag) {
            case 0:
                return (TextView) ((BarcodePageView) this.target).findViewById(CardTransactionIds.loanBarcodeDisclosures);
            case 1:
                return CurrencyUnit.of(((SavingsConfirmTransactionPage) this.target).getLocale());
            default:
                ShopAction.MapClicked mapClicked = ShopAction.MapClicked.INSTANCE;
                ((Function1) this.target).invoke(mapClicked);
                return Unit.INSTANCE;
        }
    }
}
