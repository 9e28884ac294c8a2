/*
 * Captures an AffirmCopy and a ComposableLambda content slot. On invoke it renders
 * EduComposables.renderTitledContent with them, so the captured slot is drawn inside the titled
 * layout with the current Composer.
 */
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
    public final AffirmCopy copy;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public CopyStateLambda(AffirmCopy copy, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.copy = copy;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Fixed flags RecomposeScopeImplKt.updateChangedFlags(49) on every call; the second argument's value is not used.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        AffirmCopy affirmCopy = this.copy;
        androidx.compose.runtime.internal.ComposableLambda composableLambda = this.content;
        // The slot is cast to Function2 to fit renderTitledContent's parameter. Compose's
        // ComposableLambda implements Function2, so the cast holds for any value the constructor
        // can receive.
        EduComposables.renderTitledContent(affirmCopy, (Function2) composableLambda, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
