/*
 * One Function0 class covers two callbacks over a view group chosen by the mode passed in. The
 * group is held as a plain ViewGroup and cast to the type that branch expects. The binding branch
 * fails with NullPointerException, naming the resource, when the layout has no envelope view.
 */
package app.callbacks2;

import android.view.View;
import android.view.ViewGroup;

import com.eldarix.envelope_sdk.views.EnvelopeView;
import com.eldarix.loans.implementation.envelope.RepaymentEnvelopePage;
import com.eldarix.savings.v2.implementation.account.details.ui.SavingsAccountDetailsPageContainer;

import bindings.RepaymentEnvelopePageBinding;

import app.loans.ui3.CardTransactionIds;

import kotlin.jvm.functions.Function0;

import views.ViewFinder;

public final class RepaymentEnvelopeBinder implements Function0 {
    public final int mode;
    /**
     * Cast to RepaymentEnvelopePage in mode 0 and to SavingsAccountDetailsPageContainer otherwise;
     * a wrong pairing throws ClassCastException.
     */
    public final ViewGroup group;

    public RepaymentEnvelopeBinder(ViewGroup viewGroup, int mode) {
        this.mode = mode;
        this.group = viewGroup;
    }

    // Mode 0 binds the repayment page; any other mode builds the savings details presenter.
    @Override
    public final Object invoke() {
        ViewGroup viewGroup = this.group;
        switch (this.mode) {
            case 0:
                int viewId = CardTransactionIds.envelopeView;
                RepaymentEnvelopePage repaymentEnvelopePage = (RepaymentEnvelopePage) viewGroup;
                View view = ViewFinder.findChildViewById(viewId, repaymentEnvelopePage);
                if (view != null) {
                    return new RepaymentEnvelopePageBinding(repaymentEnvelopePage, (EnvelopeView) view);
                }
                // getResourceName turns the int id into its package:type/entry name so the message
                // shows a readable id.
                throw new NullPointerException("Missing required view with ID: ".concat(repaymentEnvelopePage.getResources().getResourceName(viewId)));
            default:
                // The presenter is fetched from the container on every invoke; this binder keeps
                // no reference to it.
                return ((SavingsAccountDetailsPageContainer) viewGroup).getPresenter$central();
        }
    }
}
