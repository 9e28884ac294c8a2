/*
 * Function of a composer and a changed value that draws ErrorSection.renderErrorSection from the
 * captured index and action.
 */
package app.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ContentWrapper implements Function2 {
    public final Integer index;
    public final Function0 action;
    public final int flags;

    public ContentWrapper(Integer index, Function0 action, int $changed) {
        this.index = index;
        this.action = action;
        this.flags = $changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags saved at construction keep their bits and gain the force bit 1, so 0 becomes 1
        // and 3 stays 3.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ErrorSection.renderErrorSection(this.index, this.action, composer, changed);
        return Unit.INSTANCE;
    }
}
