/*
 * Click handler for the FAQ contact view. It first records a full-list click on the owning page
 * and then asks that page to subscribe to its FAQs.
 */
package app.faq.ui;

import android.view.View;

public final class FaqPageClickListener implements View.OnClickListener {

    public final FaqContactView page;

    public FaqPageClickListener(FaqContactView faqContactView) {
        this.page = faqContactView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        FaqContactView faqContactView = this.page;
        faqContactView.faqPage.trackFullFaqListClicked();

        faqContactView.faqPage.subscribeFaqs();
    }
}
