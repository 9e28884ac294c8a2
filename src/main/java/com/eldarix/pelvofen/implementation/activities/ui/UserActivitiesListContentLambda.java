/*
 * Composable content for the user activities list: each composition hands the presenter's current
 * UI state and the page's event subject to renderScreen. UserActivitiesListLambda builds it inside
 * the app theme.
 */
package com.eldarix.pelvofen.implementation.activities.ui;

import app.activities.ui.TransactionListScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class UserActivitiesListContentLambda implements Function2 {
    public final UserActivitiesListPresenter presenter;
    public final UserActivitiesListPage page;

    public UserActivitiesListContentLambda(UserActivitiesListPresenter presenter, UserActivitiesListPage page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the flags equal 2 and composer.getSkipping() is true, skipToGroupEnd() is called and
        // renderScreen is not reached.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The state value is read during composition, so a recomposition renders whatever the
            // presenter holds at that moment; UI events emitted by the screen are sent to the
            // page's event subject.
            TransactionListScreenKt.renderScreen(this.presenter.getUiState().getValue(), this.page.getEventSubject(), composer, 64);
        }
        return Unit.INSTANCE;
    }
}
