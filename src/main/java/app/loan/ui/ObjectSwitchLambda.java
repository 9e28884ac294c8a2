/*
 * Draws one of two composables from a shared Object slot and a Function0, chosen by type. With
 * type 0, side is treated as a String and drawn by BottomSheetKt.TertiaryButton. With any other
 * value, side is treated as a Function2 and passed with the action to OnEventEffect.observe. The
 * Integer passed to invoke is ignored.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.lifecycle3.OnEventEffect;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ObjectSwitchLambda implements Function2 {
    public final Function0 action;
    public final Object side;
    public final int type;

    /**
     * type is the fourth argument, i11, so new ObjectSwitchLambda(label, f, 9, 0) builds the
     * button branch.
     */
    public ObjectSwitchLambda(Object obj, Function0 function0, int i10, int i11) {
        this.side = obj;
        this.action = function0;
        this.type = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.type;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // side must match type: a Function2 with type 0, or a String with type 1, throws
        // ClassCastException.
        switch (i10) {
            case 0:
                String str = (String) this.side;
                Function0 function0 = this.action;
                // This branch passes a fixed RecomposeScopeImplKt.updateChangedFlags(7), while the other branch passes RecomposeScopeImplKt.updateChangedFlags(1).
                BottomSheetKt.TertiaryButton(str, function0, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                Function2 content = (Function2) this.side;
                Function0 function02 = this.action;
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                OnEventEffect.observe(content, function02, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
