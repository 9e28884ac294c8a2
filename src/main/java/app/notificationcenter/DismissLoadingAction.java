/*
 * Clears the loading flag on the presenter's page when an RxJava stream completes or is disposed,
 * if registered for either.
 */
package app.notificationcenter;

import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class DismissLoadingAction implements Action {
    public final NotificationCenterPresenter presenter;

    public DismissLoadingAction(NotificationCenterPresenter notificationCenterPresenter) {
        this.presenter = notificationCenterPresenter;
    }

    @Override
    public final void run() {
        // The page is fetched from the presenter at run time, so it acts on whatever page the
        // presenter holds when the action fires.
        this.presenter.getPage().setLoading(false);
    }
}
