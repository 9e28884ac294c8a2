/*
 * Replays a TextPairRow call each time Compose restarts the scope that emitted it. The call uses a
 * stored title and value, each with its own style and long color, plus an emphasis flag.
 */
package row;

import com.eldarix.ui.components.row.RowComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import text.AnnotatedCopy;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Re-runs the text pair row with its captured arguments on recomposition. */
public final class RowStyleInvoker implements Function2 {

    public final AnnotatedCopy title;

    public final TextStyle titleStyle;

    public final long titleColor;

    public final AnnotatedCopy value;

    public final TextStyle valueStyle;

    public final long valueColor;

    /**
     * Forwarded as the seventh and last content argument, and as a primitive it cannot be null.
     */
    public final boolean emphasized;

    public RowStyleInvoker(AnnotatedCopy title, TextStyle titleStyle, long titleColor, AnnotatedCopy value, TextStyle valueStyle, long valueColor, boolean emphasized, int changed) {
        this.title = title;
        this.titleStyle = titleStyle;
        this.titleColor = titleColor;
        this.value = value;
        this.valueStyle = valueStyle;
        this.valueColor = valueColor;
        this.emphasized = emphasized;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A fixed mask is sent on every replay. The constant is ORed with 1 to set the forcing bit
        // and then passed through updateChangedFlags, so the result does not depend on what the
        // original caller passed.
        RowComponentsKt.TextPairRow(this.title, this.titleStyle, this.titleColor, this.value, this.valueStyle, this.valueColor, this.emphasized, composer, RecomposeScopeImplKt.updateChangedFlags(1572864 | 1));
        return Unit.INSTANCE;
    }
}
