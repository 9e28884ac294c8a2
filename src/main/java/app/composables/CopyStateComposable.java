/*
 * Binds one AffirmCopy to a two-argument Compose function that draws the approval status through
 * ApprovalScreenKt.ApprovalStatus.
 */
package app.composables;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CopyStateComposable implements Function2 {
    public final AffirmCopy copy;

    public CopyStateComposable(int i, AffirmCopy affirmCopy) {
        this.copy = affirmCopy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The argument Integer is only cast and dropped; ApprovalStatus always receives
        // updateChangedFlags(1).
        ApprovalScreenKt.ApprovalStatus(this.copy, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
