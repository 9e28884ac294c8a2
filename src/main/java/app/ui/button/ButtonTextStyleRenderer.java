/*
 * Stores a Painter, a click handler, a modifier, enabled and disabled colours, border, corner,
 * padding and icon sizes, a label, and the enabled and loading states. On invoke it calls an
 * IconButtonKt.IconButton overload with all of them in constructor order. Both masks go through
 * updateChangedFlags, changedFlags after bit 0 is forced on, and the Integer argument is ignored.
 */
package app.ui.button;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ButtonTextStyleRenderer implements Function2<Composer, Integer, Unit> {

    public final Painter textStyle;
    public final String label;

    public final Function0<Unit> onClick;

    public final Modifier modifier;

    public final long backgroundColor;

    public final long contentColor;

    public final long borderColor;

    /**
     * Only background and content have disabled variants. iconColor and borderColor do not.
     */
    public final long iconColor;

    public final long disabledBackgroundColor;

    public final long disabledContentColor;

    public final boolean enabled;

    public final boolean loading;

    public final int defaultFlags;

    public final int changedFlags;

    /**
     * Five floats. In the constructor borderWidth sits between iconColor and the disabled colours,
     * while the other four follow disabledContentColor. The compiler cannot catch transposed
     * floats.
     */
    public final float borderWidth;
    public final float cornerRadius;
    public final float paddingStart;
    public final float paddingEnd;
    public final float iconSize;

    /**
     * Constructor order is the call order: textStyle, onClick, modifier, four colours,
     * borderWidth, two disabled colours, four sizes, label, enabled, loading, then the two masks.
     */
    public ButtonTextStyleRenderer(Painter textStyle,
                                Function0<Unit> onClick,
                                Modifier modifier,
                                long backgroundColor,
                                long contentColor,
                                long borderColor,
                                long iconColor,
                                float borderWidth,
                                long disabledBackgroundColor,
                                long disabledContentColor,
                                float cornerRadius,
                                float paddingStart,
                                float paddingEnd,
                                float iconSize,
                                String label,
                                boolean enabled,
                                boolean loading,
                                int changedFlags,
                                int defaultFlags
                               ){
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.iconColor = iconColor;
        this.borderWidth = borderWidth;
        this.disabledBackgroundColor = disabledBackgroundColor;
        this.disabledContentColor = disabledContentColor;
        this.cornerRadius = cornerRadius;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.iconSize = iconSize;
        this.label = label;
        this.enabled = enabled;
        this.loading = loading;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
       // Example: changedFlags 8 becomes 9 before updateChangedFlags, while defaultFlags 8 goes
       // through updateChangedFlags as 8.
       IconButtonKt.IconButton(textStyle, onClick, modifier, backgroundColor, contentColor, borderColor, iconColor, borderWidth,  disabledBackgroundColor,  disabledContentColor,  cornerRadius,  paddingStart,  paddingEnd,  iconSize,  this.label, enabled, loading, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(defaultFlags));
       return Unit.INSTANCE;
    }
}
