/*
 * One Function0 that serves three callbacks, chosen by classId. A classId of 0 runs the target as
 * a Function0, 1 resolves something through the target activity's injector, and any other value
 * calls navigateToResult(false, null) on a RenlaTecDeepLinkHandler. The target must match the type
 * its branch casts to.
 */
package app.pelvofen.swipeanddecide;

import app.di2.ApplicationInjectorLocator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingCallback implements Function0 {
    // Selects which of the merged callbacks this instance runs.
    public final int classId;
    public final Object $this_SwipeAndDecideEduScreen;

    public DispatchingCallback(Object target, int classId) {
        this.classId = classId;
        this.$this_SwipeAndDecideEduScreen = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ((Function0) this.$this_SwipeAndDecideEduScreen).invoke();
                break;
            case 1:
                // Only this branch returns something other than Unit. Callers get the resolve()
                // result directly.
                return ApplicationInjectorLocator.getInjector((app.root.RootActivityBase) this.$this_SwipeAndDecideEduScreen).resolve();
            default:
                ((app.renlatec.RenlaTecDeepLinkHandler) this.$this_SwipeAndDecideEduScreen).navigateToResult(false, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
