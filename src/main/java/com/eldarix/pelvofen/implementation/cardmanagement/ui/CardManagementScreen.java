/*
 * Top-level composable for card management. Unless the group can be skipped, it wraps a
 * CardManagementContent for the same container and state in a remembered composable lambda and
 * renders it inside AppTheme.
 */
package com.eldarix.pelvofen.implementation.cardmanagement.ui;

import theme.AppThemeKt;

import app.pelvofen.callbacks.CardManagementState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class CardManagementScreen implements Function2 {
    public final CardManagementPageContainer container;
    public final CardManagementState params;

    public CardManagementScreen(CardManagementPageContainer container, CardManagementState params) {
        this.container = container;
        this.params = params;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        Composer composer = (Composer) composerObj;
        // Skip this group when the inputs are unchanged and the composer allows skipping.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // rememberComposableLambda keeps one lambda object at this key across recompositions
            // and swaps in the new content block. AppTheme therefore gets a stable content
            // argument while still drawing the latest state.
            AppThemeKt.AppTheme((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1425053389, true, new CardManagementContent(container, params), composer, 54), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
