/*
 * Captures the arguments of one CopyText call, so that the text can be composed again later with
 * the same modifier, copy, label and count when its recompose scope is replayed.
 */
package app.loans.ui2;

import androidx.compose.ui.Modifier;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposableContentWrapper implements Function2 {
    public final Modifier modifier;
    public final AffirmCopy copy;
    public final String label;
    public final Integer count;
    public final int changed;
    public final int defaults;
    
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // The changed value passed in is read and then dropped. Instead, the stored mask has its
        // lowest bit set before it is updated; for example, a stored 4 becomes 5. This marks the
        // replay as forced.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        Integer count = this.count;
        // The defaults mask goes through unchanged, unlike the changed mask.
        int defaults = this.defaults;
        CopyText.CopyText(this.modifier, this.copy, this.label, count, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
    
    public ComposableContentWrapper(Modifier modifier, AffirmCopy copy, String label, Integer count, int changed, int defaults) {
        this.modifier = modifier;
        this.copy = copy;
        this.label = label;
        this.count = count;
        this.changed = changed;
        this.defaults = defaults;
    }
}
