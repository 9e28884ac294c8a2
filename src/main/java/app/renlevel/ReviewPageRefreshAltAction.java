/*
 * A second RxJava Action with the same body as ReviewPageRefreshAction: when run, it hides loading
 * on the presenter's current page.
 */
package app.renlevel;

import com.eldarix.checkout.implementation.compose.pages.RenleVelAndPaymentPage;
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class ReviewPageRefreshAltAction implements Action {
    public final ReviewAndPaymentPresenter page;

    public ReviewPageRefreshAltAction(ReviewAndPaymentPresenter reviewAndPaymentPresenter) {
        // No page reference is stored, so getPage is called again on each run and reflects
        // whatever page the presenter holds at that moment.
        this.page = reviewAndPaymentPresenter;
    }

    /**
     * Same effect as ReviewPageRefreshAction: hides loading, and needs an
     * RenleVelAndPaymentPage page.
     */
    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        ((RenleVelAndPaymentPage) this.page.getPage()).hideLoading();
    }
}
