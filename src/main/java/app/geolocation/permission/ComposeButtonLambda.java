/*
 * Captures a button's click and long-click callbacks, its label and background resource ids, its
 * horizontal padding and its theme list. Whenever Compose invokes it with a composer, it replays
 * all of them into RenderContent.
 */
package app.geolocation.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeButtonLambda implements Function2 {
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int labelRes;
    public final int backgroundColorRes;
    public final int horizontalPadding;
    public final kotlinx.collections.immutable.PersistentList theme;

    /**
     * Every field is final, so a different label, callback or theme needs a new instance rather
     * than a changed one.
     */
    public ComposeButtonLambda(Function0 onClick, Function0 onLongClick, int labelRes, int backgroundColorRes, int horizontalPadding, kotlinx.collections.immutable.PersistentList theme, int changed) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.labelRes = labelRes;
        this.backgroundColorRes = backgroundColorRes;
        this.horizontalPadding = horizontalPadding;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        // Flags are computed from the fixed value 1 on every invocation.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        GeoLocationPermissionContentKt.RenderContent(this.onClick, this.onLongClick, this.labelRes, this.backgroundColorRes, this.horizontalPadding, this.theme, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
