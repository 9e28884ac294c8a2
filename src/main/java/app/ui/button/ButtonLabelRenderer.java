/*
 * Stores the full argument list of the library's CustomTextButton, including a RoundedCornerShape,
 * PaddingValues and a boxed Color, and draws that button when invoked with a Composer. It carries
 * three ints: changedFlags has bit 0 set before updateChangedFlags, defaultFlags goes through
 * updateChangedFlags untouched, and flags is passed raw as the final argument. The Integer
 * argument is ignored.
 */
package app.ui.button;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingValues;

import com.eldarix.ui.components.button.ButtonComponentsKt;
import com.eldarix.ui.components.button.IconPosition;

import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ButtonLabelRenderer implements Function2<Composer, Integer, Unit> {

    public final String text;
    public final Function0<Unit> onClick;

    public final Modifier modifier;

    public final ButtonSize colors;

    /**
     * The names do not match the types here: textStyle holds a RoundedCornerShape, shape holds
     * PaddingValues, border holds a ButtonEmphasis and iconSlot holds a ButtonTone.
     * CustomTextButton receives them in this declaration order.
     */
    public final RoundedCornerShape textStyle;

    public final PaddingValues shape;

    public final ButtonEmphasis border;

    public final ButtonTone iconSlot;

    /**
     * This is a boxed Color object rather than a packed long, so it is a reference that can hold
     * null. How null is handled is up to CustomTextButton.
     */
    public final Color iconTint;

    public final IconPosition buttonConfig;

    public final boolean enabled;

    public final int changedFlags;
    public final int defaultFlags;

    public final int flags;

    public ButtonLabelRenderer(String text,
                               Function0<Unit> onClick,
                               Modifier modifier,
                               ButtonSize colors,
                               RoundedCornerShape textStyle,
                               PaddingValues shape,
                               ButtonEmphasis border,
                               ButtonTone iconSlot,
                               Color iconTint,
                               IconPosition buttonConfig,
                               boolean enabled,
                               int changedFlags,
                               int defaultFlags,
                               int flags
                               ){
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.textStyle = textStyle;
        this.shape = shape;
        this.border = border;
        this.iconSlot = iconSlot;
        this.iconTint = iconTint;
        this.buttonConfig = buttonConfig;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
       // Example: changedFlags 6 becomes 7 before updateChangedFlags, defaultFlags 6 goes in as 6,
       // and flags is passed exactly as stored.
       ButtonComponentsKt.CustomTextButton(text, onClick, modifier, colors, textStyle, shape, border, iconSlot, iconTint, buttonConfig, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(defaultFlags), flags);
       return Unit.INSTANCE;
    }

}
