/*
 * RxJava Action that, when run, asks the presenter for its page at that moment and hides the retry
 * control with setRetryVisible(false).
 */
package app.inappbrowser;

import io.reactivex.rxjava3.functions.Action;

public final class StopVirtualCardLoadingAction implements Action {
    public final InAppBrowserPresenter presenter;

    public StopVirtualCardLoadingAction(InAppBrowserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        this.presenter.getPage().setRetryVisible(false);
    }
}
