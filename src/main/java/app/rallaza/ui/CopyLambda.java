/*
 * Defers a call to CopyDialogKt.ShowCopyContent with a captured copy and callback, passing in the
 * Composer received by invoke and returning Unit.INSTANCE.
 */
package app.rallaza.ui;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CopyLambda implements Function2 {
    public final AffirmCopy $copy;
    public final Function1 $viewModel;
    public final int $usageExperience;

    public CopyLambda(AffirmCopy affirmCopy, Function1 function1, int i) {
        this.$copy = affirmCopy;
        this.$viewModel = function1;
        this.$usageExperience = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // The captured int is ORed with 1 before updateChangedFlags, so 6 becomes 7 and 1 stays 1,
        // and the low bit is always set.
        CopyDialogKt.ShowCopyContent(this.$copy, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$usageExperience | 1));
        return Unit.INSTANCE;
    }
}
