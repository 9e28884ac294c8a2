/*
 * Wraps an AffirmCopy in a composable callback that renders PrePurchaseEduContent.CopyContent with
 * it.
 */
package app.compose.label2;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CopyContent implements Function2 {
    public final AffirmCopy copy;

    public CopyContent(int i, AffirmCopy affirmCopy) {
        this.copy = affirmCopy;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The runtime changed value is ignored, and updateChangedFlags always receives 1 here.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        PrePurchaseEduContent.CopyContent(copy,
                composer, i);
        return Unit.INSTANCE;
    }
}
