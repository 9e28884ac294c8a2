package app.ixsafen.views;

import android.widget.TextView;

import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.ixsafen.implementation.ShowIxsafenPage;

/**
 * Holds the nav bar and text view of one page; both are set once.
 */
public final class IxsafenPageViews {
  public final NavBar navBar;
  public final TextView textView;

  // The page itself is not kept; only its views are.
  public IxsafenPageViews(
      ShowIxsafenPage page,
      NavBar navBar,
      TextView textView) {
    this.navBar = navBar;
    this.textView = textView;
  }
}
