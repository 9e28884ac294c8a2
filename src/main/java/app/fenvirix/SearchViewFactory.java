/*
 * A no-argument factory whose kind picks one of five jobs on the stored value: binding the search
 * page's child views, running a stored callback, sending an animation-finished event, getting a
 * verify-email flow copy, or binding the verify-phone page's child views. Both binding branches
 * look up each required child by id in a fixed order and stop at the first one that is absent.
 * They report it through a NullPointerException naming that resource, so a layout that drops or
 * renames one of these ids fails when the binding is built.
 */
package app.fenvirix;

import animation.AnimationContract.Event.AnimationFinished;
import app.cardtab.CardTabIds;
import app.cardtab.ui.CardTabFenviRixPageBinding;
import app.binding.VerifyPhoneNumberPageBinding;
import app.keyboard.NumericKeyboardBinding;
import melbevan.ViewIds;
import views.ViewFinder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.eldarix.auth.implementation.identity.VerifyEmailPage;
import com.eldarix.auth.implementation.login.VerifyPhoneNumberPage;
import com.eldarix.card.implementation.search.CardTabFenviRixPage;
import com.eldarix.card.implementation.ui.SearchBar;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.ui.widget.NumericKeyboardView;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchViewFactory implements Function0 {
    // Selects which object this factory creates
    public final int kind;
    public final Object value;

    public SearchViewFactory(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object page = this.value;
                int initialState = CardTabFenviRixPage.INITIAL_STATE;
                // id is reassigned before each lookup. When a lookup returns null, it therefore
                // still holds the id of the missing view, which the exception message reports.
                int id = CardTabIds.navbar;
                // Lookups run as navbar, search bar, results list, scroll view, shimmer container
                // and compose view. Each result is cast as soon as it is found, so a view of the
                // wrong type throws ClassCastException rather than the missing-view error.
                NavBar navBar = (NavBar) ViewFinder.findChildViewById(id, (CardTabFenviRixPage) page);
                if (navBar != null) {
                    id = CardTabIds.searchBar;
                    SearchBar searchBar = (SearchBar) ViewFinder.findChildViewById(id, (CardTabFenviRixPage) page);
                    if (searchBar != null) {
                        id = CardTabIds.searchRecyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, (CardTabFenviRixPage) page);
                        if (recyclerView != null) {
                            id = CardTabIds.searchScrollView;
                            NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(id, (CardTabFenviRixPage) page);
                            if (nestedScrollView != null) {
                                id = CardTabIds.shimmerContainer;
                                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.findChildViewById(id, (CardTabFenviRixPage) page);
                                if (shimmerFrameLayout != null) {
                                    id = CardTabIds.wildcardModule;
                                    ComposeView composeView = (ComposeView) ViewFinder.findChildViewById(id, (CardTabFenviRixPage) page);
                                    if (composeView != null) {
                                        // Reached only when all six views were found. They go into
                                        // the binding in lookup order, after the page itself.
                                        return new CardTabFenviRixPageBinding((CardTabFenviRixPage) page, navBar, searchBar, recyclerView, nestedScrollView, shimmerFrameLayout, composeView);
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if the search bar is absent, id still equals CardTabIds.searchBar, so
                // the message ends with that resource's full name from getResourceName.
                throw new NullPointerException("Missing required view with ID: ".concat(((CardTabFenviRixPage) page).getResources().getResourceName(id)));
            case 1:
                ((Function0) this.value).invoke();
                // Kind 1 runs the stored no-argument callback, discards its result and returns
                // Unit.
                return Unit.INSTANCE;
            case 2:
                // Kind 2 hands the shared AnimationFinished instance to the stored one-argument
                // handler.
                AnimationFinished animationFinished = AnimationFinished.instance;
                ((Function1) this.value).invoke(animationFinished);
                return Unit.INSTANCE;
            case 3:
                // Kind 3 returns the verify-email page's flow copy unchanged.
                return VerifyEmailPage.flowCopyFromPath((VerifyEmailPage) this.value);
            default:
                int defaultValue = VerifyPhoneNumberPage.$stable;
                // Kinds 4 and above bind the verify-phone page, looking up the button placeholder,
                // keyboard, navbar, help text, PIN field and resend text in that order. viewId
                // follows the current lookup so the error names the absent view.
                int viewId = ViewIds.buttonPlaceHolder;
                Object phonePage = this.value;
                // The placeholder and keyboard are fetched as plain Views. The placeholder is only
                // required to exist, while the keyboard's cast comes after its check.
                View find = ViewFinder.findChildViewById(viewId, (VerifyPhoneNumberPage) phonePage);
                if (find != null) {
                    viewId = ViewIds.keyboard;
                    View find2 = ViewFinder.findChildViewById(viewId, (VerifyPhoneNumberPage) phonePage);
                    if (find2 != null) {
                        // The keyboard is cast only after its null check, and it fills both
                        // arguments of NumericKeyboardBinding.
                        NumericKeyboardView keyboardView = (NumericKeyboardView) find2;
                        NumericKeyboardBinding numericKeyboardBinding = new NumericKeyboardBinding(keyboardView, keyboardView);
                        viewId = ViewIds.navbarView;
                        NavBar navBar2 = (NavBar) ViewFinder.findChildViewById(viewId, (VerifyPhoneNumberPage) phonePage);
                        if (navBar2 != null) {
                            viewId = ViewIds.verifyPhoneHelpText;
                            TextView textView = (TextView) ViewFinder.findChildViewById(viewId, (VerifyPhoneNumberPage) phonePage);
                            if (textView != null) {
                                viewId = ViewIds.verifyPhonePin;
                                EditText editText = (EditText) ViewFinder.findChildViewById(viewId, (VerifyPhoneNumberPage) phonePage);
                                if (editText != null) {
                                    viewId = ViewIds.verifyPhoneResendPin;
                                    TextView textView2 = (TextView) ViewFinder.findChildViewById(viewId, (VerifyPhoneNumberPage) phonePage);
                                    if (textView2 != null) {
                                        // The binding receives the page, the keyboard binding, the
                                        // navbar, the help text, the PIN field and the resend
                                        // text. The help and resend views are both TextViews, so
                                        // swapping their ids would not fail any cast.
                                        return new VerifyPhoneNumberPageBinding((VerifyPhoneNumberPage) phonePage, numericKeyboardBinding, navBar2, textView, editText, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
                // Same reporting as the search branch. For example, a missing PIN field leaves
                // viewId at ViewIds.verifyPhonePin, and that resource name ends the message.
                throw new NullPointerException("Missing required view with ID: ".concat(((VerifyPhoneNumberPage) phonePage).getResources().getResourceName(viewId)));
        }
    }
}
