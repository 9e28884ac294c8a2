/*
 * Defers a call to CopyDialogKt.CopyDialogContent. The constructor captures the title, the copy,
 * the action label and two callbacks, and invoke forwards them together with the Composer it
 * receives, then returns Unit.INSTANCE. Because every field is final, each invocation renders
 * exactly the values given at construction.
 */
package app.rallaza.ui;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CopyActionLambda implements Function2 {
    public final String $actionLabel;
    public final AffirmCopy $copy;
    public final Function0 $onGotIt;
    public final Function1 $onSlideToConfirm;
    public final String $title;

    /**
     * function0 becomes $onGotIt and function1 becomes $onSlideToConfirm. The int argument is not
     * kept, and RecomposeScopeImplKt.updateChangedFlags(1) is always passed.
     */
    public CopyActionLambda(String str, AffirmCopy affirmCopy, String str2, Function0 function0, Function1 function1, int i) {
        this.$title = str;
        this.$copy = affirmCopy;
        this.$actionLabel = str2;
        this.$onGotIt = function0;
        this.$onSlideToConfirm = function1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        CopyDialogKt.CopyDialogContent(this.$title, this.$copy, this.$actionLabel, this.$onGotIt, this.$onSlideToConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
