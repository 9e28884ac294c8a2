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

/**
 * mode 0 runs a Function0, 1 binds the linked-accounts views, and any other value binds the
 * personalization quiz search views.
 */
public final class ViewBinderRouter implements Function0 {
    public final int mode;
    public final Object target;
    public ViewBinderRouter(Object obj, int i) { this.mode = i; this.target = obj; }

    @Override
    public final Object invoke() {
        final Object obj = this.target;
        switch (this.mode) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 1:
                LinkedAccountsPage linkedAccountsPage = (LinkedAccountsPage) obj;
                int stable = LinkedAccountsPage.$stable;
                // i holds the ID being sought, so the exception names the first view that was not
                // found.
                int i = IdResources.confirmInstrumentBanner;
                ComposeView composeView = (ComposeView) ViewFinder.findChildViewById(IdResources.confirmInstrumentBanner, linkedAccountsPage);
                if (composeView != null) {
                    i = IdResources.navbarView;
                    NavBar navBar = (NavBar) ViewFinder.findChildViewById(IdResources.navbarView, linkedAccountsPage);
                    if (navBar != null) {
                        // Built only when both the banner and the nav bar were found.
                        return new LinkedAccountsBindings(linkedAccountsPage, composeView, linkedAccountsPage, navBar);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(linkedAccountsPage.getResources().getResourceName(i)));
            default:
                PersonalizationQuizSearchPage personalizationQuizSearchPage = (PersonalizationQuizSearchPage) obj;
                int defaultIndex = PersonalizationQuizSearchPage.DEFAULT_INDEX;
                int i2 = ViewIds.universalSearchPageInclude;
                // The include is looked up on the page. Every later lookup searches inside it.
                View findView = ViewFinder.findChildViewById(ViewIds.universalSearchPageInclude, personalizationQuizSearchPage);
                // Checked first, because the later lookups and the final error message both
                // dereference findView.
                if (findView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(personalizationQuizSearchPage.getResources().getResourceName(i2)));
                }
                // i2 is updated before each lookup, so the error below names the first missing ID.
                i2 = ViewIds.universalSearchBar;
                SearchBar searchBar = (SearchBar) ViewFinder.findChildViewById(ViewIds.universalSearchBar, findView);
                if (searchBar != null) {
                    i2 = ViewIds.universalSearchCancel;
                    TextView textView = (TextView) ViewFinder.findChildViewById(ViewIds.universalSearchCancel, findView);
                    if (textView != null) {
                        i2 = ViewIds.universalSearchLoading;
                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(ViewIds.universalSearchLoading, findView);
                        if (progressBar != null) {
                            // The include's root must be a ConstraintLayout or this cast throws.
                            ConstraintLayout constraintLayout = (ConstraintLayout) findView;
                            i2 = ViewIds.universalSearchResult;
                            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(ViewIds.universalSearchResult, findView);
                            if (frameLayout != null) {
                                i2 = ViewIds.universalSearchSeparator;
                                // The separator must exist but is not kept in the binding.
                                if (ViewFinder.findChildViewById(ViewIds.universalSearchSeparator, findView) != null) {
                                    return new PersonalizationQuizSearchBinding(personalizationQuizSearchPage, new SearchLayoutBinding(constraintLayout, searchBar, textView, progressBar, frameLayout));
                                }
                            }
                        }
                    }
                }
                // findView is non-null here, so its resources can resolve the name of the missing
                // ID in i2.
                throw new NullPointerException("Missing required view with ID: ".concat(findView.getResources().getResourceName(i2)));
        }
    }
}
