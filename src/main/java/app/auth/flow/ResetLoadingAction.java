/*
 * RxJava Action bound to an EmailLinkVerifyPresenter. Each run asks the presenter for its current
 * page and sets that page's loading flag to false.
 */
package app.auth.flow;

import com.eldarix.auth.implementation.login.EmailLinkVerifyPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class ResetLoadingAction implements Action {
    public final EmailLinkVerifyPresenter component;

    public ResetLoadingAction(EmailLinkVerifyPresenter emailLinkVerifyPresenter) {
        this.component = emailLinkVerifyPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        this.component.getPage().setLoading(false);
    }
}
