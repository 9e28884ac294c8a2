/*
 * Binds the loading dots layout: an amount TextView, a loadingDots ImageView and a retry TextView
 * under a LinearLayout root. inflate builds the tree and calls bind. bind looks up the three IDs
 * in field order and returns a holder only when all are present. A missing one is reported by
 * resource name in a NullPointerException, and a root of another type fails the LinearLayout cast.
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

/** View binding of layout/loadingdots_textview.xml. */
public final class LoadingdotsTextviewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView amountTextView;

  @NonNull
  public final android.widget.ImageView loadingDots;

  @NonNull
  public final android.widget.TextView retryTextView;

  /**
   * Only bind calls this, with all three views already null-checked.
   */
  private LoadingdotsTextviewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView amountTextView, @NonNull android.widget.ImageView loadingDots, @NonNull android.widget.TextView retryTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.loadingDots = loadingDots;
    this.retryTextView = retryTextView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingdotsTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingdotsTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.loadingdots_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingdotsTextviewBinding bind(@NonNull View rootView) {
    // Set before each lookup; after the block it names the ID that was not found.
    int id;
    missingId: {
      id = R.id.amountTextView;
      android.widget.TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.loadingDots;
      android.widget.ImageView loadingDots = ViewBindings.findChildViewById(rootView, id);
      if (loadingDots == null) {
        break missingId;
      }

      id = R.id.retryTextView;
      android.widget.TextView retryTextView = ViewBindings.findChildViewById(rootView, id);
      if (retryTextView == null) {
        break missingId;
      }

      return new LoadingdotsTextviewBinding((android.widget.LinearLayout) rootView, amountTextView, loadingDots, retryTextView);
    }
    // Example: if loadingDots is absent, the amountTextView lookup succeeds, the break leaves id
    // at loadingDots, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
