/*
 * RxJava Action that stores a VcnWalletToken built from the captured name and value through the
 * owner's googlePayTokensDao.
 */
package wallet.googlepay;

import app.wallet.database.VcnWalletToken;

import io.reactivex.rxjava3.functions.Action;

public final class SubmitEventAction implements Action {
    public final GooglePayWallet owner;
    public final String eventName;
    public final String eventValue;

    public SubmitEventAction(GooglePayWallet owner, String eventName, String eventValue) {
        this.owner = owner;
        this.eventName = eventName;
        this.eventValue = eventValue;
    }

    @Override
    public final void run() {
        // Each run builds a new token and calls insert, so running twice inserts twice. How a
        // duplicate is handled is left to the DAO.
        this.owner.googlePayTokensDao.insert(new VcnWalletToken(this.eventName, this.eventValue));
    }
}
