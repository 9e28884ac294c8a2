/*
 * Forwards a view click to ExposureLimitDeclinationPage.handleClick with the page captured at
 * construction; the clicked View is ignored, so one listener can serve several views.
 */
package checkout.flow;

import android.view.View;

import com.eldarix.checkout.implementation.ExposureLimitDeclinationPage;

public final class DeclinationPageClickListener implements View.OnClickListener {
    public final ExposureLimitDeclinationPage page;

    public DeclinationPageClickListener(ExposureLimitDeclinationPage exposureLimitDeclinationPage) {
        this.page = exposureLimitDeclinationPage;
    }

    @Override
    public final void onClick(View view) {
        ExposureLimitDeclinationPage.handleClick(this.page);
    }
}
