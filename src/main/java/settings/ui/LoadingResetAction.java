/*
 * RxJava Action that clears the loading flag on the instrument-removal presenter's page, fetching
 * that page from the presenter each time run() executes.
 */
package settings.ui;

import com.eldarix.settings.InstrumentRemovalPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class LoadingResetAction implements Action {
    public final InstrumentRemovalPresenter presenter;

    public LoadingResetAction(InstrumentRemovalPresenter instrumentRemovalPresenter) {
        this.presenter = instrumentRemovalPresenter;
    }

    @Override
    public final void run() {
        this.presenter.getPage().setLoading(false);
    }
}
