/*
 * Wraps one AffirmCopy as a two-argument Compose content lambda. Each invoke casts its first
 * argument to a Composer and draws the held copy with MileZaEduComposablesKt.renderBodyText. The
 * copy is fixed at construction, and the int constructor argument is not stored.
 */
package app.compose.loading;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class AffirmCopyRenderer implements Function2 {
    public final AffirmCopy copy;

    public AffirmCopyRenderer(int i, AffirmCopy affirmCopy) {
        this.copy = affirmCopy;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The changed argument only has to be an Integer. RecomposeScopeImplKt.updateChangedFlags(1) is what reaches
        // renderBodyText.
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        MileZaEduComposablesKt.renderBodyText(this.copy, composer, updateChangedFlags);
        // Every call returns Unit.INSTANCE, so the caller gets no value back from the draw.
        return Unit.INSTANCE;
    }
}
