package app.savings;

import android.widget.TextView;

import app.savings.binding.SavingsSelectDayOfMonthBinding;

import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.savings.implementation.SavingsSelectDayOfMonthPage;
import com.eldarix.ui.components.button.AffirmButton;
import com.eldarix.ui.widget.CalendarView;

import kotlin.jvm.functions.Function0;

import views.ViewFinder;

/**
 * Looks up the page's four required views in a fixed order and builds the binding. The nav bar and
 * title are checked for presence but not kept.
 */
public final class SelectDayOfMonthBinder implements Function0 {
    public final SavingsSelectDayOfMonthPage page;

    public SelectDayOfMonthBinder(SavingsSelectDayOfMonthPage page) {
        this.page = page;
    }

    @Override
    public final Object invoke() {
        // i always holds the ID that was looked up last, so the exception names the first missing
        // view.
        int i = IdResources.selectDayOfMonthCalendar;
        SavingsSelectDayOfMonthPage savingsSelectDayOfMonthPage = this.page;
        CalendarView calendar = (CalendarView) ViewFinder.findChildViewById(i, savingsSelectDayOfMonthPage);
        if (calendar != null) {
            i = IdResources.selectDayOfMonthConfirm;
            AffirmButton confirmButton = (AffirmButton) ViewFinder.findChildViewById(i, savingsSelectDayOfMonthPage);
            if (confirmButton != null) {
                i = IdResources.selectDayOfMonthNav;
                if (((NavBar) ViewFinder.findChildViewById(i, savingsSelectDayOfMonthPage)) != null) {
                    i = IdResources.selectDayOfMonthTitle;
                    if (((TextView) ViewFinder.findChildViewById(i, savingsSelectDayOfMonthPage)) != null) {
                        return new SavingsSelectDayOfMonthBinding(savingsSelectDayOfMonthPage, calendar, confirmButton);
                    }
                }
            }
        }
        // getResourceName needs i to be a resource ID that the app defines.
        String resourceName = savingsSelectDayOfMonthPage.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
