/*
 * Binds one AffirmCopy to a two-argument Compose function that renders it through
 * ApprovedJaldelinScreenKt.showDisclosureCopy when invoked with a Composer and an Integer.
 */
package app.composables;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CopyComposable implements Function2 {
    public final AffirmCopy copy;

    public CopyComposable(int i, AffirmCopy affirmCopy) {
        this.copy = affirmCopy;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming Integer is only cast, so null or a non-Integer throws; the flags handed on
        // are always updateChangedFlags(1), whatever the caller passed.
        ApprovedJaldelinScreenKt.showDisclosureCopy(this.copy, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
