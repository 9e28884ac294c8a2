/*
 * Captures a visibility flag, the bottom-sheet info, two Function1 callbacks, two Function0
 * callbacks and the caller's changed value. On invoke it forwards them all to
 * SwipeAndDecideBottomSheetKtKt.showSwipeAndDecideBottomSheet with the Composer. The flags come
 * from the stored changed value, so a caller's value shapes every later call rather than a fixed
 * constant.
 */
package app.pelvofen.swipeanddecide;

import androidx.compose.runtime.Composer;

import com.eldarix.pelvofen.network.superapp.SwipeAndDecideBottomSheetInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BottomSheetContentLambda implements Function2 {
    public final int $$changed;
    public final Function0 onBottomSheetDismissed;
    public final Function0 onBottomSheetSeen;
    public final SwipeAndDecideBottomSheetInfo info;
    public final Function1 onCtaClick;
    /**
     * This callback takes one argument, like onCtaClick. It goes last among the callbacks, after
     * onBottomSheetDismissed, so the two Function1 values can be swapped without a compile error.
     */
    public final Function1 bottomNavigationBarCallback;
    public final boolean visible;

    /**
     * Parameter order matches showSwipeAndDecideBottomSheet's order. The two Function0 callbacks
     * (seen, dismissed) share a type, so keep them in this order at every call site.
     */
    public BottomSheetContentLambda(boolean visible, SwipeAndDecideBottomSheetInfo info, Function1 onCtaClick, Function0 onBottomSheetSeen, Function0 onBottomSheetDismissed, Function1 bottomNavigationBarCallback, int changed) {
        this.visible = visible;
        this.info = info;
        this.onCtaClick = onCtaClick;
        this.onBottomSheetSeen = onBottomSheetSeen;
        this.onBottomSheetDismissed = onBottomSheetDismissed;
        this.bottomNavigationBarCallback = bottomNavigationBarCallback;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The stored changed value with the lowest bit forced on goes through updateChangedFlags; e.g. 8
        // becomes 9.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function0 onBottomSheetDismissed = this.onBottomSheetDismissed;
        Function1 bottomNavigationBarCallback = this.bottomNavigationBarCallback;
        SwipeAndDecideBottomSheetKtKt.showSwipeAndDecideBottomSheet(this.visible, this.info, this.onCtaClick, this.onBottomSheetSeen, onBottomSheetDismissed, bottomNavigationBarCallback, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
