/*
 * A recompose callback whose kind selects what to redraw from one stored payload. Kind 0 draws the
 * bottom sheet's secondary button with a Function0 payload. Any other kind draws loan details body
 * text with a String payload.
 */
package app.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.copy.compose2.LoanDetailsScreen;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class KeyedAction implements Function2 {
    public final int kind;
    public final Object payload;

    /**
     * The second int becomes kind. The first int is not stored.
     */
    public KeyedAction(int i, int i2, Object obj) {
        this.kind = i2;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The payload's type must match kind. For example, kind 1 with a Function0 payload throws
        // ClassCastException when the callback runs.
        switch (this.kind) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ProtectAaBottomSheetKt.SecondaryButton((Function0) this.payload, composer, changedFlags);
                break;
            // Also handles any kind other than 0, not just 1.
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                LoanDetailsScreen.renderBodyText((String) this.payload, composer, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
