/*
 * A single two-argument Compose renderer that serves two screens, chosen by switch_field on each
 * invoke: a title bar or an account upsell section. Each is fed the one stored payload and the
 * Composer passed first.
 */
package affirm.ui.modal;

import account.upsell.AccountUpsellKt;

import datastate.DataState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchedActionFunction implements Function2 {
    public final int switch_field;
    public final Object payload;

    /**
     * Only the second int selects the branch. The payload must be a String for 0 and an
     * UpsellSection for any other value.
     */
    public SwitchedActionFunction(int i, int i2, Object obj) {
        this.switch_field = i2;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switch_field = this.switch_field;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Any value other than 0, including negatives, falls to the default branch. A payload of
        // the wrong type fails with ClassCastException at the cast, not at construction.
        switch (switch_field) {
            case 0:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ModalBottomSheetComposablesKt.TitleBar((String) this.payload, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    AccountUpsellKt.AccountUpsell((DataState.UpsellSection) this.payload, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
