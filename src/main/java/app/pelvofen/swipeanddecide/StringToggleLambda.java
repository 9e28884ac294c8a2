package app.pelvofen.swipeanddecide;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Renders renderDisclosureItem with the captured text, action and feed flag.
 */
public final class StringToggleLambda implements Function2 {
    public final String $enabled;
    public final boolean $feed;
    public final Function0 $viewModelFactory$inlined;

    public StringToggleLambda(String enabled, Function0 viewModelFactory, boolean feed, int changed) {
        this.$enabled = enabled;
        this.$viewModelFactory$inlined = viewModelFactory;
        this.$feed = feed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Fixed flags RecomposeScopeImplKt.updateChangedFlags(1) on every call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // $enabled holds the text, not a flag; $viewModelFactory$inlined holds the action passed
        // second.
        String text = this.$enabled;
        Function0 action = this.$viewModelFactory$inlined;
        boolean feed = this.$feed;
        EduComposables.renderDisclosureItem(text, action, feed, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
