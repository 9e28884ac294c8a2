/*
 * Play services task success listener that forwards the task result unchanged to an
 * ActionDispatcher.
 */
package app.pelreno.ui;

import app.search4.ActionDispatcher;

import com.eldarix.savings.v2.implementation.atm.ui.AtmAccessPageContainer;
import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessListener implements OnSuccessListener {
    public final ActionDispatcher callback;

    public SuccessListener(ActionDispatcher callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        int initialIndex = AtmAccessPageContainer.initialIndex;
        // The result arrives as Object and is passed on without a cast, leaving its handling to
        // the dispatcher.
        this.callback.invoke(result);
    }
}
