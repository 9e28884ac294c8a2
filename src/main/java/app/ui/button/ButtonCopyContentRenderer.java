/*
 * Captures every argument of the library's CopyButton so the button can be drawn again later by
 * invoking this Function2 with a Composer. invoke ignores its Integer argument and replays the
 * stored values in field order. changedFlags has bit 0 forced on before going through
 * updateChangedFlags, while defaultFlags is passed as given.
 */
package app.ui.button;

import androidx.compose.ui.Modifier;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.ui.components.button.ButtonComponentsKt;
import com.eldarix.ui.components.button.IconPosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ButtonCopyContentRenderer implements Function2<Composer, Integer, Unit> {

    public final AffirmCopy copy;

    public final Function0<Unit> onClick;

    public final Modifier modifier;

    /**
     * The names do not match the types here: colors holds a ButtonSize, shape holds a
     * ButtonEmphasis, border holds a ButtonTone and buttonConfig holds an IconPosition. CopyButton
     * receives them in that order.
     */
    public final ButtonSize colors;

    public final ButtonEmphasis shape;

    public final ButtonTone border;

    public final IconPosition buttonConfig;

    public final boolean enabled;

    public final int defaultFlags;
    public final int changedFlags;

    /**
     * changedFlags comes before defaultFlags in the parameter list, but each goes to its own
     * CopyButton slot. Swapping two ints here still compiles, so callers must keep this order.
     */
    public ButtonCopyContentRenderer(
                                AffirmCopy copy,
                                Function0<Unit> onClick,
                                Modifier modifier,
                                ButtonSize colors,
                                ButtonEmphasis shape,
                                ButtonTone border,
                                IconPosition buttonConfig,
                                boolean enabled,
                                int changedFlags,
                                int defaultFlags
                               ){
        this.copy = copy;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.border = border;
        this.buttonConfig = buttonConfig;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
       // changedFlags always has its lowest bit set before updateChangedFlags, so 8 becomes 9; defaultFlags
       // goes through unchanged.
       ButtonComponentsKt.CopyButton(copy, onClick, modifier, colors, shape, border, buttonConfig, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
       return Unit.INSTANCE;
    }

}
