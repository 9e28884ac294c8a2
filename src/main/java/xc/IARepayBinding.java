/*
 * Holds six required views of R.layout.i_a_repay under a LinearLayout root: a video view, two
 * plain views, a loading layout, a RecyclerView and a FrameLayout. Callers reach it through
 * inflate, which builds the tree and delegates, or through bind on an existing tree. bind checks
 * the six ids in declaration order and stops at the first one not found, so no binding exists with
 * an absent view.
 */
package xc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/i_a_repay.xml. */
public final class IARepayBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.ixsafen.android.sdk.capture.ui.camera.liveness.intro.AutoPlayVideoView loadingView;

  @NonNull
  public final android.view.View balanceSection;

  @NonNull
  public final android.view.View loansPanel;

  @NonNull
  public final com.eldarix.navigation.ui.widget.LoadingLayout loanContentWrapper;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView viewPager;

  @NonNull
  public final android.widget.FrameLayout tabLayout;

  /**
   * Each argument is stored as is. This private constructor is called only from bind, once all six
   * lookups are done.
   */
  private IARepayBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.ixsafen.android.sdk.capture.ui.camera.liveness.intro.AutoPlayVideoView loadingView, @NonNull android.view.View balanceSection, @NonNull android.view.View loansPanel, @NonNull com.eldarix.navigation.ui.widget.LoadingLayout loanContentWrapper, @NonNull androidx.recyclerview.widget.RecyclerView viewPager, @NonNull android.widget.FrameLayout tabLayout) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.balanceSection = balanceSection;
    this.loansPanel = loansPanel;
    this.loanContentWrapper = loanContentWrapper;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IARepayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, so layout params declared on the
    // root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IARepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root its layout params. The
    // root is attached only below, and the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.i_a_repay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IARepayBinding bind(@NonNull View rootView) {
    int id;
    // Trace: with loadingView and balanceSection found but loansPanel absent, the block is left
    // with id equal to R.id.loansPanel. The three later lookups are skipped, and the message names
    // loansPanel.
    missingId: {
      id = R.id.loadingView;
      com.ixsafen.android.sdk.capture.ui.camera.liveness.intro.AutoPlayVideoView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.balanceSection;
      android.view.View balanceSection = ViewBindings.findChildViewById(rootView, id);
      if (balanceSection == null) {
        break missingId;
      }

      id = R.id.loansPanel;
      android.view.View loansPanel = ViewBindings.findChildViewById(rootView, id);
      if (loansPanel == null) {
        break missingId;
      }

      id = R.id.loanContentWrapper;
      com.eldarix.navigation.ui.widget.LoadingLayout loanContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (loanContentWrapper == null) {
        break missingId;
      }

      id = R.id.viewPager;
      androidx.recyclerview.widget.RecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      android.widget.FrameLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast needs the root view itself to be a LinearLayout, since the lookups only examine
      // its descendants.
      return new IARepayBinding((android.widget.LinearLayout) rootView, loadingView, balanceSection, loansPanel, loanContentWrapper, viewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
