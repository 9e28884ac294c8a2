/*
 * Replays an IconOrTextRow call from the stored icon-or-text value, modifier, size and tint when
 * Compose restarts its scope, with the composer supplied on each invoke.
 */
package row;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Modifier;

import app.network.status.Either;

import com.eldarix.ui.components.row.RowComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import graphics.ColorValue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Re-runs the icon-or-text row with its captured arguments on recomposition. */
public final class RowLabelInvoker implements Function2 {

    public final Either iconOrText;

    /**
     * Typed as Modifier.Companion, so only the companion modifier or null can be stored.
     */
    public final Modifier.Companion modifier;

    public final Dp size;

    public final ColorValue tint;

    public RowLabelInvoker(Either iconOrText, Modifier.Companion modifier, Dp size, ColorValue tint, int changed) {
        this.iconOrText = iconOrText;
        this.modifier = modifier;
        this.size = size;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask is the constant 1, which forces the replay regardless of the caller's original
        // mask; no default mask is passed to IconOrTextRow.
        RowComponentsKt.IconOrTextRow(this.iconOrText, this.modifier, this.size, this.tint, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
