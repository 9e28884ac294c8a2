/*
 * Captures an index, a content function and a changed-flags int, and on invoke passes all three
 * with the Composer to ProvideThemeWrapper. obj must be a Composer and obj2 a non-null Integer, or
 * the casts throw.
 */
package affirm.theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IndexedContentFunction implements Function2 {
    public final int index;
    public final Function2 content;
    public final int changed;

    public IndexedContentFunction(int index, Function2 content, int changed) {
        this.index = index;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags get bit 0 set before the update, so a stored 4 becomes 5 and a stored 5
        // stays 5.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        theme.AppThemeKt.ProvideThemeWrapper(this.index, this.content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
