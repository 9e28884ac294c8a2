/*
 * Runs one of three actions over an untyped target, chosen by the flag. Flag 0 finds the info
 * TextView in a BarcodePageView, and 1 returns the presenter of a SavingsConfirmTransactionPage.
 * Any other value passes ShopAction.SearchBarClickAction to a Function1 and returns Unit.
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

public final class InfoTextFinder implements Function0 {
    public final int flag;
    /**
     * Cast separately in each branch of invoke, so the object supplied must suit the flag given
     * with it.
     */
    public final Object target;

    public InfoTextFinder(Object target, int flag) {
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.flag) {
            case 0:
                return (TextView) ((BarcodePageView) this.target).findViewById(CardTransactionIds.loanBarcodeInfo);
            case 1:
                // The page's own presenter, created on its first use.
                return ((SavingsConfirmTransactionPage) this.target).getPresenter();
            default:
                ShopAction.SearchBarClickAction searchBarClickAction = ShopAction.SearchBarClickAction.INSTANCE;
                ((Function1) this.target).invoke(searchBarClickAction);
                return Unit.INSTANCE;
        }
    }
}
