/*
 * Compose lambda that draws an icon-and-text row by calling UnfreezeOptInScreenKt.IconTextRow with
 * the captured icon and text resource IDs.
 */
package app.identity.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.eldarix.auth.implementation.identity.UnfreezeOptInScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonRow implements Function2 {
    public final int iconRes;
    public final int textRes;

    public ButtonRow(int iconRes, int textRes, int changed) {
        this.iconRes = iconRes;
        this.textRes = textRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Flags come from the constant 1, not from changedArg or the constructor's changed value.
        int it = RecomposeScopeImplKt.updateChangedFlags(1);
        UnfreezeOptInScreenKt.IconTextRow(this.iconRes, this.textRes, composer, it);
        return Unit.INSTANCE;
    }
}
