/*
 * Does one of four jobs chosen by the constructor flag, casting the target to match. Flag 0 starts
 * loading recent help articles for a make-return page's presenter. Flag 1 builds a
 * SavingsSelectInstrumentBinding for a select-instrument page. Flag 2 does nothing, and any other
 * value builds a long-date formatter for a LoanItemView.
 */
package app.loans.ui;

import android.view.View;

import app.help.HelpCenterComponent;
import app.resources8.StringIds;
import app.savings.IdResources;
import app.savings.binding.SavingsSelectInstrumentBinding;
import app.savings.binding.SavingsTransactionListBinding;

import com.eldarix.loans.implementation.LoanItemView;
import com.eldarix.loans.implementation.details.MciLoanMakeReturnPage;
import com.eldarix.loans.implementation.details.MciLoanMakeReturnPresenter;
import com.eldarix.savings.implementation.SavingsSelectInstrumentPage;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBindings;

public final class PageInvoker implements Function0 {
    public final int flag;
    public final Object target;

    public PageInvoker(Object obj, int i) {
        this.flag = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.flag) {
            case 0:
                MciLoanMakeReturnPresenter presenter = ((MciLoanMakeReturnPage) this.target).getPresenter();
                Disposable disposable = HelpCenterComponent.Companion.subscribe(presenter, presenter.faqPathProvider.loadRecentArticles());
                // Adding the subscription to the presenter's disposables means it ends when those
                // disposables are cleared or disposed.
                DisposableKt.plusAssign(presenter.getDisposables(), disposable);
                return Unit.INSTANCE;
            case 1:
                SavingsSelectInstrumentPage savingsSelectInstrumentPage = (SavingsSelectInstrumentPage) this.target;
                View view = savingsSelectInstrumentPage;
                View view2 = ViewBindings.findChildViewById(view, IdResources.savingsBasicListInclude);
                // The included list layout is required. When it is absent, the branch throws a
                // NullPointerException naming the id's resource name instead of returning a
                // binding.
                if (view2 != null) {
                    return new SavingsSelectInstrumentBinding(savingsSelectInstrumentPage, SavingsTransactionListBinding.bind(view2));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(IdResources.savingsBasicListInclude)));
            case 2:
                return Unit.INSTANCE;
            default:
                LoanItemView loanItemView = (LoanItemView) this.target;
                // The pattern comes from the long_date string resource and is formatted in the
                // item's locale. Setting the item's time zone makes dates render in that zone
                // rather than the device default.
                DateFormat instance = new SimpleDateFormat(loanItemView.getResources().getString(StringIds.long_date), loanItemView.locale);
                instance.setTimeZone(loanItemView.timeZone);
                return instance;
        }
    }
}
