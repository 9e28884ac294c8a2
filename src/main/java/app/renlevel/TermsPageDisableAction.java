/*
 * An RxJava Action that, when run, clears the loading flag on the adaptive terms presenter's page.
 */
package app.renlevel;

import com.eldarix.checkout.implementation.compose.pages.AdaptiveTermsPageCompose;
import com.eldarix.checkout.implementation.compose.pages.AdaptiveTermsPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class TermsPageDisableAction implements Action {
    public final AdaptiveTermsPresenter page;

    public TermsPageDisableAction(AdaptiveTermsPresenter adaptiveTermsPresenter) {
        this.page = adaptiveTermsPresenter;
    }

    /**
     * The page is cast to AdaptiveTermsPageCompose, so a presenter holding any other page type
     * makes run throw ClassCastException.
     */
    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        ((AdaptiveTermsPageCompose) this.page.getPage()).setLoading(false);
    }
}
