/*
 * Wraps the highlight message layout, whose LinearLayout root must contain a TextView under the
 * messageText ID. inflate creates the tree, and bind finds that one view and stores it beside the
 * root. A missing view throws a NullPointerException with the resource name.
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

/** View binding of layout/highlight_message.xml. */
public final class HighlightMessageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView messageText;

  /**
   * Reached only from bind, once messageText has been found.
   */
  private HighlightMessageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent for layout parameters but does not attach the root; attaching
    // happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.highlight_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messageText;
      android.widget.TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout.
      return new HighlightMessageBinding((android.widget.LinearLayout) rootView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
