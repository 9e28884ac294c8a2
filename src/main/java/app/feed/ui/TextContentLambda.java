/*
 * Draws an activity note from three captured strings, in the order primary, secondary, tertiary,
 * calling renderActivityNote each time it is invoked with a Composer.
 */
package app.feed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TextContentLambda implements Function2 {
    public final String primary;
    public final String secondary;
    public final String tertiary;

    public TextContentLambda(String str, String str2, String str3, int i) {
        this.primary = str;
        this.secondary = str2;
        this.tertiary = str3;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Composer composer2 = (Composer) composer;
        ((Number) value).intValue();
        // No event handler is involved, and the flags are the constant 1, as in BitmapCopyLambda.
        PageContents.renderActivityNote(this.primary, this.secondary, this.tertiary, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
