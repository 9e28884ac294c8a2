/*
 * RxJava Action that switches off the loading state on the presenter's page. The page is looked up
 * through getPage() on each run, not captured at construction.
 */
package app.auth.flow;

import com.eldarix.auth.implementation.login.EmailLinkVerifyPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class DismissLoadingAction implements Action {
    public final EmailLinkVerifyPresenter component;

    public DismissLoadingAction(EmailLinkVerifyPresenter emailLinkVerifyPresenter) {
        this.component = emailLinkVerifyPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        this.component.getPage().setLoading(false);
    }
}
