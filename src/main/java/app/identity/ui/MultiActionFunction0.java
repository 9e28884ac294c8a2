/*
 * Function0 that performs one of three actions chosen by classId, and each action casts the
 * receiver to a different type.
 */
package app.identity.ui;

import android.content.Context;

import navigation3.BackstackKeys;
import com.eldarix.auth.implementation.identity.BlockscorePage;
import com.eldarix.identity.shared.pages.compose.KbaPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiActionFunction0 implements Function0 {
    public final int classId;
    public final Object receiver;

    public MultiActionFunction0(Object receiver, int classId) {
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id given at construction selects the action
        switch (this.classId) {
            case 0:
                int i = BlockscorePage.$stable;
                // Id 0 needs a Context receiver and returns the result of BackstackKeys.getKey2.
                return BackstackKeys.getKey2((Context) this.receiver);
            // Id 1 forwards the call to a Function0 receiver and returns Unit.
            case 1:
                ((Function0) this.receiver).invoke();
                return Unit.INSTANCE;
            // Any other id treats the receiver as a KbaPage and returns its presenter.
            default:
                return ((KbaPage) this.receiver).getPresenter();
        }
    }
}
