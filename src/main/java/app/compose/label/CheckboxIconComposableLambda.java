/*
 * Keeps the arguments of one call to TextFieldLabels.LabelContentLayout and replays it. invoke
 * casts its first argument to the Composer, ignores the int second argument and passes the stored
 * values back in the same order. Both change-flag words go through
 * RecomposeScopeImplKt.updateChangedFlags, and only the first has its lowest bit set beforehand.
 * The label is a ComposableLambda that is cast to Function3 for the call.
 */
package app.compose.label;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CheckboxIconComposableLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final boolean enabled;
    /**
     * Label content, held as a ComposableLambda and cast to a three-argument function only when
     * the layout is called.
     */
    public final ComposableLambda $labelContent;
    public final Alignment.Vertical alignment;
    public final boolean isError;
    public final String description;
    public final long descriptionColor;
    public final TextStyle descriptionStyle;
    public final androidx.compose.ui.Modifier $contentAlignment;
    public final int changed;
    public final int changed1;
    /**
     * Passed unchanged as the last argument on every replay.
     */
    public final int $flags;

    @Override
    public final Object invoke(Object newx0, Object newx1) {
        Composer composer = (Composer) newx0;
        ((Integer) newx1).intValue();
        // Bit 0 is forced on, so stored flags of 2 become 3 before the runtime adjusts them.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second word is adjusted too, but with no bit forced first.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ComposableLambda labelContent = this.$labelContent;
        androidx.compose.ui.Modifier contentAlignment = this.$contentAlignment;
        int flags = this.$flags;
        // Values are passed by position, so their order must match LabelContentLayout's
        // parameters. Two Modifier fields and several booleans could be swapped without a compile
        // error.
        TextFieldLabels.LabelContentLayout(this.modifier, this.checked, this.onCheckedChange, this.enabled, (kotlin.jvm.functions.Function3) labelContent, this.alignment, this.isError, this.description, this.descriptionColor, this.descriptionStyle, contentAlignment, composer, changedFlags, changedFlags1, flags);
        return Unit.INSTANCE;
    }

    public CheckboxIconComposableLambda(androidx.compose.ui.Modifier $modifier2, boolean $checked2, Function1 $onCheckedChange2, boolean $enabled2, ComposableLambda $labelContent2, Alignment.Vertical $alignment2, boolean $isError2, String $description2, long $descriptionColor2, TextStyle $descriptionStyle2, androidx.compose.ui.Modifier $contentAlignment2, int $changedx, int $changed1x, int $flags2) {
        this.modifier = $modifier2;
        this.checked = $checked2;
        this.onCheckedChange = $onCheckedChange2;
        this.enabled = $enabled2;
        this.$labelContent = $labelContent2;
        this.alignment = $alignment2;
        this.isError = $isError2;
        this.description = $description2;
        this.descriptionColor = $descriptionColor2;
        this.descriptionStyle = $descriptionStyle2;
        this.$contentAlignment = $contentAlignment2;
        this.changed = $changedx;
        this.changed1 = $changed1x;
        this.$flags = $flags2;
    }
}
