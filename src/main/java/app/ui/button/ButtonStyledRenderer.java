/*
 * Holds the complete inputs for the library's ButtonSurface: an AnnotatedString label, a click
 * handler, a Shape, an elevation, padding, an icon position, the enabled and loading states, and
 * paired enabled and disabled colours for background, content, border and icon. invoke ignores its
 * Integer argument and replays these values. changedFlags (with bit 0 forced on) and defaultFlags
 * each go through updateChangedFlags, and flags is passed raw.
 */
package app.ui.button;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingValues;

import com.eldarix.ui.components.button.ButtonComponentsKt;
import com.eldarix.ui.components.button.IconPosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

public final class ButtonStyledRenderer implements Function2<Composer, Integer, Unit> {

    public final AnnotatedString contentSlot;

    public final Function0<Unit> onClick;

    public final Modifier modifier;

    public final ButtonSize colors;

    /**
     * textStyle holds a Shape and shape holds PaddingValues. They reach ButtonSurface on either
     * side of elevation.
     */
    public final Shape textStyle;

    /**
     * A float passed through unchanged, between the Shape and the PaddingValues.
     */
    public final float elevation;

    public final PaddingValues shape;

    /**
     * Colours come in enabled/disabled pairs as packed longs. Each pair is adjacent in the
     * constructor, so mixing up contentColor and disabledContentColor, for example, compiles
     * without complaint.
     */
    public final long backgroundColor;

    public final long disabledBackgroundColor;

    public final long contentColor;

    public final long disabledContentColor;

    public final long borderColor;

    public final long disabledBorderColor;

    public final long iconColor;

    public final long disabledIconColor;

    public final IconPosition buttonConfig;

    public final boolean enabled;

    public final int changedFlags;
    public final int defaultFlags;

    public final int flags;

    /**
     * Declared after the masks but passed to ButtonSurface right after enabled, matching its
     * constructor position rather than its field position.
     */
    public final boolean loading;

    /**
     * Eight colour longs follow one another here, and the compiler cannot catch transposed
     * colours, so callers must follow this exact order. The same applies to the three trailing
     * ints.
     */
    public ButtonStyledRenderer(AnnotatedString contentSlot,
                                Function0<Unit> onClick,
                                Modifier modifier,
                                ButtonSize colors,
                                Shape textStyle,
                                float elevation,
                                PaddingValues shape,
                                long backgroundColor,
                                long disabledBackgroundColor,
                                long contentColor,
                                long disabledContentColor,
                                long borderColor,
                                long disabledBorderColor,
                                long iconColor,
                                long disabledIconColor,
                                IconPosition buttonConfig,
                                boolean enabled,
                                boolean loading,
                                int changedFlags,
                                int defaultFlags,
                                int flags
                               ){
        this.contentSlot = contentSlot;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.textStyle = textStyle;
        this.elevation = elevation;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.disabledBackgroundColor = disabledBackgroundColor;
        this.contentColor = contentColor;
        this.disabledContentColor = disabledContentColor;
        this.borderColor = borderColor;
        this.disabledBorderColor = disabledBorderColor;
        this.iconColor = iconColor;
        this.disabledIconColor = disabledIconColor;
        this.buttonConfig = buttonConfig;
        this.enabled = enabled;
        this.loading = loading;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
       // Example: changedFlags 0 becomes 1 before updateChangedFlags, defaultFlags 0 goes through
       // updateChangedFlags as 0, and flags reaches ButtonSurface unchanged.
       ButtonComponentsKt.ButtonSurface(contentSlot, onClick, modifier, colors, textStyle, elevation, shape, backgroundColor, disabledBackgroundColor, contentColor, disabledContentColor, borderColor, disabledBorderColor, iconColor, disabledIconColor, buttonConfig, enabled, loading, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(defaultFlags), flags);
       return Unit.INSTANCE;
    }

}
