package app.pelvofen.swipeanddecide;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Renders renderArrowItem with the captured text, action and feed flag.
 */
public final class StringActionLambda implements Function2 {
    public final String $click;
    public final boolean $feed;
    public final Function0 $viewModelFactory;

    public StringActionLambda(String click, Function0 viewModelFactory, boolean feed, int changed) {
        this.$click = click;
        this.$viewModelFactory = viewModelFactory;
        this.$feed = feed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // $click holds the displayed text and $viewModelFactory the action; they are passed in
        // that order before feed.
        String text = this.$click;
        Function0 action = this.$viewModelFactory;
        boolean feed = this.$feed;
        EduComposables.renderArrowItem(text, action, feed, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
