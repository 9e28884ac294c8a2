/*
 * RxJava Action that, when run, sets loading to false on the view model of the held
 * VerifyEmailLinkPresenter.
 */
package app.identity;

import com.eldarix.identity.shared.pages.compose.VerifyEmailLinkPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class HideLoadingAction implements Action {
    public final VerifyEmailLinkPresenter presenter;

    public HideLoadingAction(VerifyEmailLinkPresenter verifyEmailLinkPresenter) {
        this.presenter = verifyEmailLinkPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // The view model is looked up on each run rather than stored, so a later view model is the
        // one updated.
        this.presenter.getViewModel().setLoading(false);
    }
}
