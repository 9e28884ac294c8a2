/*
 * Replays one RowColorBox.drawColorBox call with its stored progress, modifier, style, color and
 * default mask whenever Compose restarts the scope that drew it.
 */
package row;

import androidx.compose.ui.Modifier;

import com.eldarix.ui.components.row.AffirmRowStyles;
import com.eldarix.ui.components.row.RowColorBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Re-runs the color box with its captured arguments on recomposition. */
public final class RowIconInvoker implements Function2 {

    public final float progress;

    public final Modifier modifier;

    public final AffirmRowStyles.ProgressBarStyle style;

    public final long color;

    public final int defaults;

    public RowIconInvoker(float progress, Modifier modifier, AffirmRowStyles.ProgressBarStyle style, long color, int changed, int defaults) {
        this.progress = progress;
        this.modifier = modifier;
        this.style = style;
        this.color = color;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The change mask is built from the constant 1 rather than a stored value, so every replay
        // is forced and marks no parameter as known-unchanged. defaults still comes from the
        // original call.
        RowColorBox.drawColorBox(this.progress, this.modifier, this.style, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.defaults);
        return Unit.INSTANCE;
    }
}
