/*
 * Runs one of four unrelated actions chosen by kind against a captured target. It returns a new
 * adapter, a bundle of resolved child views, or Unit for the side-effect case. Both view cases
 * look up each required child of the target by id in a fixed sequence. They build the bundle only
 * if every lookup succeeds; otherwise they throw with the resource name of the id that failed.
 */
package app.feed.itemLogoHeroViewAll;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter;
import com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroAdapter;
import com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllPage;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.ixsafen.implementation.ShowIxsafenPage;
import com.eldarix.web.WebViewPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ixsafen.flow.IxsafenViewIds;
import app.ixsafen.views.IxsafenPageViews;

import views.ViewFinder;

import webids.WebViewIds;

import webviews.WebViewNavViews;

/**
 * Chooses work by kind, and target must match it: 0 is an ItemLogoHeroViewAllPage, 1 an
 * OnboardingIntroPresenter, 2 a WebViewPage, and anything else a ShowIxsafenPage.
 */
public final class ViewBinderFactory implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public ViewBinderFactory(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // A target whose type does not match kind fails at its cast with ClassCastException before
        // any work is done.
        switch (this.kind) {
            case 0:
                ItemLogoHeroViewAllPage itemLogoHeroViewAllPage = (ItemLogoHeroViewAllPage) this.target;
                // Each call makes a fresh adapter wired to the page and the page's imageLoader;
                // nothing is reused between invocations.
                return new ItemLogoHeroAdapter(itemLogoHeroViewAllPage, itemLogoHeroViewAllPage.imageLoader);
            // Kind 1 only switches the intro presenter's view model to inactive, and its Unit
            // result carries no data.
            case 1:
                ((OnboardingIntroPresenter) this.target).getViewModel().setActive(false);
                return Unit.INSTANCE;
            case 2:
                {
                    int classInitTrigger = WebViewPage.$stable;
                    int id = WebViewIds.$stable;
                    WebViewPage page = (WebViewPage) this.target;
                    // The back button is looked up under the id WebViewIds.$stable. id is
                    // reassigned before each later lookup so that, on failure, it still holds the
                    // id of the missing view.
                    AppCompatImageButton backButton = (AppCompatImageButton) ViewFinder.findChildViewById(id, page);
                    if (backButton != null) {
                        id = WebViewIds.webViewNavForward;
                        AppCompatImageButton forwardButton = (AppCompatImageButton) ViewFinder.findChildViewById(id, page);
                        if (forwardButton != null) {
                            return new WebViewNavViews(page, backButton, forwardButton);
                        }
                    }
                    // Example: if the back button is found but the forward button is not, id holds
                    // webViewNavForward here, so the message gives that resource's name. A missing
                    // back button reports the first id instead.
                    String resourceName = page.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            default:
                {
                    int classInitTrigger = ShowIxsafenPage.$stable;
                    // Lookups run in order: more-information text, nav bar, start view. The first
                    // null stops the chain and falls through to the throw below.
                    int id = IxsafenViewIds.moreInformationIxsafen;
                    ShowIxsafenPage showIxsafenPage = (ShowIxsafenPage) this.target;
                    // The more-information text only has to exist; IxsafenPageViews receives just
                    // the nav bar and start view.
                    if ((TextView) ViewFinder.findChildViewById(id, showIxsafenPage) != null) {
                        id = IxsafenViewIds.showIxsafenNav;
                        NavBar navBar = (NavBar) ViewFinder.findChildViewById(id, showIxsafenPage);
                        if (navBar != null) {
                            id = IxsafenViewIds.startIxsafen;
                            TextView startView = (TextView) ViewFinder.findChildViewById(id, showIxsafenPage);
                            if (startView != null) {
                                return new IxsafenPageViews(showIxsafenPage, navBar, startView);
                            }
                        }
                    }
                    // As in kind 2, id holds the last id tried; for example, it is startIxsafen
                    // when only the start view is absent.
                    String resourceName = showIxsafenPage.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
        }
    }
}
