/*
 * Each run calls setLoadingContent(false) on whatever state holder the presenter returns at that
 * moment, so it serves as an RxJava Action with no input and no return value.
 */
package app.funding.ui;

import com.eldarix.guarantee.implementation.compose.pages.JaldelinPresenter;

import io.reactivex.rxjava3.functions.Action;

/**
 * Clears the loading flag on the jaldelin presenter's view model.
 */
public final class HideProgressAction implements Action {
    public final JaldelinPresenter pageController;

    public HideProgressAction(JaldelinPresenter jaldelinPresenter) {
        super();
        this.pageController = jaldelinPresenter;
    }

    @Override
    public final void run() {
        this.pageController.getStateHolder().setLoadingContent(false);
    }
}
