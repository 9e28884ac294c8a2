/*
 * Holds the title, nav bar and blocking view of a BlockingPage. The static bind fills them by id.
 * Its lookups run in a fixed order and stop at the first one that returns null.
 */
package app.navigation.bindings;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.eldarix.navigation.BlockingPage;
import com.eldarix.navigation.ui.widget.BlockingView;
import com.eldarix.navigation.ui.widget.NavBar;

import navigation3.ViewIds;

public final class BlockingPageBinding {
  public final @NonNull TextView title;

  public final @NonNull NavBar navBar;

  public final @NonNull BlockingView blockingView;

  public BlockingPageBinding(@NonNull BlockingPage rootView, @NonNull TextView title,
      @NonNull NavBar navBar, @NonNull BlockingView blockingView) {
    this.title = title;
    this.navBar = navBar;
    this.blockingView = blockingView;
  }

  /** Finds the page's three views; a missing one throws, naming its id. */
  @NonNull
  public static BlockingPageBinding bind(@NonNull BlockingPage rootView) {
    // id is reassigned before each lookup, so on failure it still holds the id of the view that
    // was not found.
    int id = ViewIds.blockingLayoutAlertMsg;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title != null) {
      id = ViewIds.blockingLayoutNav;
      NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar != null) {
        id = ViewIds.blockingLayoutView;
        BlockingView blockingView = ViewBindings.findChildViewById(rootView, id);
        if (blockingView != null) {
          return new BlockingPageBinding(rootView, title, navBar, blockingView);
        }
      }
    }
    // getResourceName turns the int id into its resource name for the message. For example, if the
    // title is found but the nav bar is not, id is blockingLayoutNav and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
