/*
 * Captures an AnnotatedString label, a click handler, styling choices and the enabled, selected
 * and loading states. On invoke it draws the library's ButtonContent with them. Only one mask is
 * stored: changedFlags has bit 0 forced on and goes through updateChangedFlags, and the Integer
 * argument is ignored.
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
import androidx.compose.ui.text.AnnotatedString;

public final class ButtonSelectableRenderer implements Function2<Composer, Integer, Unit> {

    public final AnnotatedString contentSlot;

    public final Function0<Unit> onClick;

    public final Modifier modifier;

    public final ButtonSize colors;

    /**
     * shape holds a ButtonEmphasis, border holds a ButtonTone and colors holds a ButtonSize,
     * whatever the field names suggest.
     */
    public final ButtonEmphasis shape;

    public final ButtonTone border;

    public final IconPosition buttonConfig;

    public final boolean enabled;

    /**
     * The three booleans reach ButtonContent as enabled, selected, loading, in that order. All
     * three share one type, so swapping constructor arguments would swap the states without any
     * compiler error.
     */
    public final boolean selected;

    public final boolean loading;

    public final int changedFlags;

    public ButtonSelectableRenderer(AnnotatedString contentSlot,
                                Function0<Unit> onClick,
                                Modifier modifier,
                                ButtonSize colors,
                                ButtonEmphasis shape,
                                ButtonTone border,
                                IconPosition buttonConfig,
                                boolean enabled,
                                boolean selected,
                                boolean loading,
                                    int changedFlags
                               ){
        this.contentSlot = contentSlot;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.border = border;
        this.buttonConfig = buttonConfig;
        this.enabled = enabled;
        this.selected = selected;
        this.loading = loading;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
       // Example: changedFlags 2 becomes 3 before updateChangedFlags. This call has no
       // default-mask argument.
       ButtonComponentsKt.ButtonContent(contentSlot, onClick, modifier, colors, shape, border, buttonConfig, enabled, selected, loading, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

}
