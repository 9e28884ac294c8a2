/*
 * A Compose function of (Composer, Int) that draws the page header through
 * CreateCardPage2.showHeader, using the captured event handler. The incoming int is cast and
 * discarded.
 */
package app.createcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import events.UiEventHandler;

import com.eldarix.card.implementation.createcard.CreateCardPage2;

public final class CreateCardHeaderLambda implements Function2 {
    public final UiEventHandler dispatcher;
    public final int changed;

    public CreateCardHeaderLambda(UiEventHandler uiEventHandler, int changed) {
        this.dispatcher = uiEventHandler;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is added to the captured flags before updateChangedFlags; for example, 0 becomes
        // 1.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CreateCardPage2.showHeader(this.dispatcher, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
