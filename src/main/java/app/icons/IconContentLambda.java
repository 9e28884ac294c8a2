/*
 * A Compose restart lambda that replays IconRenderer.RenderIcon with the icon, the modifier, the
 * color filter and three captured int masks.
 */
package app.icons;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.eldarix.loans.network.purchaseManagement.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.ColorFilter;

public final class IconContentLambda implements Function2 {
    public final Icon icon;
    public final Modifier $tint;
    public final ColorFilter $textStyle;
    public final int $invalid;
    public final int $dirty1;
    public final int $dirty;

    public IconContentLambda(Icon icon, Modifier $tint, ColorFilter textStyle, int $invalid, int $dirty1, int $dirty) {
        this.icon = icon;
        this.$tint = $tint;
        this.$textStyle = textStyle;
        this.$invalid = $invalid;
        this.$dirty1 = $dirty1;
        this.$dirty = $dirty;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only $dirty1 becomes the changed mask, with bit 1 forced on, while $invalid and $dirty
        // pass through untouched. For example, $dirty1 = 6 gives 6 | 1 = 7 before
        // updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$dirty1 | 1);
        int invalid = this.$invalid;
        int dirty = this.$dirty;
        // The argument order is the icon, then the Modifier held in $tint, then the ColorFilter
        // held in $textStyle, then invalid, composer and changed, with dirty last.
        IconRenderer.RenderIcon(this.icon, this.$tint, $textStyle, invalid, composer, changed, dirty);
        return Unit.INSTANCE;
    }
}
