/*
 * Callable that asks the presenter's loading state, viewed as a VirtualCardWalletView, to show the
 * cancel-success state, then returns Unit.
 */
package wallet.googlepay;

import app.vcn.page.VirtualCardWalletView;

import com.eldarix.virtualcard.implementation.VirtualCardPresenter;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class RefreshCardCallable implements Callable {
    public final VirtualCardPresenter module;

    public RefreshCardCallable(VirtualCardPresenter module) {
        this.module = module;
    }

    @Override
    public final Object call() {
        ((VirtualCardWalletView) this.module.getLoadingState()).showVcnCancelSuccess();
        return Unit.INSTANCE;
    }
}
