/*
 * Holds the progress view's root LinearLayout with its title and message text views, found once so
 * that callers need no further lookups. Both inflate overloads funnel into bind, which needs both
 * views to be present.
 */
package no;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/progress_view.xml. */
public final class ProgressViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView progressMessage;

  @NonNull
  public final android.widget.TextView progressTitle;

  private ProgressViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView progressMessage, @NonNull android.widget.TextView progressTitle) {
    this.rootView = rootView;
    this.progressMessage = progressMessage;
    this.progressTitle = progressTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation. It is added to only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressViewBinding bind(@NonNull View rootView) {
    int id;
    // progressMessage is looked up before progressTitle. The first one missing below the root
    // breaks out with id still set to it, and its resource name goes into the
    // NullPointerException.
    missingId: {
      id = R.id.progressMessage;
      android.widget.TextView progressMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressMessage == null) {
        break missingId;
      }

      id = R.id.progressTitle;
      android.widget.TextView progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ProgressViewBinding((android.widget.LinearLayout) rootView, progressMessage, progressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
