/*
 * An RxJava Action that, when run, turns off the loading flag on the view model taken from the
 * AllActivitiesPresenter it was given.
 */
package app.callbacks5;

import com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class HideLoadingAction implements Action {
    public final AllActivitiesPresenter presenter;

    public HideLoadingAction(final AllActivitiesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.getViewModel().setLoading(false);
    }
}
