/*
 * Creates a ConfirmAddressPresenter on demand. It takes the path that BackstackKeys.getKey2
 * returns for the context, reads the pf coordinator from either the confirm-address or the
 * select-address path, wraps it in ConfirmAddressCoordinatorData, and passes that to the page's
 * presenter factory. Any other path type stops creation with an exception.
 */
package app.identity.ui;

import android.content.Context;

import com.eldarix.auth.implementation.IdentityPfConfirmAddressPath;
import com.eldarix.auth.implementation.IdentityPfSelectAddressPath;
import com.eldarix.auth.implementation.identity.ConfirmAddressPage;
import com.eldarix.auth.implementation.identity.ConfirmAddressPresenter;

import text.TextJoiner;
import navigation3.BackstackKeys;
import paths.PageOptions;

import kotlin.jvm.functions.Function0;

public final class PresenterCreator implements Function0 {
    public final Context context;
    public final ConfirmAddressPage page;

    public PresenterCreator(Context context, ConfirmAddressPage page) {
        this.context = context;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        ConfirmAddressPresenter.CoordinatorData.ConfirmAddressCoordinatorData coordinatorDataParam;
        // Static read keeps the page class initialized before use.
        int stable = ConfirmAddressPage.$stable;
        // Only the two identity address path classes are accepted; any other path, null included,
        // reaches the else branch.
        PageOptions path = BackstackKeys.getKey2(this.context);
        if (path instanceof IdentityPfConfirmAddressPath) {
            coordinatorDataParam = new ConfirmAddressPresenter.CoordinatorData.ConfirmAddressCoordinatorData(((IdentityPfConfirmAddressPath) path).getPfCoordinator());
        } else if (path instanceof IdentityPfSelectAddressPath) {
            // Both branches build the same data type and differ only in which path class supplies
            // the coordinator.
            coordinatorDataParam = new ConfirmAddressPresenter.CoordinatorData.ConfirmAddressCoordinatorData(((IdentityPfSelectAddressPath) path).getPfCoordinator());
        } else {
            throw new IllegalArgumentException(TextJoiner.concat("Unexpected path ", path));
        }
        // The factory is read from the page when invoke runs, not when this creator is
        // constructed.
        return this.page.getPresenterFactory().create(coordinatorDataParam);
    }
}
