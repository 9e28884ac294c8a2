/*
 * RxJava Action that writes false into the declined presenter's isLoading state each time it runs.
 * It reads no input and returns nothing.
 */
package app.funding.ui;

import com.eldarix.guarantee.implementation.compose.pages.GuaranteeDeclinedPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class ResetFlagAction implements Action {
    public final GuaranteeDeclinedPresenter page;

    public ResetFlagAction(GuaranteeDeclinedPresenter declinedPresenter) {
        super();
        this.page = declinedPresenter;
    }

    @Override
    public final void run() {
        this.page.isLoading.setValue(false);

    }
}
