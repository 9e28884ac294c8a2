/*
 * Function of a composer and a changed value that draws CardTabOnboardingKt.InfoRow from a
 * captured resource id, label and modifier.
 */
package app.onboarding.compose;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TextLambda implements Function2 {
    public final Modifier modifier;
    public final int textRes;
    public final String text;
    public TextLambda(int textRes, int i, Modifier modifier, String text) {
        this.modifier = modifier;
        this.textRes = textRes;
        this.text = text;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Change flags are fixed at 1 and the trailing 0 follows them; the constructor's second
        // int is not stored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        int rowRes = this.textRes;
        String label = this.text;
        CardTabOnboardingKt.InfoRow(rowRes, label, modifier, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
