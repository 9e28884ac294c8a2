/*
 * RxJava Action that, when run, sets loading to false on the held SSN4Presenter's view model.
 */
package app.identity;

import com.eldarix.identity.shared.pages.compose.SSN4Presenter;

import io.reactivex.rxjava3.functions.Action;

public final class ClearLoadingAction implements Action {
    public final SSN4Presenter presenter;

    public ClearLoadingAction(SSN4Presenter sSN4Presenter) {
        this.presenter = sSN4Presenter;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // The view model is looked up on each run, not captured at construction.
        this.presenter.getViewModel().setLoading(false);
    }
}
