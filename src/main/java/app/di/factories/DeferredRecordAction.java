/*
 * Rx Action that, when run, inserts the captured VcnWalletToken through the repository's token
 * DAO. Construction only captures the two values, so the insert happens on whichever thread runs
 * the action.
 */
package app.di.factories;

import app.wallet.database.VcnWalletToken;

import io.reactivex.rxjava3.functions.Action;

public final class DeferredRecordAction implements Action {
    public final GooglePayWalletRepository service;
    public final VcnWalletToken event;

    public DeferredRecordAction(GooglePayWalletRepository svc, VcnWalletToken execution) {
        this.service = svc;
        this.event = execution;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        this.service.googlePayTokensDao.insert(this.event);
    }
}
