/*
 * Captures a Painter, text, a click handler and styling choices, and draws the library's
 * IconButton with them when invoked with a Composer. changedFlags has bit 0 forced on before
 * updateChangedFlags, defaultFlags is passed as stored, and the Integer argument is ignored.
 */
package app.ui.button;

import androidx.compose.ui.Modifier;

import com.eldarix.ui.components.button.ButtonComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ButtonTextRenderer implements Function2<Composer, Integer, Unit> {

    /**
     * Despite its name, textStyle holds a Painter. It is passed as IconButton's first argument,
     * ahead of text.
     */
    public final Painter textStyle;

    public final String text;

    public final Function0<Unit> onClick;

    public final Modifier modifier;

    /**
     * colors holds a ButtonSize, shape holds a ButtonEmphasis and border holds a ButtonTone. They
     * reach IconButton in this order.
     */
    public final ButtonSize colors;

    public final ButtonEmphasis shape;

    public final ButtonTone border;

    public final boolean enabled;

    public final int changedFlags;

    public final int defaultFlags;

    public ButtonTextRenderer(Painter textStyle,
                                String text,
                                Function0<Unit> onClick,
                                Modifier modifier,
                                ButtonSize colors,
                                ButtonEmphasis shape,
                                ButtonTone border,
                                boolean enabled,
                                int changedFlags,
                                int defaultFlags
                               ){
        this.textStyle = textStyle;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.border = border;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
       // This calls the library's own IconButton, not Material's. Example: changedFlags 4 becomes
       // 5 and defaultFlags 2 goes in as 2.
       ButtonComponentsKt.IconButton(textStyle, text, onClick, modifier, colors, shape, border, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
       return Unit.INSTANCE;
    }
}
