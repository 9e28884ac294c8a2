/*
 * Captures an icon, title, body and tint resource together with a spacing value. When Compose
 * invokes it, it renders them as one BodyRow.
 */
package app.geolocation.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SpacedContentLambda implements Function2 {
    public final int iconRes;
    public final int titleRes;
    public final int bodyRes;
    public final int tintRes;
    public final float spacing;

    public SpacedContentLambda(int iconRes, int titleRes, int bodyRes, int tintRes, float spacing, int changed) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.tintRes = tintRes;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        // Flags are computed from a fixed constant rather than from any stored value, so every
        // invocation passes the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
        GeolocationEducationKt.BodyRow(this.iconRes, this.titleRes, this.bodyRes, this.tintRes, this.spacing, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
