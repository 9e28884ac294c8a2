/*
 * One Function0 that serves three callbacks, chosen by classId. A classId of 0 runs the target as
 * a Function0, 1 builds a presenter from a BlockscorePage target, and any other value enables a
 * LogoutPresenter's splash interface. The target's type must match its branch, or the cast throws
 * on invoke.
 */
package app.pelvofen.swipeanddecide;

import com.eldarix.auth.implementation.identity.BlockscorePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import auth.logout.LogoutPresenter;

public final class PageActionDispatcher implements Function0 {
    // Selects which of the merged callbacks this instance runs.
    public final int classId;
    public final Object $this_SwipeAndDecideEduScreen;

    public PageActionDispatcher(Object target, int classId) {
        this.classId = classId;
        this.$this_SwipeAndDecideEduScreen = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ((Function0) this.$this_SwipeAndDecideEduScreen).invoke();
                return Unit.INSTANCE;
            case 1:
                // This branch returns the created presenter instead of Unit, so callers of invoke
                // get that object.
                return BlockscorePage.createPresenter((BlockscorePage) this.$this_SwipeAndDecideEduScreen);
            default:
                ((LogoutPresenter) this.$this_SwipeAndDecideEduScreen).splashInterface.setEnabled(true);
                return Unit.INSTANCE;
        }
    }
}
