/*
 * Compose restart lambda that redraws showSearchBar with the captured label and click action.
 */
package app.filters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StepLambda implements Function2 {
    public final String label;
    public final Function0 onClick;
    /**
     * changedFlags stores the caller's change bits. They are reused on every restart in place of
     * changedArg, which invoke never reads.
     */
    public final int changedFlags;

    public StepLambda(String label, Function0 onClick, int changedFlags) {
        this.label = label;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedFlags is ORed with 1 before use, so 2 is passed on as 3. composerArg must be a androidx.compose.runtime.Composer.
        SearchBar2Kt.showSearchBar(this.label, this.onClick, (androidx.compose.runtime.Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        // Unit.INSTANCE is the Function2 result; nothing from showSearchBar is passed back.
        return Unit.INSTANCE;
    }
}
