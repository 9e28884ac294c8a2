/*
 * Captures the fourteen arguments of CopyBlock.Content plus three flag words, and replays that
 * call with the Composer given to invoke. The constructor takes the arguments in Content's order,
 * followed by flagsA, flagsB and flagsC, and invoke passes them back in that same order with the
 * Composer inserted after onClick.
 */
package app.loan.ui;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes CopyBlock.Content with the captured arguments.
 */
public final class CopyTextLambda implements Function2 {
    public final AffirmCopy copy;
    public final float height;
    public final Function0 onClick;
    public final Integer iconRes;
    /**
     * There are three flag words. flagsA and flagsB go through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags, and flagsC is passed on
     * untouched.
     */
    public final int flagsA;
    public final String text;
    public final long color;
    public final long duration;
    public final float width;
    public final int flagsC;
    public final androidx.compose.ui.text.TextStyle typography;
    public final Integer padding;
    public final int flagsB;
    public final androidx.compose.ui.Modifier modifier;
    public final float spacing;
    public final String contentDescription;
    public final androidx.compose.ui.graphics.Color style;

    /**
     * Several parameters share a type: spacing, width and height are floats, color and duration
     * are longs, and iconRes and padding are Integers. Swapping two of these compiles without
     * error but changes the call.
     */
    public CopyTextLambda(androidx.compose.ui.Modifier modifier, float spacing, long color, String text, Integer iconRes, String contentDescription, float width, Integer padding, androidx.compose.ui.graphics.Color style, float height, AffirmCopy copy, androidx.compose.ui.text.TextStyle typography, long duration, Function0 onClick, int flagsA, int flagsB, int flagsC) {
        this.flagsA = flagsA;
        this.modifier = modifier;
        this.spacing = spacing;
        this.color = color;
        this.text = text;
        this.iconRes = iconRes;
        this.contentDescription = contentDescription;
        this.width = width;
        this.padding = padding;
        this.style = style;
        this.height = height;
        this.copy = copy;
        this.typography = typography;
        this.duration = duration;
        this.onClick = onClick;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only flagsA gets bit 0 set, so flagsA 0 becomes 1 before the adjustment, while flagsB is
        // adjusted as it stands.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flagsB);
        CopyBlock.Content(this.modifier, this.spacing, this.color, this.text, this.iconRes, this.contentDescription, this.width, this.padding, this.style, this.height, this.copy, this.typography, this.duration, this.onClick, composer, updateChangedFlags, updateChangedFlags2, this.flagsC);
        return Unit.INSTANCE;
    }
}
