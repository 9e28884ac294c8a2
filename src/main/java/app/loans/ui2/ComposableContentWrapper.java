package app.loans.ui2;

import androidx.compose.ui.Modifier;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Captures the arguments to CopyText so the same call can be replayed later with a fresh Composer.
 */
public final class ComposableContentWrapper implements Function2 {
    public final Modifier modifier;
    public final AffirmCopy copy;
    public final String label;
    public final Integer count;
    public final int changed;
    public final int defaults;
    
    @Override
    public final Object invoke(Object param1Object1, Object param1Object2) {
        Composer param1Composer = (Composer)param1Object1;
        ((Number)param1Object2).intValue();
        // The int passed to invoke is ignored. The stored changed flags, with bit 0 set, go
        // through updateChangedFlags instead.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        Integer count = this.count;
        int defaults = this.defaults;
        // The defaults value is passed on exactly as stored, unlike the changed flags.
        CopyText.CopyText(this.modifier, this.copy, this.label, count, param1Composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
    
    public ComposableContentWrapper(Modifier paramModifier, AffirmCopy paramAffirmCopy, String paramString, Integer paramInteger, int paramInt1, int paramInt2) {
        this.modifier = paramModifier;
        this.copy = paramAffirmCopy;
        this.label = paramString;
        this.count = paramInteger;
        this.changed = paramInt1;
        this.defaults = paramInt2;
    }
}
