/*
 * Packs two unrelated actions into one Function0, chosen by classId. One forwards a click event to
 * a handler. The other looks up thirteen child views of an ExposureLimitDeclinationPage in a fixed
 * order. If all are found, eleven of them are returned bundled with the page in an
 * ExposureLimitViews; the first one missing stops the lookup with an exception. The result is the
 * handler's Unit or the new views object, so callers in the second mode must cast the returned
 * Object.
 */
package app.composables;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import checkout.flow.ViewIds;

import com.eldarix.checkout.implementation.ExposureLimitDeclinationPage;
import com.eldarix.guarantee.implementation.compose.pages.JaldelinPresenter;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.ui.widget.HighlightMessageTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBindings;

import views.timeline.ExposureLimitViews;

import events.UiEventHandler;

/**
 * classId picks the behaviour. With 0, callbackOrView is a UiEventHandler and receives
 * CheckNowClickedEvent. With any other value, it is an ExposureLimitDeclinationPage whose views
 * are gathered into an ExposureLimitViews.
 */
public final class CheckNowOrBindViewsAction implements Function0 {
    /**
     * Holds either a UiEventHandler or an ExposureLimitDeclinationPage; nothing checks which at
     * construction, so a mismatched classId only fails with ClassCastException when invoke runs.
     */
    public final Object callbackOrView;
    public final int classId;

    public CheckNowOrBindViewsAction(Object obj, int classId) {
        this.classId = classId;
        this.callbackOrView = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            // Only this branch treats callbackOrView as a handler; it sends the check-now click
            // event and returns Unit.
            case 0:
                ((UiEventHandler) this.callbackOrView).handleEvent(JaldelinPresenter.JaldelinEvent.CheckNowClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                int i = ExposureLimitDeclinationPage.defaultFlag;
                // id of the view currently looked up; reported when that view is missing
                int id = ViewIds.adjustPurchaseButton;
                // With any nonzero classId this cast requires the page; passing a handler here
                // throws ClassCastException before any lookup.
                ExposureLimitDeclinationPage exposureLimitDeclinationPage = (ExposureLimitDeclinationPage) this.callbackOrView;
                // findChildViewById returns null when no view under the page has the id, and each
                // null skips straight past every nested block to the throw below.
                AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(exposureLimitDeclinationPage, id);
                if (button != null) {
                    // id is overwritten before each lookup so that, on failure, it names the view
                    // that was missing. For example, if the button and greeting are found but
                    // declinationMain is not, id still holds ViewIds.declinationMain when the
                    // throw is reached.
                    id = ViewIds.declinationGreeting;
                    TextView textView = (TextView) ViewBindings.findChildViewById(exposureLimitDeclinationPage, id);
                    if (textView != null) {
                        id = ViewIds.declinationMain;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(exposureLimitDeclinationPage, id);
                        if (textView2 != null) {
                            id = ViewIds.declinationSub;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(exposureLimitDeclinationPage, id);
                            if (textView3 != null) {
                                id = ViewIds.declinationTitle;
                                // The declination title is only checked for presence; the found
                                // view is not kept and does not appear in the result.
                                if ((TextView) ViewBindings.findChildViewById(exposureLimitDeclinationPage, id) != null) {
                                    id = ViewIds.exposureLimitNav;
                                    NavBar navBar = (NavBar) ViewBindings.findChildViewById(exposureLimitDeclinationPage, id);
                                    if (navBar != null) {
                                        id = ViewIds.exposureLimitTitle;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(exposureLimitDeclinationPage, id);
                                        if (textView5 != null) {
                                            id = ViewIds.exposureLimitUi;
                                            // Like the declination title, the exposure limit
                                            // container is required to exist but is not passed on.
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(exposureLimitDeclinationPage, id) != null) {
                                                id = ViewIds.limitAmount;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(exposureLimitDeclinationPage, id);
                                                if (textView6 != null) {
                                                    id = ViewIds.limitTitle;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(exposureLimitDeclinationPage, id);
                                                    if (textView7 != null) {
                                                        id = ViewIds.purchaseAmount;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(exposureLimitDeclinationPage, id);
                                                        if (textView8 != null) {
                                                            id = ViewIds.purchaseTitle;
                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(exposureLimitDeclinationPage, id);
                                                            if (textView9 != null) {
                                                                id = ViewIds.tooltipBody;
                                                                HighlightMessageTextView highlightMessageTextView = (HighlightMessageTextView) ViewBindings.findChildViewById(exposureLimitDeclinationPage, id);
                                                                if (highlightMessageTextView != null) {
                                                                    // Arguments follow the lookup order with the page
                                                                    // first, minus the two presence-only views, so
                                                                    // adding or reordering a lookup means changing this
                                                                    // call and the ExposureLimitViews constructor
                                                                    // together.
                                                                    return new ExposureLimitViews(exposureLimitDeclinationPage, button, textView, textView2, textView3, navBar, textView5, textView6, textView7, textView8, textView9, highlightMessageTextView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the id into its full package, type and entry name for the
                // message; if the id is not a known resource, Android throws
                // Resources.NotFoundException here instead of the NullPointerException.
                throw new NullPointerException("Missing required view with ID: " + exposureLimitDeclinationPage.getResources().getResourceName(id));
        }
    }
}
