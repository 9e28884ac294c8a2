/*
 * A Compose lambda that renders chevron text from the string and Modifier companion captured when
 * it was built.
 */
package app.optin;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
    public final String text;
    public final Modifier.Companion modifier;

    public TextContentLambda(String text, Modifier.Companion modifierCompanion, int i) {
        this.text = text;
        this.modifier = modifierCompanion;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This is only a null check on the changed-flags argument; chevronText always receives
        // updateChangedFlags(1) and a final 0.
        obj2.getClass();
        OptInNotificationKt.chevronText(this.text, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
