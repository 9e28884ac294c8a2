/*
 * Binds the info message layout: a LinearLayout root and one custom text view found under the
 * messageTextView ID. inflate creates the tree, adds it to the parent only when asked, and hands
 * it to bind. bind builds the holder or throws a NullPointerException naming the missing ID.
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

/** View binding of layout/info_message_text_view.xml. */
public final class InfoMessageTextViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * The lookup result is cast to this widget type on assignment, so a different view type under
   * this ID throws ClassCastException.
   */
  @NonNull
  public final com.eldarix.ui.widget.GravityTopTextView messageTextView;

  private InfoMessageTextViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.ui.widget.GravityTopTextView messageTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoMessageTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoMessageTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_message_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoMessageTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messageTextView;
      com.eldarix.ui.widget.GravityTopTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      return new InfoMessageTextViewBinding((android.widget.LinearLayout) rootView, messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
