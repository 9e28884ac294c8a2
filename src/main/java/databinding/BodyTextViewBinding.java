/*
 * Gives typed access to the shimmer, body text and title views of the body_text_view layout.
 * inflate builds the layout and passes its root to bind, the single place where the views are
 * found. bind can also be given a root inflated elsewhere and throws on the first of the three it
 * cannot find.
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

/** View binding of layout/body_text_view.xml. */
public final class BodyTextViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View shimmer;

  @NonNull
  public final android.widget.TextView bodyText;

  @NonNull
  public final android.widget.TextView title;

  private BodyTextViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View shimmer, @NonNull android.widget.TextView bodyText, @NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.bodyText = bodyText;
    this.title = title;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent for layout params only; the attach, if any, happens just below so
    // the returned root is the layout's own.
    View root = inflater.inflate(R.layout.body_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run shimmer, bodyText, title; if shimmer is absent the break happens before the
    // other two are searched, and the message names shimmer.
    missingId: {
      id = R.id.shimmer;
      android.view.View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.bodyText;
      android.widget.TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BodyTextViewBinding((android.widget.LinearLayout) rootView, shimmer, bodyText, title);
    }
    // A root that is not a LinearLayout never reaches here; it fails the cast in the return above
    // once all three views are found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
