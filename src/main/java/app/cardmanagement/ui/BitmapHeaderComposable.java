/*
 * Composable lambda that renders a linked account row. On each invoke it forwards its six stored
 * values, the Composer from p1, a recomputed changed mask and the stored flags to
 * CardManagementComposablesKt.linkedAccountItem.
 */
package app.cardmanagement.ui;

import android.graphics.Bitmap;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class BitmapHeaderComposable implements Function2 {
    public final Painter viewState;
    public final String title;
    public final Function0 onClick;
    public final Bitmap image;
    public final Painter detailState;
    public final String subtitle;
    /**
     * Passed as the final argument of linkedAccountItem, after the mask computed in invoke; it is
     * a separate value from the discarded constructor mask.
     */
    public final int flags;

    /**
     * $changed is not kept, and invoke passes RecomposeScopeImplKt.updateChangedFlags(1) instead. flags is stored and forwarded
     * unchanged.
     */
    public BitmapHeaderComposable(
            Painter viewState, String title, Function0 onClick, Bitmap image, Painter detailState, String subtitle,
            int $changed, int flags) {
        this.viewState = viewState;
        this.title = title;
        this.onClick = onClick;
        this.image = image;
        this.detailState = detailState;
        this.subtitle = subtitle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        int flags = this.flags;
        String subtitle = this.subtitle;
        // Argument order must match linkedAccountItem: viewState, title, onClick, image,
        // detailState and subtitle, then composer, changed and flags. Swapping the two Painters or
        // the two Strings would still compile but would render the wrong values.
        CardManagementComposablesKt.linkedAccountItem(
                viewState, title, onClick, image, detailState, subtitle, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
