/*
 * A Compose content lambda that renders the opt-in notification surface from the locale, callback
 * and modifier captured when it was built.
 */
package app.optin;

import java.util.Locale;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptinContentLambda implements Function2 {
    public final Locale locale;
    public final Function0 callback;
    public final Modifier modifier;

    public OptinContentLambda(Locale locale, Function0 callback, Modifier modifier, int i) {
        this.locale = locale;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // getClass on the second argument throws NullPointerException if it is null; otherwise its
        // value is not read, and the surface always receives updateChangedFlags(1).
        obj2.getClass();
        OptInNotificationKt.optInNotificationSurface(this.locale, this.callback, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
