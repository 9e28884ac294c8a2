/*
 * An RxJava Action that, when run, hides the loading state of the page held by a review and
 * payment presenter.
 */
package app.renlevel;

import com.eldarix.checkout.implementation.compose.pages.RenleVelAndPaymentPage;
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class ReviewPageRefreshAction implements Action {
    public final ReviewAndPaymentPresenter page;

    public ReviewPageRefreshAction(ReviewAndPaymentPresenter reviewAndPaymentPresenter) {
        // Only the presenter is kept. Its page is fetched on every run, so a page replaced after
        // construction is the one that gets hidden.
        this.page = reviewAndPaymentPresenter;
    }

    /**
     * run throws ClassCastException if the presenter's page is not an
     * RenleVelAndPaymentPage.
     */
    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        ((RenleVelAndPaymentPage) this.page.getPage()).hideLoading();
    }
}
