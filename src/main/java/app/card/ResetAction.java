/*
 * RxJava Action whose $r8$classId picks what run resets. Id 0 clears the presenter's
 * refreshDisposable field, and any other id puts a new UpdateEmailPageState(false) into an
 * UpdateEmailPresenter's view-model state.
 */
package app.card;

import com.eldarix.identity.shared.pages.compose.UpdateEmailPresenter;

import io.reactivex.rxjava3.functions.Action;

import androidx.compose.runtime.MutableState;

import app.identity.UpdateEmailPageState;

public final class ResetAction implements Action {

    public final int $r8$classId;

    public final Object f$0;

    @Override
    public final void run() {
        switch ($r8$classId) {
            case 0: {
                ((CardTabPresenter) this.f$0).refreshDisposable = null;
                return;
            }
            default: {
                MutableState mutableState = ((UpdateEmailPresenter) this.f$0).getViewModel().state;
                UpdateEmailPageState pageState = (UpdateEmailPageState) mutableState.getValue();
                // Forces a null check, so a null current state throws NullPointerException before
                // the reset.
                pageState.getClass();
                mutableState.setValue(new UpdateEmailPageState(false));
                return;
            }
        }
    }

    public ResetAction(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }
}
