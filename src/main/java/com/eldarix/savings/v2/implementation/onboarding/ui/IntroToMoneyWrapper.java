package com.eldarix.savings.v2.implementation.onboarding.ui;

import theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Wraps IntroToMoneyContent in AppTheme; a new content object is made for the current container on
 * every run that does not skip.
 */
public final class IntroToMoneyWrapper implements Function2 {
    public final IntroToMoneyPageContainer container;

    public IntroToMoneyWrapper(IntroToMoneyPageContainer introToMoneyPageContainer) {
        this.container = introToMoneyPageContainer;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        // Skip this group when nothing changed and the composer allows skipping
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppThemeKt.AppTheme(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1658228208, true, new IntroToMoneyContent(this.container), composer, 54), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
