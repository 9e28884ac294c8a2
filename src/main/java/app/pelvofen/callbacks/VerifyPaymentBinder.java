/*
 * Function0 that performs one of two deferred tasks, chosen by kind, on an untyped target. Kind 0
 * treats the target as a CardManagementPresenter and ends its success-rate monitoring and loading
 * state. Any other kind treats the target as a VerifyPaymentPage and builds a VerifyPaymentBinding
 * from ten child views looked up by ID. The target is cast inside each branch, so a wrong pairing
 * of kind and target surfaces as ClassCastException only when invoke runs.
 */
package app.pelvofen.callbacks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenter;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.payment.implementation.loans.VerifyPaymentPage;
import com.eldarix.ui.widget.TableCellView;

import app.payment.ui.PaymentViewIds;
import views.ViewFinder;
import payment.binding.VerifyPaymentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VerifyPaymentBinder implements Function0 {
    public final int kind;
    public final Object target;

    public VerifyPaymentBinder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        // Dispatch uses the kind fixed at construction, and any value other than 0 takes the
        // page-binding branch.
        switch (this.kind) {
            // Monitoring is stopped first. Then setLoadingState$default is called with false and
            // the mask 4, so the parameters not passed here fall back to their defaults, and the
            // result is Unit.
            case 0:
                CardManagementPresenter cardManagementPresenter = (CardManagementPresenter) obj;
                cardManagementPresenter.successRateMonitoringUseCase.stopMonitoring();
                CardManagementPresenter.setLoadingState$default(cardManagementPresenter, false, 4);
                return Unit.INSTANCE;
            default:
                int i = VerifyPaymentPage.$stable;
                VerifyPaymentPage verifyPaymentPage = (VerifyPaymentPage) obj;
                // Views are looked up one at a time in a fixed order, and each lookup runs only if
                // the previous one found a view, so the first null stops the chain. For example,
                // if amountCellView and amountExplanationCell are found but calendarCellView is
                // not, the NullPointerException names calendarCellView and the remaining seven IDs
                // are never searched.
                View find = ViewFinder.findChildViewById(PaymentViewIds.amountCellView, verifyPaymentPage);
                if (find != null) {
                    View find2 = ViewFinder.findChildViewById(PaymentViewIds.amountExplanationCell, verifyPaymentPage);
                    if (find2 != null) {
                        View find3 = ViewFinder.findChildViewById(PaymentViewIds.calendarCellView, verifyPaymentPage);
                        if (find3 != null) {
                            View find4 = ViewFinder.findChildViewById(PaymentViewIds.navbarView, verifyPaymentPage);
                            if (find4 != null) {
                                View find5 = ViewFinder.findChildViewById(PaymentViewIds.paymentDisclosure, verifyPaymentPage);
                                if (find5 != null) {
                                    View find6 = ViewFinder.findChildViewById(PaymentViewIds.paymentDueDate, verifyPaymentPage);
                                    if (find6 != null) {
                                        View find7 = ViewFinder.findChildViewById(PaymentViewIds.paymentMethodCellView, verifyPaymentPage);
                                        if (find7 != null) {
                                            View find8 = ViewFinder.findChildViewById(PaymentViewIds.recentPaymentNote, verifyPaymentPage);
                                            if (find8 != null) {
                                                View find9 = ViewFinder.findChildViewById(PaymentViewIds.recentPaymentNoteWrap, verifyPaymentPage);
                                                if (find9 != null) {
                                                    View find10 = ViewFinder.findChildViewById(PaymentViewIds.verifyPaymentButton, verifyPaymentPage);
                                                    if (find10 != null) {
                                                        // All ten views were found, and each is cast to its
                                                        // widget type (TableCellView, NavBar, TextView,
                                                        // FrameLayout, AppCompatButton). A view of another
                                                        // class under a known ID therefore throws
                                                        // ClassCastException instead of the missing-view
                                                        // error. Arguments follow lookup order, after the
                                                        // page itself, and every invoke repeats the lookups
                                                        // and returns a new binding.
                                                        return new VerifyPaymentBinding(verifyPaymentPage, (TableCellView) find, (TableCellView) find2, (TableCellView) find3, (NavBar) find4, (TextView) find5, (TextView) find6, (TableCellView) find7, (TextView) find8, (FrameLayout) find9, (AppCompatButton) find10);
                                                    } else {
                                                        // Each failure message appends the name from
                                                        // getResources().getResourceName, so the error
                                                        // identifies the missing view by its resource entry
                                                        // rather than by a raw integer ID.
                                                        throw new NullPointerException("Missing required view with ID: ".concat(verifyPaymentPage.getResources().getResourceName(PaymentViewIds.verifyPaymentButton)));
                                                    }
                                                } else {
                                                    throw new NullPointerException("Missing required view with ID: ".concat(verifyPaymentPage.getResources().getResourceName(PaymentViewIds.recentPaymentNoteWrap)));
                                                }
                                            } else {
                                                throw new NullPointerException("Missing required view with ID: ".concat(verifyPaymentPage.getResources().getResourceName(PaymentViewIds.recentPaymentNote)));
                                            }
                                        } else {
                                            throw new NullPointerException("Missing required view with ID: ".concat(verifyPaymentPage.getResources().getResourceName(PaymentViewIds.paymentMethodCellView)));
                                        }
                                    } else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(verifyPaymentPage.getResources().getResourceName(PaymentViewIds.paymentDueDate)));
                                    }
                                } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(verifyPaymentPage.getResources().getResourceName(PaymentViewIds.paymentDisclosure)));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(verifyPaymentPage.getResources().getResourceName(PaymentViewIds.navbarView)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(verifyPaymentPage.getResources().getResourceName(PaymentViewIds.calendarCellView)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(verifyPaymentPage.getResources().getResourceName(PaymentViewIds.amountExplanationCell)));
                    }
                } else {
                    // This outermost else belongs to the first lookup, so a page with none of the
                    // views reports amountCellView.
                    throw new NullPointerException("Missing required view with ID: ".concat(verifyPaymentPage.getResources().getResourceName(PaymentViewIds.amountCellView)));
                }
        }
    }
}
