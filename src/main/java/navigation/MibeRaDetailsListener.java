/*
 * A Compose callback that redraws the details page content. invoke casts its first argument to a
 * Composer, calls renderDetails with flags from updateChangedFlags(1), and returns Unit.
 */
package navigation;

import com.eldarix.pelvofen.implementation.mibera.ui.MibeRaDetailsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class MibeRaDetailsListener implements Function2 {
    public final MibeRaDetailsPage page;

    public MibeRaDetailsListener(MibeRaDetailsPage mibeRaDetailsPage, int i) {
        this.page = mibeRaDetailsPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be an Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        // The second argument is ignored; the flags passed on always come from
        // updateChangedFlags(1).
        this.page.renderDetails(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
