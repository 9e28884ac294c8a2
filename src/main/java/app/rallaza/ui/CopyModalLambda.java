/*
 * Defers a call to CopyDialogKt.ModalBottomSheetHost. It captures the title, the copy, the action
 * label and three callbacks in final fields and supplies the Composer at invoke time. Unlike the
 * fixed-flag wrappers, it keeps the caller's int in $changed and derives the flags from it, then
 * returns Unit.INSTANCE after the call.
 */
package app.rallaza.ui;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CopyModalLambda implements Function2 {
    public final String $actionLabel;
    public final int $changed;
    public final AffirmCopy $copy;
    public final Function0 $onGotIt;
    public final Function1 $onNavigate;
    public final Function1 $onSlideToConfirm;
    public final String $title;

    public CopyModalLambda(String str, AffirmCopy affirmCopy, String str2, Function0 function0, Function1 function1, Function1 function12, int i) {
        this.$title = str;
        this.$copy = affirmCopy;
        this.$actionLabel = str2;
        this.$onGotIt = function0;
        this.$onNavigate = function1;
        this.$onSlideToConfirm = function12;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // $changed | 1 forces the low bit on before updateChangedFlags: a stored 224646 becomes
        // 224647, while an odd value passes through unchanged.
        CopyDialogKt.ModalBottomSheetHost(this.$title, this.$copy, this.$actionLabel, this.$onGotIt, this.$onNavigate, this.$onSlideToConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
