/*
 * Binds the circular icon view layout, exposing its LinearLayout root and six children:
 * circularIconViewImage, check, border, imageShimmer, titleShimmer and title. inflate produces the
 * tree, and bind resolves each ID in order and throws on the first missing view. A returned
 * binding therefore has all fields set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/circular_icon_view.xml. */
public final class CircularIconViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView circularIconViewImage;

  /**
   * check is typed as plain View, so any subclass behaviour needs a cast by the caller.
   */
  @NonNull
  public final android.view.View check;

  @NonNull
  public final android.widget.ImageView border;

  /**
   * imageShimmer and titleShimmer are separate views from circularIconViewImage and title; bind
   * requires all four to exist, so the layout must contain both sets at once.
   */
  @NonNull
  public final android.widget.ImageView imageShimmer;

  @NonNull
  public final android.widget.TextView titleShimmer;

  @NonNull
  public final android.widget.TextView title;

  private CircularIconViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView circularIconViewImage, @NonNull android.view.View check, @NonNull android.widget.ImageView border, @NonNull android.widget.ImageView imageShimmer, @NonNull android.widget.TextView titleShimmer, @NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.circularIconViewImage = circularIconViewImage;
    this.check = check;
    this.border = border;
    this.imageShimmer = imageShimmer;
    this.titleShimmer = titleShimmer;
    this.title = title;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularIconViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is added to the parent only when attachToParent is true, and a true flag then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.circular_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularIconViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circularIconViewImage;
      android.widget.ImageView circularIconViewImage = ViewBindings.findChildViewById(rootView, id);
      if (circularIconViewImage == null) {
        break missingId;
      }

      id = R.id.check;
      android.view.View check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.border;
      android.widget.ImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.imageShimmer;
      android.widget.ImageView imageShimmer = ViewBindings.findChildViewById(rootView, id);
      if (imageShimmer == null) {
        break missingId;
      }

      id = R.id.titleShimmer;
      android.widget.TextView titleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (titleShimmer == null) {
        break missingId;
      }

      // title is checked last, so it is reported as missing only when all five earlier lookups
      // succeeded.
      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CircularIconViewBinding((android.widget.LinearLayout) rootView, circularIconViewImage, check, border, imageShimmer, titleShimmer, title);
    }
    // The failing ID is turned into its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
