/*
 * Wraps the create-card body in AppTheme: each run the composer does not skip gives AppTheme a
 * remembered composable built from CreateCardBodyLambda, passing on the same StateHolder and page.
 */
package com.eldarix.card.implementation.createcard;

import theme.AppThemeKt;

import androidx.compose.runtime.Composer;

import app.createcard.StateHolder;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CreateCardScaffoldLambda implements Function2 {

    /**
     * Neither this field nor the next is read at this layer; both are only forwarded to
     * CreateCardBodyLambda.
     */
    public final StateHolder $component;
    public final CreateCardPage $state;

    public CreateCardScaffoldLambda(StateHolder createCardStateHolder, CreateCardPage createCardPage) {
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
            // A new CreateCardBodyLambda is constructed on each non-skipped run, using the field
            // values current at that time.
            AppThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-1762825704, true, new CreateCardBodyLambda($component, $state), composer, 54), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
