/*
 * Looks up the merchant details page's views from an already inflated root and groups them: top
 * level fields, plus nested holders for the error layout with its two buttons and for the top
 * section with its background image and APR card. bind is the only factory and no inflate is
 * offered, so the caller inflates first and passes a FrameLayout root. Lookups run in a fixed
 * order and stop at the first id not found, throwing a NullPointerException that names it.
 */
package viewbindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.feed.merchantDetails.MerchantDetailsAprView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.eldarix.central.R;

/** View binding of layout/merchant_details_page.xml: the merchant details page and the views it reads. */
public final class MerchantDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView merchantDetailRecyclerView;

  @NonNull
  public final View backButton;

  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final TopSection topSection;

  @NonNull
  public final ComposeView buttonLayout;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final View headerLayout;

  @NonNull
  public final View appBar;

  private MerchantDetailsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView merchantDetailRecyclerView, @NonNull View backButton, @NonNull ErrorLayout errorLayout, @NonNull TopSection topSection, @NonNull ComposeView buttonLayout, @NonNull ShimmerFrameLayout shimmer, @NonNull View headerLayout, @NonNull View appBar) {
    this.rootView = rootView;
    this.merchantDetailRecyclerView = merchantDetailRecyclerView;
    this.backButton = backButton;
    this.errorLayout = errorLayout;
    this.topSection = topSection;
    this.buttonLayout = buttonLayout;
    this.shimmer = shimmer;
    this.headerLayout = headerLayout;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** The error layout (layout/merchant_details_errors.xml) with its two buttons. */
  public static final class ErrorLayout {
    @NonNull public final View root;
    @NonNull public final View tryAgainButton;
    @NonNull public final View closeButton;

    /**
     * Package-private, so bind is where these are made, once all three views have been found.
     */
    ErrorLayout(@NonNull View root, @NonNull View tryAgainButton, @NonNull View closeButton) {
      this.root = root;
      this.tryAgainButton = tryAgainButton;
      this.closeButton = closeButton;
    }
  }

  /** The top section (layout/merchant_details_top_section.xml): hero image and APR card. */
  public static final class TopSection {
    @NonNull public final ImageView topBackground;
    @NonNull public final AprView aprView;

    TopSection(@NonNull ImageView topBackground, @NonNull AprView aprView) {
      this.topBackground = topBackground;
      this.aprView = aprView;
    }
  }

  /** The APR card of the top section. */
  public static final class AprView {
    /**
     * Typed as the concrete MerchantDetailsAprView found under aprView, so its own methods are
     * reachable without a cast.
     */
    @NonNull public final MerchantDetailsAprView root;

    AprView(@NonNull MerchantDetailsAprView root) {
      this.root = root;
    }
  }

  @NonNull
  public static MerchantDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view; for example, if the error
    // layout lacks closeButton, id is R.id.closeButton at the break, topBackground and the later
    // ids are never looked up, and the message names closeButton.
    missingId: {
      id = R.id.merchantDetailRecyclerView;
      RecyclerView merchantDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.backButton;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      // Both buttons are searched inside errorLayout only: a view with the same id elsewhere on
      // the page is not taken, and a button missing from the error layout fails bind even if that
      // id exists elsewhere. An errorLayout that is not a ViewGroup has no children, so this
      // lookup returns null.
      id = R.id.tryAgainButton;
      View tryAgainButton = ViewBindings.findChildViewById(errorLayout, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(errorLayout, id);
      if (closeButton == null) {
        break missingId;
      }

      // Unlike the buttons, topBackground and aprView are searched from the whole root, although
      // they are stored together in TopSection.
      id = R.id.topBackground;
      ImageView topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.aprView;
      MerchantDetailsAprView aprView = ViewBindings.findChildViewById(rootView, id);
      if (aprView == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ComposeView buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The nested holders are built only here, after every lookup has passed, so none of them
      // holds a null view; a root that is not a FrameLayout throws ClassCastException at the cast.
      return new MerchantDetailsBinding((FrameLayout) rootView, merchantDetailRecyclerView, backButton,
          new ErrorLayout(errorLayout, tryAgainButton, closeButton),
          new TopSection(topBackground, new AprView(aprView)), buttonLayout, shimmer, headerLayout, appBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
