package app.pelvofen.swipeanddecide;

import androidx.compose.runtime.Composer;

import com.eldarix.pelvofen.network.superapp.SwipeAndDecideBottomSheetInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Renders BottomSheetContent with the captured sheet info and both callbacks; the same instance
 * can be invoked repeatedly.
 */
public final class BottomSheetLambda implements Function2 {
    public final SwipeAndDecideBottomSheetInfo $state;
    public final Function0 $uiMapper;
    public final Function1 $viewModel;

    public BottomSheetLambda(SwipeAndDecideBottomSheetInfo swipeAndDecideBottomSheetInfo, Function1 viewModel, Function0 uiMapper, int changed) {
        this.$state = swipeAndDecideBottomSheetInfo;
        this.$viewModel = viewModel;
        this.$uiMapper = uiMapper;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int computeChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        Function1 viewModel = this.$viewModel;
        Function0 uiMapper = this.$uiMapper;
        // $viewModel holds the Function1 and $uiMapper the Function0; they are passed in that
        // order after the sheet info.
        SwipeAndDecideBottomSheetKtKt.BottomSheetContent(this.$state, viewModel, uiMapper, composer, computeChangedFlags);
        return Unit.INSTANCE;
    }
}
