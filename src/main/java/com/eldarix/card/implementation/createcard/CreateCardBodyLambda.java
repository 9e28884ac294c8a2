/*
 * Composes the create-card content: each run the composer does not skip reads the current page
 * state from the StateHolder and passes it, with the page's event handler, to
 * CreateCardPage2.CreateCardContent.
 */
package com.eldarix.card.implementation.createcard;

import androidx.compose.runtime.Composer;

import app.createcard.CreateCardPageState;
import app.createcard.StateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CreateCardBodyLambda implements Function2 {

    public final StateHolder $component;
    public final CreateCardPage $state;

    public CreateCardBodyLambda(StateHolder createCardStateHolder, CreateCardPage createCardPage) {
        this.$component = createCardStateHolder;
        this.$state = createCardPage;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Nothing changed and the composer may skip: skip this group.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The state is read at call time rather than kept in a field, so each run uses
            // whatever the holder returns then. A value that is not a CreateCardPageState throws
            // ClassCastException during composition.
            CreateCardPage2.CreateCardContent((CreateCardPageState) $component.getState().getValue(), $state.getEventHandler(), composer, 64);
        }
        return Unit.INSTANCE;
    }
}
