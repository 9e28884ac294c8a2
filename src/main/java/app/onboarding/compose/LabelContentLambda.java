/*
 * A recompose callback that redraws DigitalWalletScreens.DigitalWalletText from a label, annotated
 * text and an enabled flag. It carries the caller's changed flags into the redraw.
 */
package app.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LabelContentLambda implements Function2 {
    /**
     * The flag value from the call being restarted, kept so the redraw gets the same input.
     */
    public final int $$changed;
    public final boolean enabled;
    public final String label;
    public final AnnotatedString model;

    public LabelContentLambda(String str, AnnotatedString text, boolean z, int i) {
        this.label = str;
        this.model = text;
        this.enabled = z;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, a stored 2 becomes 3 before it goes through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        DigitalWalletScreens.DigitalWalletText(this.label, this.model, this.enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
