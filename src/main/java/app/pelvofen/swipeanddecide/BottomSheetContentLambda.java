package app.pelvofen.swipeanddecide;

import androidx.compose.runtime.Composer;

import com.eldarix.pelvofen.network.superapp.SwipeAndDecideBottomSheetInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Renders showSwipeAndDecideBottomSheet with the captured visibility, sheet info and four
 * callbacks, in constructor order.
 */
public final class BottomSheetContentLambda implements Function2 {
    public final int $$changed;
    public final Function0 $pattern;
    public final Function0 $state;
    /**
     * $tracker holds the sheet info passed second; $pattern is a Function0 and $viewModelFactory a
     * Function1.
     */
    public final SwipeAndDecideBottomSheetInfo $tracker;
    public final Function1 $viewModel;
    public final Function1 $viewModelFactory;
    public final boolean $visible;

    public BottomSheetContentLambda(boolean visible, SwipeAndDecideBottomSheetInfo swipeAndDecideBottomSheetInfo, Function1 viewModel, Function0 state, Function0 pattern, Function1 viewModelFactory, int changed) {
        this.$visible = visible;
        this.$tracker = swipeAndDecideBottomSheetInfo;
        this.$viewModel = viewModel;
        this.$state = state;
        this.$pattern = pattern;
        this.$viewModelFactory = viewModelFactory;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The stored changed value with the lowest bit forced on goes through updateChangedFlags; e.g. 8
        // becomes 9.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function0 pattern = this.$pattern;
        Function1 viewModelFactory = this.$viewModelFactory;
        SwipeAndDecideBottomSheetKtKt.showSwipeAndDecideBottomSheet(this.$visible, this.$tracker, this.$viewModel, this.$state, pattern, viewModelFactory, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
