/*
 * Function2 that calls UnfreezeOptInScreenKt.LoadingText with two nullable Integer values and a
 * stored defaults value each time it is invoked.
 */
package app.identity.ui;

import com.eldarix.auth.implementation.identity.UnfreezeOptInScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntegerParamsContent implements Function2 {
    public final Integer leadingImageId;
    public final Integer textResId;
    public final int defaults;

    public IntegerParamsContent(Integer num, Integer num2, int i, int defaults) {
        // Either Integer may be null; both are passed on as they are, with no unboxing.
        this.leadingImageId = num;
        this.textResId = num2;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags come from a fixed constant through updateChangedFlags, and defaults is passed
        // on unchanged as the last argument.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        UnfreezeOptInScreenKt.LoadingText(this.leadingImageId, this.textResId, composer, changed, this.defaults);
        return Unit.INSTANCE;
    }
}
