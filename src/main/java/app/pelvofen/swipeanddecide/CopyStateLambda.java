package app.pelvofen.swipeanddecide;

import androidx.compose.runtime.Composer;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Renders renderTitledContent with the captured copy and androidx.compose.runtime.internal.ComposableLambda value, in that order.
 */
public final class CopyStateLambda implements Function2 {
    public final AffirmCopy $leading;
    public final androidx.compose.runtime.internal.ComposableLambda $trailing;

    public CopyStateLambda(AffirmCopy affirmCopy, androidx.compose.runtime.internal.ComposableLambda composableLambda, int changed) {
        this.$leading = affirmCopy;
        this.$trailing = composableLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Fixed flags RecomposeScopeImplKt.updateChangedFlags(49) on every call; the second argument's value is not used.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        AffirmCopy affirmCopy = this.$leading;
        androidx.compose.runtime.internal.ComposableLambda composableLambda = this.$trailing;
        EduComposables.renderTitledContent(affirmCopy, (Function2) composableLambda, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
