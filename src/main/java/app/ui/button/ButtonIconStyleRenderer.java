/*
 * Records text, a click handler, a modifier, a ButtonSize, four packed colours, a NoIcon position
 * and the enabled flag. On invoke it draws the library's ColoredTextButton with them. The changed
 * mask is always updateChangedFlags(3073), the stored flags value is passed as the final argument,
 * and the Integer argument is ignored.
 */
package app.ui.button;

import androidx.compose.ui.Modifier;

import com.eldarix.ui.components.button.ButtonComponentsKt;
import com.eldarix.ui.components.button.IconPosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ButtonIconStyleRenderer implements Function2<Composer, Integer, Unit> {

    public final String text;

    public final Function0<Unit> onClick;

    public final Modifier modifier;

    public final ButtonSize colors;

    /**
     * The four colours are single packed longs with no disabled variants, and each goes straight
     * through to ColoredTextButton.
     */
    public final long backgroundColor;

    public final long contentColor;

    public final long borderColor;

    public final long iconColor;

    /**
     * The type is IconPosition.NoIcon, so only that variant can be supplied here.
     */
    public final IconPosition.NoIcon iconStyle;

    public final boolean enabled;

    /**
     * Passed unchanged as ColoredTextButton's last argument, after the fixed changed mask.
     */
    public final int flags;


    public ButtonIconStyleRenderer(String text,
                                   Function0<Unit> onClick,
                                   Modifier modifier,
                                   ButtonSize colors,
                                   long backgroundColor,
                                   long contentColor,
                                   long borderColor,
                                   long iconColor,
                                   IconPosition.NoIcon iconStyle,
                                   boolean enabled,
                                   int changedFlags,
                                   int flags

                               ){
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.iconColor = iconColor;
        this.iconStyle = iconStyle;
        this.enabled = enabled;
        this.flags = flags;
    }

  @Override
  public Unit invoke(Composer composer, Integer integer) {
     ButtonComponentsKt.ColoredTextButton(text, onClick, modifier, colors, backgroundColor, contentColor, borderColor, iconColor, iconStyle, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(3073), flags);
     return Unit.INSTANCE;
    }
}
