/*
 * Holds dialog data, an action callback and an int, and when invoked with a Composer renders the
 * dialog through DialogActionSheetKt.renderDialog.
 */
package app.detail;

import com.eldarix.loans.network.purchaseManagement.DialogActionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DialogActionContent implements Function2 {
    public final DialogActionData $dialogData;
    public final Function1 $onAction;
    public final int $$changed;

    public DialogActionContent(DialogActionData dialogActionData, Function1 function1, int i, int i2) {
        $dialogData = dialogActionData;
        $onAction = function1;
        $$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The stored $$changed goes in as renderDialog's third argument, while the Composer flags
        // come from updateChangedFlags(1).
        DialogActionSheetKt.renderDialog($dialogData, $onAction, $$changed, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
