/*
 * Zero-argument callback whose untyped target is cast by kind code. Kind 0 passes an
 * HttpResponseHolder's response to okhttp3 CacheControl.Companion.a and returns that result. Kind
 * 1 sends SignOutComplete to a LogoutPresenter's startup state machine. Any other kind takes a
 * SavingsTabPageV2's presenter, sets its loadRequested flag to false, then calls load$default. A
 * target of the wrong type throws ClassCastException when invoked.
 */
package network;

import com.eldarix.savings.v2.implementation.SavingsTabPageV2;
import com.eldarix.savings.v2.implementation.SavingsTabPresenter;

import app.navigation.state.ActivityEvent;
import auth.logout.LogoutPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                okhttp3.CacheControl instance = okhttp3.CacheControl.n;
                return okhttp3.CacheControl.Companion.a(((HttpResponseHolder) obj).response);
            case 1:
                ((LogoutPresenter) obj).startupStateMachine.send(ActivityEvent.SignOutComplete.INSTANCE);
                return Unit.INSTANCE;
            default:
                SavingsTabPresenter savingsTabPresenter = ((SavingsTabPageV2) obj).presenter;
                savingsTabPresenter.loadRequested = false;
                SavingsTabPresenter.load$default(savingsTabPresenter, 1);
                return Unit.INSTANCE;
        }
    }
}
