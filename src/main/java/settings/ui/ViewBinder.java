/*
 * Lazily produces a value chosen by the variant given at construction. Variant 0 treats the view
 * group as an AutopayLoanInfoPage, finds eight required children and wraps them in
 * AutopayLoanInfoBindings. Any other variant treats the view group as a
 * BrowserPostPurchasePromotionNavigationConfirmationBottomSheet and builds that sheet's navigation
 * confirmation presenter. A view group of the wrong class for its variant throws
 * ClassCastException when invoke runs.
 */
package settings.ui;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.settings.bindings.AutopayLoanInfoBindings;
import com.eldarix.browser.implementation.bottomsheet.BrowserPostPurchasePromotionNavigationConfirmationBottomSheet;
import com.eldarix.browser.implementation.bottomsheet.NavigationConfirmationPresenter;
import com.eldarix.settings.AutopayLoanInfoPage;
import com.eldarix.ui.widget.MessageTextView;
import app.ui.ViewCoroutineScopes;
import app.ui.ViewScope;
import app.resources7.IdResources;
import views.ViewFinder;

import kotlin.jvm.functions.Function0;

public final class ViewBinder
implements Function0 {

    public final ViewGroup viewGroup;
    public final int variant;

    public ViewBinder(ViewGroup viewGroup, int n) {
        this.variant = n;
        this.viewGroup = viewGroup;
    }

    @Override
    public final Object invoke() {
        // Tracks the ID currently being looked up, so the exception after a break names the
        // missing view.
        int id;
        AutopayLoanInfoPage page;
        // Variant 0 binds the autopay loan info views; any other builds the sheet's presenter.
        switch (this.variant) {
            default: {
                BrowserPostPurchasePromotionNavigationConfirmationBottomSheet sheet = (BrowserPostPurchasePromotionNavigationConfirmationBottomSheet)this.viewGroup;
                // The presenter is created from a click handler that the sheet's handler factory
                // builds from the sheet's coroutine scope and the sheet itself. The scope is
                // looked up from the sheet on every invoke.
                NavigationConfirmationPresenter.NavigationPresenterFactory presenterFactory = sheet.getPresenterFactory();
                ViewScope viewScope = ViewCoroutineScopes.getCoroutineScope(sheet);
                return presenterFactory.create(sheet.getNavigationActionClickHandlerFactory().create(viewScope, sheet));
            }
            case 0: {
                int n = AutopayLoanInfoPage.$stable;
                id = IdResources.autopayLoanList;
                page = (AutopayLoanInfoPage)this.viewGroup;
                LinearLayout linearLayout = (LinearLayout)ViewFinder.findChildViewById(id, page);
                // Lookups run in a fixed order and stop at the first null. For example, if both
                // autopay lists exist but futurePayLoanList is missing, id still holds
                // IdResources.futurePayLoanList and the message names that resource.
                if (linearLayout == null) break;
                id = IdResources.autopayLoanListContainer;
                LinearLayout linearLayout2 = (LinearLayout)ViewFinder.findChildViewById(id, page);
                if (linearLayout2 == null) break;
                id = IdResources.futurePayLoanList;
                LinearLayout linearLayout3 = (LinearLayout)ViewFinder.findChildViewById(id, page);
                if (linearLayout3 == null) break;
                id = IdResources.futurePayLoanListContainer;
                LinearLayout linearLayout4 = (LinearLayout)ViewFinder.findChildViewById(id, page);
                if (linearLayout4 == null) break;
                id = IdResources.instrumentRemovalMessage;
                MessageTextView messageTextView = (MessageTextView)ViewFinder.findChildViewById(id, page);
                if (messageTextView == null) break;
                id = IdResources.removeCardButton;
                Button button = (Button)ViewFinder.findChildViewById(id, page);
                if (button == null) break;
                id = IdResources.replaceCardButton;
                Button button2 = (Button)ViewFinder.findChildViewById(id, page);
                if (button2 == null) break;
                id = IdResources.title;
                TextView textView = (TextView)ViewFinder.findChildViewById(id, page);
                if (textView == null) break;
                return new AutopayLoanInfoBindings(page, linearLayout, linearLayout2, linearLayout3, linearLayout4, messageTextView, button, button2, textView);
            }
        }
        // Only the variant 0 case can break out of the switch, so page is always assigned here.
        // getResourceName converts the numeric ID to its resource name for the message.
        String name = page.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
