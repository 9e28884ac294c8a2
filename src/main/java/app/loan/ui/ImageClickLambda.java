/*
 * Captures a CopyCardNumberState and a Function1 so that CardDetailsKt.CopiedNotice can be drawn
 * later from a Composer. invoke unboxes and ignores its Integer argument.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.CopyCardNumberState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ImageClickLambda implements Function2 {
    public final CopyCardNumberState copyCardNumberState;
    public final Function1 onClick;

    public ImageClickLambda(CopyCardNumberState copyCardNumberState, Function1 onClick, int changed) {
        this.copyCardNumberState = copyCardNumberState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        CopyCardNumberState copyCardNumberState = this.copyCardNumberState;
        // onClick is passed to CopiedNotice without being called. The call also ends with a fixed
        // 0 after the flags, so every invocation sends the same two trailing values.
        Function1 onClick = this.onClick;
        // Always passes RecomposeScopeImplKt.updateChangedFlags(1). The constructor's int argument is not stored.
        CardDetailsKt.CopiedNotice(copyCardNumberState, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
