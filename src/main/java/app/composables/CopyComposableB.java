/*
 * Binds one AffirmCopy to a two-argument Compose function that draws it through
 * ApprovalScreenKt.Description.
 */
package app.composables;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CopyComposableB implements Function2 {
    public final AffirmCopy copy;

    public CopyComposableB(int i, AffirmCopy affirmCopy) {
        this.copy = affirmCopy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's Integer is checked only by the cast; the value forwarded is the constant
        // updateChangedFlags(1), never the argument.
        ApprovalScreenKt.Description(this.copy, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
