/*
 * Passes a click to ExposureLimitDeclinationPage.handleExposureLimitClick along with the page and
 * ExposureLimitUI captured at construction.
 */
package checkout.flow;

import android.view.View;

import com.eldarix.checkout.api.network.models.ExposureLimitUI;
import com.eldarix.checkout.implementation.ExposureLimitDeclinationPage;

public final class ExposureLimitClickListener implements View.OnClickListener {
    public final ExposureLimitDeclinationPage page;
    public final ExposureLimitUI exposureLimit;

    public ExposureLimitClickListener(ExposureLimitDeclinationPage exposureLimitDeclinationPage, ExposureLimitUI exposureLimitUI) {
        this.page = exposureLimitDeclinationPage;
        this.exposureLimit = exposureLimitUI;
    }

    @Override
    public final void onClick(View view) {
        // Both values are fixed when the listener is made, so showing a different limit needs a
        // new listener; the clicked View is unused.
        ExposureLimitDeclinationPage.handleExposureLimitClick(this.page, this.exposureLimit);
    }
}
