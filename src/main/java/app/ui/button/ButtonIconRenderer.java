/*
 * Holds the arguments for the library's ButtonLabelRow and draws that row when invoked with a
 * Composer. invoke ignores its Integer argument and always passes updateChangedFlags(1) as the
 * changed mask.
 */
package app.ui.button;

import androidx.compose.ui.Modifier;

import com.eldarix.ui.components.button.ButtonComponentsKt;
import com.eldarix.ui.components.button.IconPosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.ButtonColors;


import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

public final class ButtonIconRenderer implements Function2<Composer, Integer, Unit> {
    public final AnnotatedString contentSlot;

    /**
     * painter holds a ButtonColors, contentSlot holds an AnnotatedString, and colors holds a
     * ButtonSize. All three reach ButtonLabelRow in the positions shown in the call.
     */
    public final ButtonColors painter;

    public final Modifier modifier;

    public final ButtonSize colors;

    public final IconPosition buttonConfig;

    public final long iconColor;

    public final boolean enabled;

    /**
     * Parameters arrive in ButtonLabelRow's own argument order: buttonConfig, colors, iconColor,
     * contentSlot, painter, enabled, modifier.
     */
    public ButtonIconRenderer(IconPosition buttonConfig,
                              ButtonSize colors,
                              long iconColor,
                              AnnotatedString contentSlot,
                              ButtonColors painter,
                              boolean enabled,
                              Modifier modifier,
                              int changedFlags
    ){
        this.buttonConfig = buttonConfig;
        this.colors = colors;
        this.iconColor = iconColor;
        this.contentSlot = contentSlot;
        this.painter = painter;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
       ButtonComponentsKt.ButtonLabelRow(buttonConfig, colors, iconColor, contentSlot, painter, enabled, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
