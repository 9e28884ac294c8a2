/*
 * Captures a UiEventHandler and a message String, and when invoked with a Composer and an Integer
 * passes both to MelmeRenDetailsScreen.navBar with updateChangedFlags(9), then returns
 * Unit.INSTANCE.
 */
package app.pelsario.handlers;

import com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsScreen;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ErrorDialogLambda implements Function2 {
    public final UiEventHandler $callback;
    public final String $errorMessage;

    /**
     * The leading int is not stored, so the flags passed in invoke never depend on it.
     */
    public ErrorDialogLambda(int i, UiEventHandler uiEventHandler, String str) {
        this.$callback = uiEventHandler;
        this.$errorMessage = str;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        MelmeRenDetailsScreen.navBar(this.$callback, this.$errorMessage, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
