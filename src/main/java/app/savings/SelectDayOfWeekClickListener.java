/*
 * A click listener bound to one SavingsSelectDayOfWeekPage; each click, whatever view fired it,
 * runs the page's static applyDayOfWeek on that page.
 */
package app.savings;

import android.view.View;

import com.eldarix.savings.implementation.SavingsSelectDayOfWeekPage;

public final class SelectDayOfWeekClickListener implements View.OnClickListener {
    public final SavingsSelectDayOfWeekPage page;

    public SelectDayOfWeekClickListener(SavingsSelectDayOfWeekPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        SavingsSelectDayOfWeekPage.applyDayOfWeek(page);
    }
}
