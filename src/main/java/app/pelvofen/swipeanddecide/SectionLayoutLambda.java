/*
 * Captures a result-state holder, a float start value and five Function0 callbacks. On invoke it
 * renders SwipeAndDecideEduKt.SwipeAndDecideEduScreen with them and the Composer, always with the
 * same fixed flags.
 */
package app.pelvofen.swipeanddecide;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionLayoutLambda implements Function2 {
    public final Function0 $click;
    public final onboarding.ui.ResultStateHolder $data;
    public final float $start;
    public final Function0 $type;
    public final Function0 $uiMapper;
    public final Function0 $viewModel;
    /**
     * All five callbacks are Function0, and their names do not follow the order they are passed
     * in. Reordering any two compiles silently and wires the wrong action.
     */
    public final Function0 $viewModelFactory;

    public SectionLayoutLambda(onboarding.ui.ResultStateHolder resultStateHolder, float start, Function0 click, Function0 uiMapper, Function0 viewModel, Function0 type, Function0 viewModelFactory, int changed) {
        this.$data = resultStateHolder;
        this.$start = start;
        this.$click = click;
        this.$uiMapper = uiMapper;
        this.$viewModel = viewModel;
        this.$type = type;
        this.$viewModelFactory = viewModelFactory;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        onboarding.ui.ResultStateHolder resultStateHolder = this.$data;
        float start = this.$start;
        Function0 click = this.$click;
        Function0 uiMapper = this.$uiMapper;
        Function0 viewModel = this.$viewModel;
        // Arguments go in constructor order: holder, start, click, uiMapper, viewModel, type,
        // viewModelFactory, then the composer and the fixed RecomposeScopeImplKt.updateChangedFlags(7) flags.
        SwipeAndDecideEduKt.SwipeAndDecideEduScreen(resultStateHolder, start, click, uiMapper, viewModel, this.$type, this.$viewModelFactory, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
