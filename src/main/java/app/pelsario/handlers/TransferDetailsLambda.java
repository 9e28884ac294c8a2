/*
 * Captures a UiEventHandler and a MelmeRenDetailsState and renders them through
 * MelmeRenDetailsScreen.content each time it is invoked with a Composer and an Integer. Both sit
 * in final fields, so every invocation passes the same state object that was given at
 * construction, with updateChangedFlags(9).
 */
package app.pelsario.handlers;

import com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsScreen;
import com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsState;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TransferDetailsLambda implements Function2 {
    public final UiEventHandler $callback;
    public final MelmeRenDetailsState $detailsState;

    /**
     * The trailing int is dropped and never read.
     */
    public TransferDetailsLambda(UiEventHandler uiEventHandler, MelmeRenDetailsState melmeRenDetailsState, int i) {
        this.$callback = uiEventHandler;
        this.$detailsState = melmeRenDetailsState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        MelmeRenDetailsScreen.content(this.$callback, this.$detailsState, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
