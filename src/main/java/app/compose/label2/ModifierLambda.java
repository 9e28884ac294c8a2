/*
 * Packages a modifier and a click callback into a composable callback that renders
 * PrePurchaseEduContent.ExitButton with them.
 */
package app.compose.label2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifierLambda implements Function2 {

    public final Modifier modifier;
    public final Function0 onClick;

    /**
     * The leading int is not kept; only the modifier and the callback reach ExitButton.
     */
    public ModifierLambda(int i, Modifier modifier,
                          Function0 function0) {
        this.modifier = modifier;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The runtime changed value is ignored, and the flags always start from 1.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        PrePurchaseEduContent.ExitButton(modifier, onClick, composer, i);
        return Unit.INSTANCE;
    }
}
