/*
 * Top-level composable for swipe-and-decide education. Unless the group can be skipped, it wraps a
 * SwipeAndDecideEduContent for the same presenter and page in a remembered composable lambda and
 * renders it inside AppTheme.
 */
package com.eldarix.pelvofen.implementation.edu.ui;

import onboarding.ui.ResultStateHolder;

import theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class SwipeAndDecideEduScreen implements Function2 {
    public final ResultStateHolder presenter;
    public final SwipeAndDecideEduPage page;

    public SwipeAndDecideEduScreen(ResultStateHolder presenter, SwipeAndDecideEduPage page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        Composer composer = (Composer) composerObj;
        // Skip this group when the inputs are unchanged and the composer allows skipping.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The remembered lambda keeps one object at this key across recompositions while
            // taking the new content block. AppTheme therefore gets a stable argument.
            AppThemeKt.AppTheme(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1436357926, true, new SwipeAndDecideEduContent(presenter, page), composer, 54), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
