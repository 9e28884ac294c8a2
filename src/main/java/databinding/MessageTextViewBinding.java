/*
 * Binds a layout whose LinearLayout root holds two required TextViews. Both inflate overloads lead
 * to bind. bind finds the body first and then the title, and names the first missing one in a
 * NullPointerException.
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

/** View binding of layout/message_text_view.xml. */
public final class MessageTextViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView body;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Public, so callers holding the three views can build a binding directly. No null checks are
   * made here.
   */
  public MessageTextViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView body, @NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.title = title;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false; the addView below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.message_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTextViewBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress. For example, if the body is found but the title is not, the
    // message names R.id.title.
    int id;
    missingId: {
      id = R.id.body;
      android.widget.TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only after both
      // children have been found.
      return new MessageTextViewBinding((android.widget.LinearLayout) rootView, body, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
