/*
 * Draws ActionButton inside the column scope with a stored message and handler. It passes the
 * changed flags stored at construction, so each invoke reissues the same call.
 */
package app.feed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ErrorMessageLambda implements Function2 {
    public final int $$changed;
    public final String message;
    public final UiEventHandler onEvent;

    public ErrorMessageLambda(int i, UiEventHandler uiEventHandler, String str) {
        this.message = str;
        this.onEvent = uiEventHandler;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored flags get bit 1 set before updateChangedFlags, so 6 becomes 7 and 7 stays 7.
        PelvoFenSheetContent.ActionButton(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, this.message, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
