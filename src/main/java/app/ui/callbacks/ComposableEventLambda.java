package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import p0.P2_2;

import kotlinx.collections.immutable.ImmutableList;

import z0.J0_2;
import z0.l_2;

/**
 * The constructor's last argument is not stored.
 */
public final class ComposableEventLambda implements Function2 {
    public final ImmutableList state;
    public final P2_2 style;
    public final Function1 onClick;

    public ComposableEventLambda(ImmutableList state, P2_2 style, Function1 onClick, int changedFlags) {
        this.state = state;
        this.style = style;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // J0_2.a always gets the fixed 65. The second argument must be an Integer and is not used.
        FilterPanels.showMegaFilters(this.state, this.style, this.onClick, (l_2) obj, J0_2.a(65));
        return Unit.INSTANCE;
    }
}
