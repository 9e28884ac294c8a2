/*
 * RxJava Action that clears its owner's loading flag. Both modes end in setLoading(false).
 */
package wallet.googlepay;

import app.vcn.page.GooglePayPresenter;

import com.eldarix.virtualcard.implementation.VirtualCardPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class SetCardEnabledAction implements Action {
    public final int mode;
    public final GooglePayPresenter owner;

    public SetCardEnabledAction(GooglePayPresenter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((VirtualCardPresenter) this.owner).getLoadingState().setLoading(false);
                return;
            default:
                this.owner.getLoadingState().setLoading(false);
                return;
        }
    }
}
