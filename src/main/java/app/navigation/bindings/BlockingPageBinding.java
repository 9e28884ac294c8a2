package app.navigation.bindings;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.eldarix.navigation.BlockingPage;
import com.eldarix.navigation.ui.widget.BlockingView;
import com.eldarix.navigation.ui.widget.NavBar;

public final class BlockingPageBinding {
  public final @NonNull TextView title;

  public final @NonNull NavBar navBar;

  public final @NonNull BlockingView blockingView;

  /**
   * rootView is accepted but not stored. Only the three child views are kept, so callers must hold
   * the root themselves.
   */
  public BlockingPageBinding(@NonNull BlockingPage rootView, @NonNull TextView title,
      @NonNull NavBar navBar, @NonNull BlockingView blockingView) {
    this.title = title;
    this.navBar = navBar;
    this.blockingView = blockingView;
  }
}
