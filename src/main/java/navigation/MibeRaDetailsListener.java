package navigation;

import com.eldarix.pelvofen.implementation.mibera.ui.MibeRaDetailsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

/**
 * Renders the details content when invoked. Only the first argument is read and passed on.
 */
public final class MibeRaDetailsListener implements Function2 {
    public final MibeRaDetailsPage page;

    public MibeRaDetailsListener(MibeRaDetailsPage mibeRaDetailsPage, int i) {
        this.page = mibeRaDetailsPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an l_2, or this cast throws ClassCastException.
        l_2 composer = (l_2) obj;
        this.page.renderDetails(composer, J0_2.a(1));
        return Unit.INSTANCE;
    }
}
