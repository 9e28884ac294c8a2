/*
 * Replays a TitledTextRow call whenever Compose restarts the scope. The call is rebuilt from eight
 * stored values: an int variant, a background color, and title and subtitle text with their styles
 * and long colors.
 */
package row;

import graphics.ColorValue;

import com.eldarix.ui.components.row.RowComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import text.AnnotatedCopy;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Re-runs the titled text row with its captured arguments on recomposition. */
public final class RowTextInvoker implements Function2 {

    /**
     * Passed to TitledTextRow as its first argument without range checks; this class does not
     * interpret it.
     */
    public final int variant;

    public final ColorValue background;

    public final AnnotatedCopy title;

    public final TextStyle titleStyle;

    public final long titleColor;

    public final AnnotatedCopy subtitle;

    public final TextStyle subtitleStyle;

    public final long subtitleColor;

    public RowTextInvoker(int variant, ColorValue background, AnnotatedCopy title, TextStyle titleStyle, long titleColor, AnnotatedCopy subtitle, TextStyle subtitleStyle, long subtitleColor, int changed) {
        this.variant = variant;
        this.background = background;
        this.title = title;
        this.titleStyle = titleStyle;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleStyle = subtitleStyle;
        this.subtitleColor = subtitleColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask is a single fixed constant run through updateChangedFlags, so every replay
        // sends the same flags whatever mask the first call had. The composer is the one handed to
        // this invoke.
        RowComponentsKt.TitledTextRow(this.variant, this.background, this.title, this.titleStyle, this.titleColor, this.subtitle, this.subtitleStyle, this.subtitleColor, composer, RecomposeScopeImplKt.updateChangedFlags(100663297));
        return Unit.INSTANCE;
    }
}
