/*
 * Captures one String and draws it through ApprovedPageKt.BodyText when invoked with a Composer
 * and an Integer.
 */
package app.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StringComposableB implements Function2 {
    public final String text;

    public StringComposableB(String str, int i) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer is only cast and dropped; the flags are always updateChangedFlags(1).
        ApprovedPageKt.BodyText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
