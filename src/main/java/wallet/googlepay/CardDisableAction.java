/*
 * RxJava Action that, when run, sets the presenter's loading state to not loading. The loading
 * state is fetched at run time.
 */
package wallet.googlepay;

import com.eldarix.virtualcard.implementation.VirtualCardPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class CardDisableAction implements Action {
    public final VirtualCardPresenter module;

    public CardDisableAction(VirtualCardPresenter module) {
        this.module = module;
    }

    @Override
    public final void run() {
        this.module.getLoadingState().setLoading(false);
    }
}
