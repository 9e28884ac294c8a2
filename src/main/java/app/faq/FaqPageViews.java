/*
 * Holds the nav bar and the recycler list of a contextual FAQ page. bind looks them up in a fixed
 * order and builds the holder only when both are present.
 */
package app.faq;

import androidx.recyclerview.widget.RecyclerView;

import com.eldarix.mobile.faq.implementation.ContextualFAQPage;
import com.eldarix.navigation.ui.widget.NavBar;

import app.faq.ui.ContextualFaqIds;

public final class FaqPageViews {
  public final NavBar navBar;
  
  public final RecyclerView recyclerView;
  
  public FaqPageViews(ContextualFAQPage binding, NavBar navBar, RecyclerView recyclerView) {
    this.navBar = navBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Finds the nav bar and list in an inflated contextual FAQ page; throws naming the first
   * missing view.
   */
  public static FaqPageViews bind(ContextualFAQPage page) {
    // missingId is set to each id before that id is looked up, so on failure it holds the id that
    // was not found; for example, a present nav bar but an absent list reports faqList.
    int missingId = ContextualFaqIds.contextualFaqNav;
    NavBar navBar = androidx.viewbinding.ViewBindings.findChildViewById(page, missingId);
    if (navBar != null) {
      missingId = ContextualFaqIds.faqList;
      RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(page, missingId);
      if (recyclerView != null) {
        return new FaqPageViews(page, navBar, recyclerView);
      }
    }
    // getResourceName turns the numeric id into its resource name for the message, and it throws
    // Resources.NotFoundException if the id has no name.
    throw new NullPointerException("Missing required view with ID: " + page.getResources().getResourceName(missingId));
  }
}
