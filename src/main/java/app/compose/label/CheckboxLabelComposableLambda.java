/*
 * Keeps the arguments of one call to TextFieldLabels.TextFieldWithLabel, where the label is plain
 * text with a packed long color, and replays it. invoke casts its first argument to the Composer,
 * ignores the int second argument and passes the stored values back by position. The first flag
 * word gets bit 0 set and goes through RecomposeScopeImplKt.updateChangedFlags. The second is
 * passed as stored, and the last argument is always 0.
 */
package app.compose.label;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CheckboxLabelComposableLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final boolean enabled;
    /**
     * Label text, passed right before its color, which is held as a long rather than a boxed
     * Color.
     */
    public final String label;
    public final long color;
    public final TextStyle textStyle;
    public final Alignment.Vertical alignment;
    public final boolean isError;
    public final String description;
    public final long descriptionColor;
    public final TextStyle descriptionStyle;
    public final androidx.compose.ui.Modifier $contentAlignment;
    public final int changed;
    /**
     * Passed as stored; only the first flag word is adjusted.
     */
    public final int $changed1;

    @Override
    public final Object invoke(Object newx0, Object newx1) {
        Composer composer = (Composer) newx0;
        ((Integer) newx1).intValue();
        // Bit 0 is set before adjustment, so 0 becomes 1 and 1 stays 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        androidx.compose.ui.Modifier contentAlignment = this.$contentAlignment;
        int changed1 = this.$changed1;
        // Order must match TextFieldWithLabel's parameters exactly, because the two long colors
        // and the two TextStyles could be swapped without a compile error.
        TextFieldLabels.TextFieldWithLabel(this.modifier, this.checked, this.onCheckedChange, this.enabled, this.label, this.color, this.textStyle, this.alignment, this.isError, this.description, this.descriptionColor, this.descriptionStyle, contentAlignment, composer, changedFlags, changed1, 0);
        return Unit.INSTANCE;
    }

    public CheckboxLabelComposableLambda(androidx.compose.ui.Modifier $modifier2, boolean $checked2, Function1 $onCheckedChange2, boolean $enabled2, String $label2, long $color2, TextStyle $textStyle2, Alignment.Vertical $alignment2, boolean $isError2, String $description2, long $descriptionColor2, TextStyle $descriptionStyle2, androidx.compose.ui.Modifier $contentAlignment2, int $changedx, int $changed1x) {
        this.modifier = $modifier2;
        this.checked = $checked2;
        this.onCheckedChange = $onCheckedChange2;
        this.enabled = $enabled2;
        this.label = $label2;
        this.color = $color2;
        this.textStyle = $textStyle2;
        this.alignment = $alignment2;
        this.isError = $isError2;
        this.description = $description2;
        this.descriptionColor = $descriptionColor2;
        this.descriptionStyle = $descriptionStyle2;
        this.$contentAlignment = $contentAlignment2;
        this.changed = $changedx;
        this.$changed1 = $changed1x;
    }
}
