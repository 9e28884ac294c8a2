/*
 * Callback whose integer type picks its action: either it sends a Done event to a cashflow
 * celebration page's event handler, or it builds a LoanVcnAdapter for a loans unload page.
 */
package affirm.ui.compose;

import android.view.ViewGroup;

import com.eldarix.cashflow.implementation.cashflow.ui.celebration.CashflowCelebrationPageContainer;
import com.eldarix.cashflow.implementation.cashflow.ui.celebration.CashflowCelebrationPresenter;
import com.eldarix.loans.implementation.LoanVcnAdapter;
import com.eldarix.loans.implementation.LoansUnloadVcnPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdapterFactory implements Function0 {
    /**
     * 0 means group is a CashflowCelebrationPageContainer and invoke returns Unit; any other value
     * means a LoansUnloadVcnPage and invoke returns the new adapter; a mismatch throws
     * ClassCastException.
     */
    public final int type;
    public final ViewGroup group;

    public AdapterFactory(ViewGroup group, int type) {
        this.type = type;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ((CashflowCelebrationPageContainer) this.group).eventHandler
                        .handleEvent(CashflowCelebrationPresenter.Event.Done.INSTANCE);
                return Unit.INSTANCE;
            default:
                int stable = LoansUnloadVcnPage.NO_FLAGS;
                return new LoanVcnAdapter((LoansUnloadVcnPage) this.group);
        }
    }
}
