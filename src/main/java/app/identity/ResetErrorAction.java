package app.identity;

import com.eldarix.identity.shared.pages.compose.KbaPagePresenter;

import io.reactivex.rxjava3.functions.Action;

import androidx.compose.runtime.MutableState;

public final class ResetErrorAction implements Action {
    public final KbaPagePresenter presenter;

    public ResetErrorAction(KbaPagePresenter kbaPagePresenter) {
        this.presenter = kbaPagePresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        MutableState mutableState = this.presenter.getViewModel().pageState;
        mutableState.setValue(KbaPageState.copy((KbaPageState) mutableState.getValue(), false, null, 254));
    }
}
