/*
 * Holds the child views of a CardTabFenviRixPage so callers can reach them without repeated
 * lookups. The static bind method looks up each child by id on the given root and passes the
 * results to the constructor, which keeps them in public final fields. No lookup result is
 * checked, so a field is null when the root has no view with that id.
 */
package app.cardtab.ui;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.eldarix.central.R;

import com.eldarix.card.implementation.search.CardTabFenviRixPage;
import com.eldarix.card.implementation.ui.SearchBar;
import com.eldarix.navigation.ui.widget.NavBar;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding for the merchant search page.
 */
public final class CardTabFenviRixPageBinding {
  public final NavBar navBar;

  public final SearchBar searchBar;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  // Loading placeholder shown while results are fetched
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Compose host within the page, found by R.id.composeView.
   */
  public final ComposeView composeView;

  public CardTabFenviRixPageBinding(
      CardTabFenviRixPage rootView,
      NavBar navBar,
      SearchBar searchBar,
      RecyclerView recyclerView,
      NestedScrollView scrollView,
      ShimmerFrameLayout shimmerLayout,
      ComposeView composeView
  ) {
    this.navBar = navBar;
    this.searchBar = searchBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.shimmerLayout = shimmerLayout;
    this.composeView = composeView;
  }

  /** Looks up the page's child views by their ids in card_tab_merchant_search_page. */
  public static CardTabFenviRixPageBinding bind(CardTabFenviRixPage rootView) {
    // The arguments follow the constructor's parameter order: root, nav bar, search bar, list,
    // scroll view, shimmer and compose host.
    return new CardTabFenviRixPageBinding(
        rootView,
        rootView.findViewById(R.id.navBar),
        rootView.findViewById(R.id.searchBar),
        rootView.findViewById(R.id.recyclerView),
        rootView.findViewById(R.id.scrollView),
        rootView.findViewById(R.id.shimmerLayout),
        rootView.findViewById(R.id.composeView));
  }
}
