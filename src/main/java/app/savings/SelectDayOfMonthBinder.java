/*
 * Builds a SavingsSelectDayOfMonthBinding for one page when invoked. It looks up the calendar,
 * confirm button, nav bar and title by ID in that order and stops at the first null. Only the
 * calendar and confirm button go into the binding; the nav bar and title are checked only for
 * presence.
 */
package app.savings;

import android.widget.TextView;

import app.savings.binding.SavingsSelectDayOfMonthBinding;

import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.savings.implementation.SavingsSelectDayOfMonthPage;
import com.eldarix.ui.components.button.AffirmButton;
import com.eldarix.ui.widget.CalendarView;

import kotlin.jvm.functions.Function0;

import views.ViewFinder;

public final class SelectDayOfMonthBinder implements Function0 {
    public final SavingsSelectDayOfMonthPage page;

    public SelectDayOfMonthBinder(SavingsSelectDayOfMonthPage page) {
        this.page = page;
    }

    @Override
    public final Object invoke() {
        // viewId always holds the ID that was looked up last, so the exception names the first missing
        // view.
        int viewId = IdResources.selectDayOfMonthCalendar;
        SavingsSelectDayOfMonthPage savingsSelectDayOfMonthPage = this.page;
        // Each null result skips the rest of the chain and falls through to the exception, with
        // viewId left at the ID just tried.
        CalendarView calendar = (CalendarView) ViewFinder.findChildViewById(viewId, savingsSelectDayOfMonthPage);
        if (calendar != null) {
            viewId = IdResources.selectDayOfMonthConfirm;
            AffirmButton confirmButton = (AffirmButton) ViewFinder.findChildViewById(viewId, savingsSelectDayOfMonthPage);
            if (confirmButton != null) {
                viewId = IdResources.selectDayOfMonthNav;
                if (((NavBar) ViewFinder.findChildViewById(viewId, savingsSelectDayOfMonthPage)) != null) {
                    viewId = IdResources.selectDayOfMonthTitle;
                    if (((TextView) ViewFinder.findChildViewById(viewId, savingsSelectDayOfMonthPage)) != null) {
                        // Reached only when all four lookups are non-null; if, say, the nav bar
                        // lookup returns null, viewId stays selectDayOfMonthNav and the message
                        // names that view.
                        return new SavingsSelectDayOfMonthBinding(savingsSelectDayOfMonthPage, calendar, confirmButton);
                    }
                }
            }
        }
        // getResourceName needs viewId to be a resource ID that the app defines.
        String resourceName = savingsSelectDayOfMonthPage.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
