/*
 * A Compose callback that redraws the WellaNex page's web view. invoke casts its first argument to
 * a Composer, calls renderWebView with flags from updateChangedFlags(1), and returns Unit.
 */
package navigation;

import com.eldarix.pelvofen.implementation.mibera.ui.WellaNexPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class WellaNexListener implements Function2 {
    public final WellaNexPage page;

    public WellaNexListener(WellaNexPage wellaNexPage, int i) {
        this.page = wellaNexPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be an Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        // The second argument is ignored; the flags passed on always come from
        // updateChangedFlags(1).
        this.page.renderWebView(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
