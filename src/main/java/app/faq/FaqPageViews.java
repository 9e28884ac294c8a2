package app.faq;

import androidx.recyclerview.widget.RecyclerView;

import com.eldarix.mobile.faq.implementation.ContextualFAQPage;
import com.eldarix.navigation.ui.widget.NavBar;

/**
 * Holds the contextual FAQ page's nav bar and RecyclerView for direct access.
 */
public final class FaqPageViews {
  public final NavBar navBar;
  
  public final RecyclerView recyclerView;
  
  public FaqPageViews(ContextualFAQPage binding, NavBar navBar, RecyclerView recyclerView) {
    this.navBar = navBar;
    this.recyclerView = recyclerView;
  }
}
