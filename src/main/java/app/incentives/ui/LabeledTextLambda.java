/*
 * Captures a text size, a label and two padding values. When Compose invokes it, it renders
 * LogoImage with them.
 */
package app.incentives.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledTextLambda implements Function2 {
    public final float textSize;
    public final String label;
    public final float leadingPadding;
    public final float trailingPadding;
    public final int dirty;

    /**
     * The parameter order differs from LogoImage's: label and dirty come first here. LogoImage
     * takes textSize, label, leadingPadding and trailingPadding, in that order.
     */
    public LabeledTextLambda(String label, int dirty, float textSize, float leadingPadding, float trailingPadding) {
        this.textSize = textSize;
        this.label = label;
        this.leadingPadding = leadingPadding;
        this.trailingPadding = trailingPadding;
        this.dirty = dirty;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // dirty | 1 always sets the lowest bit, so 4 becomes 5. The invocation's Integer argument
        // is unused.
        MerchantLogos.LogoImage(textSize, label, leadingPadding, trailingPadding, composer, RecomposeScopeImplKt.updateChangedFlags(dirty | 1));
        return Unit.INSTANCE;
    }
}
