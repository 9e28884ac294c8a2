/*
 * Holds the copy, tone, emphasis and click callback given at construction. Each time Compose calls
 * invoke with a composer, it renders the button again through renderButton with those same values.
 */
package app.checkout.options;

import app.ui.button.ButtonEmphasis;
import app.ui.button.ButtonTone;
import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Restarts the button composable with the captured arguments on recomposition.
public final class CopyColorsLambda implements Function2 {
    public final AffirmCopy copy;
    public final ButtonTone tone;
    public final ButtonEmphasis emphasis;
    public final Function0 onClick;

    public CopyColorsLambda(AffirmCopy copy, ButtonTone tone, ButtonEmphasis emphasis, Function0 onClick, int changed) {
        this.copy = copy;
        this.tone = tone;
        this.emphasis = emphasis;
        this.onClick = onClick;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed mask is read and dropped. renderButton gets updateChangedFlags(1)
        // instead, so every restart passes a fixed mask with its lowest bit set rather than the
        // caller's flags.
        PageComposablesKt.renderButton(this.copy, this.tone, this.emphasis, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
