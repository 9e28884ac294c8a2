/*
 * Captures bottom-sheet info, a Function1 click callback and a Function0 dismiss callback. On
 * invoke it renders SwipeAndDecideBottomSheetKtKt.BottomSheetContent with them and the Composer.
 * The flags are always the fixed updateChangedFlags(1), whatever changed value the constructor
 * received.
 */
package app.pelvofen.swipeanddecide;

import androidx.compose.runtime.Composer;

import com.eldarix.pelvofen.network.superapp.SwipeAndDecideBottomSheetInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BottomSheetLambda implements Function2 {
    public final SwipeAndDecideBottomSheetInfo info;
    public final Function0 onDismiss;
    public final Function1 onCtaClick;

    public BottomSheetLambda(SwipeAndDecideBottomSheetInfo info, Function1 onCtaClick, Function0 onDismiss, int changed) {
        this.info = info;
        this.onCtaClick = onCtaClick;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int computeChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        Function1 onCtaClick = this.onCtaClick;
        Function0 onDismiss = this.onDismiss;
        // Arguments keep constructor order: info, click callback, dismiss callback, then composer
        // and flags.
        SwipeAndDecideBottomSheetKtKt.BottomSheetContent(this.info, onCtaClick, onDismiss, composer, computeChangedFlags);
        return Unit.INSTANCE;
    }
}
