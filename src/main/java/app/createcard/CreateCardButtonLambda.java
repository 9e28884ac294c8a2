/*
 * Captures a modifier, label text, icon resource and click callback, and exposes them as a Compose
 * function of (Composer, Int). When invoked, it passes them to CreateCardPage2.showLearnMoreLink.
 * The incoming changed argument is only checked for type, and the flags are built from a fixed
 * value.
 */
package app.createcard;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.eldarix.card.implementation.createcard.CreateCardPage2;

public final class CreateCardButtonLambda implements Function2 {
    public final int iconRes;
    public final Function0 onClick;
    public final String text;
    public final Modifier modifier;

    public CreateCardButtonLambda(Modifier modifier, String text, int iconRes, Function0 function0, int mask) {
        this.onClick = function0;
        this.iconRes = iconRes;
        this.text = text;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The constant 1 is used here, so the flags sent on are the same whatever the caller
        // passed.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CreateCardPage2.showLearnMoreLink(this.modifier, this.text, this.iconRes, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
