package viewbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/merchant_details.xml. */
public final class MerchantDetailsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView merchantDetailRecyclerView;

  @NonNull
  public final android.widget.Button backButton;

  @NonNull
  public final android.widget.FrameLayout errorLayout;

  @NonNull
  public final android.view.View topSection;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView buttonLayout;

  @NonNull
  public final android.view.View shimmer;

  @NonNull
  public final android.widget.FrameLayout headerLayout;

  @NonNull
  public final android.view.View appBar;

  @NonNull
  public final android.view.View GuestMerchantDetailsBinding;

  private MerchantDetailsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView merchantDetailRecyclerView, @NonNull android.widget.Button backButton, @NonNull android.widget.FrameLayout errorLayout, @NonNull android.view.View topSection, @NonNull androidx.compose.ui.platform.ComposeView buttonLayout, @NonNull android.view.View shimmer, @NonNull android.widget.FrameLayout headerLayout, @NonNull android.view.View appBar, @NonNull android.view.View GuestMerchantDetailsBinding) {
    this.rootView = rootView;
    this.merchantDetailRecyclerView = merchantDetailRecyclerView;
    this.backButton = backButton;
    this.errorLayout = errorLayout;
    this.topSection = topSection;
    this.buttonLayout = buttonLayout;
    this.shimmer = shimmer;
    this.headerLayout = headerLayout;
    this.appBar = appBar;
    this.GuestMerchantDetailsBinding = GuestMerchantDetailsBinding;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.merchant_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.merchantDetailRecyclerView;
      androidx.recyclerview.widget.RecyclerView merchantDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.backButton;
      android.widget.Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      android.widget.FrameLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.topSection;
      android.view.View topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      androidx.compose.ui.platform.ComposeView buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.shimmer;
      android.view.View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      android.widget.FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.appBar;
      android.view.View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.GuestMerchantDetailsBinding;
      android.view.View GuestMerchantDetailsBinding = ViewBindings.findChildViewById(rootView, id);
      if (GuestMerchantDetailsBinding == null) {
        break missingId;
      }

      return new MerchantDetailsBinding((android.widget.LinearLayout) rootView, merchantDetailRecyclerView, backButton, errorLayout, topSection, buttonLayout, shimmer, headerLayout, appBar, GuestMerchantDetailsBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
