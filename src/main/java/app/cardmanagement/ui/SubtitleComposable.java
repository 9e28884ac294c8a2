/*
 * Composable lambda that draws an action row. It forwards the stored painter, title, click
 * callback and subtitle, together with the Composer from p1, to
 * CardManagementComposablesKt.actionItemRow.
 */
package app.cardmanagement.ui;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SubtitleComposable implements Function2 {
    public final Painter viewState;
    public final String title;
    public final Function0 onClick;
    public final String subtitle;

    /**
     * $changed is discarded, and invoke always passes RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public SubtitleComposable(
            Painter viewState, String title, Function0 onClick, String subtitle, int $changed) {
        this.viewState = viewState;
        this.title = title;
        this.onClick = onClick;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 onClick = this.onClick;
        String subtitle = this.subtitle;
        // Title and subtitle are both Strings, so swapping them compiles; their order here must
        // follow actionItemRow's parameters. Unlike BitmapHeaderComposable, this row carries no
        // image, no second painter and no flags.
        CardManagementComposablesKt.actionItemRow(
                viewState, title, onClick, subtitle, composer, changed);
        return Unit.INSTANCE;
    }
}
