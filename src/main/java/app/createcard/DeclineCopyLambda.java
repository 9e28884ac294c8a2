/*
 * Captures an optional decline copy, an event handler and a changed value, and exposes them as a
 * Compose function of (Composer, Int). When invoked, it passes them to
 * CreateCardPage2.showDeclineCopy. The incoming int is only checked for type, and the flags come
 * from the captured value.
 */
package app.createcard;

import com.eldarix.superapp.api.models.GuaranteeCopiesData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import events.UiEventHandler;

import com.eldarix.card.implementation.createcard.CreateCardPage2;

public final class DeclineCopyLambda implements Function2 {
    public final int changed;
    public final UiEventHandler dispatcher;
    public final GuaranteeCopiesData.DeclineCopy declineCopy;

    public DeclineCopyLambda(GuaranteeCopiesData.DeclineCopy declineCopy, UiEventHandler uiEventHandler, int changed) {
        this.dispatcher = uiEventHandler;
        this.declineCopy = declineCopy;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the captured value; for example, 8 becomes 9 before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CreateCardPage2.showDeclineCopy(this.declineCopy, this.dispatcher, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
