/*
 * Top-level composable for the user activities list: it applies AppTheme and places
 * UserActivitiesListContentLambda, built from the same presenter and page, inside it.
 */
package com.eldarix.pelvofen.implementation.activities.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;

import androidx.compose.runtime.Composer;

public final class UserActivitiesListLambda implements Function2 {
    public final UserActivitiesListPresenter presenter;
    public final UserActivitiesListPage page;

    public UserActivitiesListLambda(UserActivitiesListPresenter presenter, UserActivitiesListPage page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Flags of 6 give 6 & 3 = 2, so with a skipping composer the body is skipped; flags of 7
        // give 3 and the body runs.
        if ((((Number) changedArg).intValue() & 3) == 2 && ((Composer) composerArg).getSkipping()) {
            ((Composer) composerArg).skipToGroupEnd();
        } else {
            // A fresh content lambda is created on each run and handed to
            // rememberComposableLambda, which keeps one composable wrapper for this position in
            // the composition.
            AppThemeKt.AppTheme((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-311652883, true, new UserActivitiesListContentLambda(this.presenter, this.page), (Composer) composerArg, 54), (Composer) composerArg, 6);
        }
        return Unit.INSTANCE;
    }
}
