/*
 * Produces, by kind, either the presenter for a logo-hero view-all page or the bundle of a web
 * view page's child views. Kind 0 delegates to ItemLogoHeroViewAllPage.createPresenter on the
 * captured layout. Every other kind treats the layout as a WebViewPage, resolves five children by
 * id, and throws on the first one missing.
 */
package app.feed.itemLogoHeroViewAll;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllPage;
import com.eldarix.navigation.ui.widget.LoadingLayout;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.web.WebViewPage;

import kotlin.jvm.functions.Function0;

import views.ViewFinder;

import webids.WebViewIds;

import webviews.WebViewPageViews;

public final class ViewBinderProvider implements Function0 {
    public final int kind;
    public final LoadingLayout layout;

    /**
     * The layout must be an ItemLogoHeroViewAllPage when kind is 0 and a WebViewPage otherwise, or
     * invoke throws ClassCastException.
     */
    public ViewBinderProvider(LoadingLayout loadingLayout, int kind) {
        this.kind = kind;
        this.layout = loadingLayout;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ItemLogoHeroViewAllPage.createPresenter((ItemLogoHeroViewAllPage) this.layout);
            default:
                {
                    int classInitTrigger = WebViewPage.$stable;
                    int id = WebViewIds.$stable;
                    WebViewPage page = (WebViewPage) this.layout;
                    // The web view is looked up under WebViewIds.$stable. id is reassigned before
                    // each later lookup so the error below names the view that failed.
                    WebView webView = (WebView) ViewFinder.findChildViewById(id, page);
                    if (webView != null) {
                        id = WebViewIds.webViewBottomNav;
                        // The bottom-nav ConstraintLayout must exist, but it is not handed to
                        // WebViewPageViews.
                        if ((ConstraintLayout) ViewFinder.findChildViewById(id, page) != null) {
                            id = WebViewIds.webViewNavbar;
                            NavBar navBar = (NavBar) ViewFinder.findChildViewById(id, page);
                            if (navBar != null) {
                                id = WebViewIds.webViewProgressBar;
                                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(id, page);
                                if (progressBar != null) {
                                    id = WebViewIds.webViewURL;
                                    TextView urlView = (TextView) ViewFinder.findChildViewById(id, page);
                                    if (urlView != null) {
                                        return new WebViewPageViews(page, webView, navBar, progressBar, urlView);
                                    }
                                }
                            }
                        }
                    }
                    // Example: a page with a web view, bottom nav and nav bar but no progress bar
                    // leaves id at webViewProgressBar, so the message names that resource.
                    String resourceName = page.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
        }
    }
}
