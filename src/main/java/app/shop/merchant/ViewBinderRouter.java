/*
 * Turns a stored target into one of three results by mode. Mode 0 runs a Function0 and returns
 * Unit. Mode 1 looks up a LinkedAccountsPage's confirm-instrument banner and nav bar and returns
 * LinkedAccountsBindings. Any other mode finds the universal search include in a
 * PersonalizationQuizSearchPage, then the search bar, cancel text, loading spinner, result frame
 * and separator inside it. Those views become a SearchLayoutBinding wrapped in a
 * PersonalizationQuizSearchBinding. Either binding branch throws NullPointerException naming the
 * first view it could not find.
 */
package app.shop.merchant;

import app.resources3.ViewIds;
import app.resources7.IdResources;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldarix.feed.personalizationquiz.search.PersonalizationQuizSearchPage;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.settings.LinkedAccountsPage;
import com.eldarix.ui.widget.SearchBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.settings.bindings.LinkedAccountsBindings;

import viewbindings.PersonalizationQuizSearchBinding;
import viewbindings.SearchLayoutBinding;

import views.ViewFinder;

public final class ViewBinderRouter implements Function0 {
    /**
     * 0 and 1 pick specific branches; every other value, including negatives, selects the
     * personalization-quiz search binding.
     */
    public final int mode;
    public final Object target;
    public ViewBinderRouter(Object target, int mode) { this.mode = mode; this.target = target; }

    @Override
    public final Object invoke() {
        final Object target = this.target;
        switch (this.mode) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 1:
                LinkedAccountsPage linkedAccountsPage = (LinkedAccountsPage) target;
                int stable = LinkedAccountsPage.$stable;
                // missingId holds the ID being sought, so the exception names the first view that was not
                // found.
                int missingId = IdResources.confirmInstrumentBanner;
                ComposeView composeView = (ComposeView) ViewFinder.findChildViewById(IdResources.confirmInstrumentBanner, linkedAccountsPage);
                if (composeView != null) {
                    missingId = IdResources.navbarView;
                    NavBar navBar = (NavBar) ViewFinder.findChildViewById(IdResources.navbarView, linkedAccountsPage);
                    if (navBar != null) {
                        // The page is passed both as the first and as the third argument,
                        // alongside the banner and nav bar that were found.
                        return new LinkedAccountsBindings(linkedAccountsPage, composeView, linkedAccountsPage, navBar);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(linkedAccountsPage.getResources().getResourceName(missingId)));
            default:
                PersonalizationQuizSearchPage personalizationQuizSearchPage = (PersonalizationQuizSearchPage) target;
                int defaultIndex = PersonalizationQuizSearchPage.DEFAULT_INDEX;
                int missingSearchId = ViewIds.universalSearchPageInclude;
                // The lookups that follow are scoped to searchInclude, not the page, so the search
                // views are found only inside that included layout.
                View searchInclude = ViewFinder.findChildViewById(ViewIds.universalSearchPageInclude, personalizationQuizSearchPage);
                // Checked first, because the later lookups and the final error message both
                // dereference searchInclude.
                if (searchInclude == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(personalizationQuizSearchPage.getResources().getResourceName(missingSearchId)));
                }
                // missingSearchId is updated before each lookup, so the error below names the first missing ID.
                missingSearchId = ViewIds.universalSearchBar;
                SearchBar searchBar = (SearchBar) ViewFinder.findChildViewById(ViewIds.universalSearchBar, searchInclude);
                if (searchBar != null) {
                    missingSearchId = ViewIds.universalSearchCancel;
                    TextView textView = (TextView) ViewFinder.findChildViewById(ViewIds.universalSearchCancel, searchInclude);
                    if (textView != null) {
                        missingSearchId = ViewIds.universalSearchLoading;
                        // For example, if the search bar and cancel text exist but the spinner
                        // does not, missingSearchId is universalSearchLoading when the final throw
                        // is reached.
                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(ViewIds.universalSearchLoading, searchInclude);
                        if (progressBar != null) {
                            // The include itself becomes the root of SearchLayoutBinding; a root
                            // of another type would throw ClassCastException here.
                            ConstraintLayout constraintLayout = (ConstraintLayout) searchInclude;
                            missingSearchId = ViewIds.universalSearchResult;
                            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(ViewIds.universalSearchResult, searchInclude);
                            if (frameLayout != null) {
                                missingSearchId = ViewIds.universalSearchSeparator;
                                // The separator must be present for the binding to be built,
                                // though only its presence is checked.
                                if (ViewFinder.findChildViewById(ViewIds.universalSearchSeparator, searchInclude) != null) {
                                    // The inner binding groups the views of the include, and the
                                    // outer binding pairs it with the page.
                                    return new PersonalizationQuizSearchBinding(personalizationQuizSearchPage, new SearchLayoutBinding(constraintLayout, searchBar, textView, progressBar, frameLayout));
                                }
                            }
                        }
                    }
                }
                // searchInclude is non-null here, so its resources can resolve the name of the missing
                // ID in missingSearchId.
                throw new NullPointerException("Missing required view with ID: ".concat(searchInclude.getResources().getResourceName(missingSearchId)));
        }
    }
}
