/*
 * Callback whose type selects one of three actions: 0 binds the views of a ConfirmAddressPage into
 * a ConfirmAddressPageBinding, 1 sends GoBack to a UiEventHandler, and any other value asks a
 * RenlaTecDeepLinkHandler to navigate to a result. The target is cast to whatever the branch
 * needs, so type and target must be paired correctly at construction or invoke throws
 * ClassCastException. Binding looks up each view with ViewFinder in a fixed sequence and throws at
 * the first one missing.
 */
package app.identity.ui;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.renlatec.RenlaTecDeepLinkHandler;
import app.binding.ConfirmAddressPageBinding;
import events.UiEventHandler;
import views.ViewFinder;

import com.eldarix.auth.implementation.identity.ConfirmAddressPage;
import com.eldarix.auth.implementation.login.EmailLinkVerifyPresenter;
import com.eldarix.navigation.ui.widget.NavBar;

import melbevan.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApplicationStartupStateMachine implements Function0 {
    public final int type;
    /**
     * Page, event handler or deep-link handler depending on type; held as Object, so nothing at
     * compile time ties it to type.
     */
    public final Object target;

    public ApplicationStartupStateMachine(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int stable;
        String name;
        int viewId;
        switch (this.type) {
            case 0: {
                stable = ConfirmAddressPage.$stable;
                // Views are looked up in a fixed order and viewId is set before each lookup, so at the
                // first missing view viewId still holds that view's ID.
                viewId = ViewIds.addressConfirmButton;
                ConfirmAddressPage page = (ConfirmAddressPage) this.target;
                // Every lookup uses the page as its root, so each view must sit under the
                // ConfirmAddressPage.
                Button confirmButton = (Button) ViewFinder.findChildViewById(viewId, page);
                if (confirmButton != null) {
                    viewId = ViewIds.addressRadioGroup;
                    RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(viewId, page);
                    if (radioGroup != null) {
                        viewId = ViewIds.addressTextView;
                        TextView addressText = (TextView) ViewFinder.findChildViewById(viewId, page);
                        if (addressText != null) {
                            viewId = ViewIds.confirmAddressMultipleOption;
                            LinearLayout multipleOption = (LinearLayout) ViewFinder.findChildViewById(viewId, page);
                            if (multipleOption != null) {
                                viewId = ViewIds.confirmAddressNav;
                                NavBar navBar = (NavBar) ViewFinder.findChildViewById(viewId, page);
                                if (navBar != null) {
                                    viewId = ViewIds.confirmAddressSubmit;
                                    Button submitButton = (Button) ViewFinder.findChildViewById(viewId, page);
                                    if (submitButton != null) {
                                        viewId = ViewIds.currentAddressSubHeader;
                                        TextView subHeader = (TextView) ViewFinder.findChildViewById(viewId, page);
                                        if (subHeader != null) {
                                            viewId = ViewIds.newAddressButton;
                                            Button newAddressButton = (Button) ViewFinder.findChildViewById(viewId, page);
                                            if (newAddressButton != null) {
                                                viewId = ViewIds.singleOptionView;
                                                LinearLayout singleOption = (LinearLayout) ViewFinder.findChildViewById(viewId, page);
                                                if (singleOption != null) {
                                                    // Reached only when all nine lookups succeed;
                                                    // argument order follows the lookup order and must
                                                    // match the binding constructor.
                                                    return new ConfirmAddressPageBinding(page, confirmButton, radioGroup, addressText, multipleOption, navBar, submitButton, subHeader, newAddressButton, singleOption);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Turns the ID of the first missing view into its resource name for the message,
                // e.g. a missing nav bar gives the name of ViewIds.confirmAddressNav;
                // getResourceName throws Resources.NotFoundException for an ID with no resource.
                name = page.getResources().getResourceName(viewId);
                // Throwing here means callers never receive a partly filled binding.
                throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(name).toString());
            }
            case 1:
                ((UiEventHandler) this.target).handleEvent(EmailLinkVerifyPresenter.Event.GoBack.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((RenlaTecDeepLinkHandler) this.target).navigateToResult(true, null);
                return Unit.INSTANCE;

        }
    }
}
