/*
 * Function0 with two behaviours chosen by classId, both using the held ViewGroup. Id 0 returns the
 * presenter of an AdditionalInformationPage. Any other id returns how many logo columns of a fixed
 * width fit across the display.
 */
package app.identity.ui;

import android.view.View;
import android.view.ViewGroup;

import app.resources8.DimenResIds;
import com.eldarix.auth.implementation.identity.AdditionalInformationPage;
import com.eldarix.feed.personalizationquiz.widget.PersonalizationLoadingSpinner;

import kotlin.jvm.functions.Function0;

public final class ResponsiveColumnsFunction0 implements Function0 {
    public final int classId;
    public final ViewGroup viewGroup;

    public ResponsiveColumnsFunction0(ViewGroup viewGroup, int classId) {
        this.classId = classId;
        this.viewGroup = viewGroup;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Id 0 requires the ViewGroup to be an AdditionalInformationPage; any other type
                // throws ClassCastException.
                return ((AdditionalInformationPage) this.viewGroup).getPresenter();
            default:
                int flag = PersonalizationLoadingSpinner.$stable;
                // Example: a width of 1080 px and a column dimension of 300 px give 3.6, which the
                // int cast truncates to 3; a dimension of 0 gives Infinity, which casts to
                // Integer.MAX_VALUE.
                View view = (PersonalizationLoadingSpinner) this.viewGroup;
                // Number of logo columns that fit in the screen width
                return Integer.valueOf((int) (((double) view.getResources().getDisplayMetrics().widthPixels) / ((double) view.getResources().getDimensionPixelSize(DimenResIds.logo_view_three_column_width))));
        }
    }
}
