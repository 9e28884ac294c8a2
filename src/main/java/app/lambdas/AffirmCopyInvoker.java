/*
 * Renders a BankInfoKt.CopyBlock for one captured AffirmCopy each time it is invoked with a
 * Composer.
 */
package app.lambdas;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class AffirmCopyInvoker implements Function2 {
    public final AffirmCopy copy;

    /**
     * Only the copy is stored, and the int is ignored.
     */
    public AffirmCopyInvoker(int i, AffirmCopy affirmCopy) {
        this.copy = affirmCopy;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // updateChangedFlags always receives the constant 1, whatever Integer is passed in.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        BankInfoKt.CopyBlock(this.copy, composer, changed);
        return Unit.INSTANCE;
    }
}
