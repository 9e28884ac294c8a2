/*
 * RxJava Action that clears the loading flag on the page returned by the presenter's getPage() at
 * the moment it runs.
 */
package wallet.googlepay;

import com.eldarix.virtualcard.implementation.VirtualCardPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class DisableCardAction implements Action {
    public final VirtualCardPresenter module;

    public DisableCardAction(VirtualCardPresenter module) {
        this.module = module;
    }

    @Override
    public final void run() {
        this.module.getPage().setLoading(false);
    }
}
