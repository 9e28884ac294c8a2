/*
 * A stateless two-argument function that, given a Composer and an Integer, emits
 * MelmeRenDetailsScreen.loadingIndicator with updateChangedFlags(1) and returns Unit.INSTANCE; the
 * Integer is type-checked but otherwise ignored.
 */
package app.pelsario.handlers;

import com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ClearTransferLambda implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        MelmeRenDetailsScreen.loadingIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
