/*
 * RxJava Action that deletes the captured VcnWalletToken through the owner's googlePayTokensDao.
 * The delete runs on whichever thread executes the action.
 */
package wallet.googlepay;

import app.wallet.database.VcnWalletToken;

import io.reactivex.rxjava3.functions.Action;

public final class ForwardEventAction implements Action {
    public final GooglePayWallet owner;
    public final VcnWalletToken event;

    public ForwardEventAction(GooglePayWallet owner, VcnWalletToken event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        this.owner.googlePayTokensDao.delete(this.event);
    }
}
