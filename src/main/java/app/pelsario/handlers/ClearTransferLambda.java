package app.pelsario.handlers;

import com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

/**
 * Holds no state, so every invoke draws the loading indicator. p1 must be a non-null Integer.
 */
public final class ClearTransferLambda implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        l_2 composer = (l_2) p0;
        ((Integer) p1).getClass();
        MelmeRenDetailsScreen.loadingIndicator(composer, J0_2.a(1));
        return Unit.INSTANCE;
    }
}
