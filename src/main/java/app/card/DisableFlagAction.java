/*
 * RxJava Action that, when run, hands reduce a copy of the presenter's current state with the
 * guarantee loading flag cleared to false.
 */
package app.card;

import io.reactivex.rxjava3.functions.Action;

public final class DisableFlagAction implements Action {

    public final CardTabPresenter f$0;

    @Override
    public final void run() {
        CardState withGuaranteePfLoading;
        CardTabPresenter this$0 = this.f$0;
        withGuaranteePfLoading = this$0.state.withGuaranteePfLoading(false);
        this$0.reduce(withGuaranteePfLoading);
    }

    public DisableFlagAction(CardTabPresenter cardTabPresenter) {
        this.f$0 = cardTabPresenter;
    }
}
