/*
 * An RxJava Action that, when run, casts the presenter's loading state to
 * SavingsSelectInstrumentPage and turns its loading off with setLoading(false).
 */
package app.savings;

import com.eldarix.savings.implementation.SavingsSelectInstrumentPage;
import com.eldarix.savings.implementation.SavingsSelectInstrumentPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class SelectInstrumentLoadingAction implements Action {

    public final SavingsSelectInstrumentPresenter presenter;

    /**
     * The presenter's getLoadingState must return a SavingsSelectInstrumentPage, otherwise run
     * throws ClassCastException.
     */
    public SelectInstrumentLoadingAction(SavingsSelectInstrumentPresenter savingsSelectInstrumentPresenter) {
        this.presenter = savingsSelectInstrumentPresenter;
    }

    @Override
    public final void run() {
        ((SavingsSelectInstrumentPage) this.presenter.getLoadingState()).setLoading(false);
    }
}
