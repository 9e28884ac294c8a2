/*
 * Binds the table header layout to typed fields. inflate builds the view tree, and bind looks up
 * five child views by ID, throwing if any is missing. bind casts the root to LinearLayout, so the
 * layout's root must be one. Each field holds the view found at bind time.
 */
package cd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/table_header.xml. */
public final class TableHeaderBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button headerButtonText;

  @NonNull
  public final android.widget.FrameLayout headerButtonImageContainer;

  @NonNull
  public final android.widget.TextView headerTitle;

  @NonNull
  public final android.widget.TextView headerTitleRight;

  @NonNull
  public final android.widget.ImageView headerButtonImage;

  private TableHeaderBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button headerButtonText, @NonNull android.widget.FrameLayout headerButtonImageContainer, @NonNull android.widget.TextView headerTitle, @NonNull android.widget.TextView headerTitleRight, @NonNull android.widget.ImageView headerButtonImage) {
    this.rootView = rootView;
    this.headerButtonText = headerButtonText;
    this.headerButtonImageContainer = headerButtonImageContainer;
    this.headerTitle = headerTitle;
    this.headerTitleRight = headerTitleRight;
    this.headerButtonImage = headerButtonImage;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attach means the root view gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout's own root and
    // not the parent. When attachToParent is true, the root is added by hand, and parent must not
    // be null.
    View root = inflater.inflate(R.layout.table_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works like a goto. Each step sets id before its lookup, and a null result
    // breaks out with id still naming the view that was not found.
    missingId: {
      id = R.id.headerButtonText;
      android.widget.Button headerButtonText = ViewBindings.findChildViewById(rootView, id);
      if (headerButtonText == null) {
        break missingId;
      }

      id = R.id.headerButtonImageContainer;
      android.widget.FrameLayout headerButtonImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerButtonImageContainer == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      android.widget.TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.headerTitleRight;
      android.widget.TextView headerTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleRight == null) {
        break missingId;
      }

      id = R.id.headerButtonImage;
      android.widget.ImageView headerButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (headerButtonImage == null) {
        break missingId;
      }

      // This line is reached only when all five views were found. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new TableHeaderBinding((android.widget.LinearLayout) rootView, headerButtonText, headerButtonImageContainer, headerTitle, headerTitleRight, headerButtonImage);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
