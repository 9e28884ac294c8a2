/*
 * Draws ApprovedPageKt.Divider when invoked; with no fields, one instance can be reused anywhere.
 */
package app.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DefaultComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Any Integer argument is ignored after the cast; the constant updateChangedFlags(1) is
        // passed.
        ApprovedPageKt.Divider(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
