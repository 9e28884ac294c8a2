/*
 * Supplies, as a Kotlin Function0, the presenter for one of three page kinds, chosen by an int
 * variant that is fixed at construction together with the page view.
 */
package app.callbacks5;

import android.view.ViewGroup;

import app.push2.PushNotificationListener;

import com.eldarix.android.splash.implementation.ui.SplashPage;
import com.eldarix.android.splash.implementation.ui.SplashPresenter;
import com.eldarix.pelvofen.implementation.loans.ui.LoanPage;
import com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesPage;

import kotlin.jvm.functions.Function0;

public final class PageContentSupplier implements Function0 {
    public final int variant;
    public final ViewGroup page;

    public PageContentSupplier(ViewGroup group, int i) {
        variant = i;
        page = group;
    }

    // Creates the presenter for the page kind selected by variant
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 treats the page as AllActivitiesPage, 1 as LoanPage, and any other value as
        // SplashPage; a page of another type fails the cast with ClassCastException.
        switch (variant) {
            case 0:
                return AllActivitiesPage.Companion.createPresenter((AllActivitiesPage) page);
            case 1:
                return ((LoanPage) page).createPresenter();
            default:
                SplashPage splashPage = (SplashPage) page;
                SplashPresenter.SplashPresenterFactory presenterFactory = splashPage.getPresenterFactory$central();
                final PushNotificationListener act = splashPage.getActivity$central();
                // The splash presenter is built from the activity's timestamp and active flag,
                // both read fresh on each invoke.
                final boolean active = act.isActive();
                return presenterFactory.create(act.getTimestamp(), active);
        }
    }
}
