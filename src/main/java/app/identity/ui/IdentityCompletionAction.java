/*
 * Rx Action that, each time it runs, clears the loading state on the view model of the
 * ExperianUnfreezePresenter given at construction.
 */
package app.identity.ui;

import com.eldarix.auth.implementation.identity.ExperianUnfreezePresenter;

import io.reactivex.rxjava3.functions.Action;

// Rx action that calls into the presenter's view model
public final class IdentityCompletionAction implements Action {
    @Override
    public final void run() {
        this.controller.getViewModel().clearLoadingState();
    }

    public final ExperianUnfreezePresenter controller;

    public IdentityCompletionAction(ExperianUnfreezePresenter controller) {
        this.controller = controller;
    }

}
