/*
 * A two-argument Compose renderer that picks its content from switch_field. For 0 it draws
 * PrimaryButton from a String label and a click callback. Any other value draws
 * ReleaseFundsContent from an unload-release page state and its UiEventHandler. payload and
 * handler are untyped and cast per branch.
 */
package affirm.ui.modal;

import events.UiEventHandler;
import app.ui.lambdas.VcnUnloadReleaseScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import vcn.unloadrelease.UnloadReleasePageState;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchedPairFunction implements Function2 {
    public final int switch_field;
    public final Object payload;
    public final Object handler;

    /**
     * Only the third parameter selects the branch; the second int is dropped.
     */
    public SwitchedPairFunction(Object payload, int i, int i2, Object handler) {
        this.switch_field = i2;
        this.payload = payload;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switch_field = this.switch_field;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (switch_field) {
            case 0:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    ModalBottomSheetComposablesKt.PrimaryButton((String) this.payload, (Function0) this.handler, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // This branch passes 65 to updateChangedFlags, while case 0 passes 7.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(65);
                    VcnUnloadReleaseScreen.ReleaseFundsContent((UnloadReleasePageState) this.payload, (UiEventHandler) this.handler, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
