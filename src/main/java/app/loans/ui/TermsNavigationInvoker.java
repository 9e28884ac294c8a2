/*
 * Performs one of two actions over two untyped slots, chosen by the flag. Flag 0 opens a return's
 * terms link: the page's WebPathProvider turns the MciReturnInfo link into a path, which the
 * page's navigation host opens with the page's context. Any other flag runs a callback and then
 * sets a Compose MutableState to false.
 */
package app.loans.ui;

import app.web.nav.WebPathProvider;

import com.eldarix.loans.implementation.details.MciLoanMakeReturnPage;
import com.eldarix.loans.network.loan.models.MciReturnInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

/**
 * Flag 0 expects the page in first and the return info in second. Any other flag expects a
 * Function0 in first and an MutableState in second.
 */
public final class TermsNavigationInvoker implements Function0 {
    public final int flag;
    public final Object first;
    public final Object second;

    public TermsNavigationInvoker(int flag, Object first, Object second) {
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.flag) {
            case 0:
                MciReturnInfo mciReturnInfo = (MciReturnInfo) this.second;
                MciLoanMakeReturnPage mciLoanMakeReturnPage = (MciLoanMakeReturnPage) this.first;
                mciLoanMakeReturnPage.getFlowNavigation().navigateTo(mciLoanMakeReturnPage.getContext(), mciLoanMakeReturnPage.getWebPathProvider().getPath(mciReturnInfo.getTermsLink()));
                return Unit.INSTANCE;
            default:
                Function0 callback = (Function0) this.first;
                MutableState state = (MutableState) this.second;
                callback.invoke();
                // The state is set only after the callback returns; if the callback throws, the
                // state keeps its previous value.
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
