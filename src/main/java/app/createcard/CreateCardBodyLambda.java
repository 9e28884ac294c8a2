/*
 * Wraps a loaded create-card state and an event handler as a Compose function of (Composer, Int)
 * that draws the action section. When invoked, it ignores the incoming int and takes the changed
 * value captured at construction. It adjusts that value and passes it with the state and handler
 * to CreateCardPage2.showActionSection.
 */
package app.createcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import events.UiEventHandler;

import com.eldarix.card.implementation.createcard.CreateCardPage2;

public final class CreateCardBodyLambda implements Function2 {
    public final int changed;
    public final UiEventHandler dispatcher;
    public final CreateCardPageStateLoaded state;

    public CreateCardBodyLambda(int changed, CreateCardPageStateLoaded createCardPageStateLoaded, UiEventHandler uiEventHandler) {
        this.changed = changed;
        this.state = createCardPageStateLoaded;
        this.dispatcher = uiEventHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing 1 sets bit 0 before updateChangedFlags adjusts the flags; for example, a captured
        // 6 becomes 7, and a captured 7 stays 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CreateCardPage2.showActionSection(this.dispatcher, this.state, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
