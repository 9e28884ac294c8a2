/*
 * Binds savings_select_instrument, a LinearLayout root with one required FrameLayout named
 * content. inflate creates the tree and bind looks the FrameLayout up, so every instance holds a
 * non-null container.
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

/** View binding of layout/savings_select_instrument.xml. */
public final class SavingsSelectInstrumentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout content;

  private SavingsSelectInstrumentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsSelectInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsSelectInstrumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back for bind; addView
    // attaches it only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.savings_select_instrument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsSelectInstrumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // The generic lookup casts to FrameLayout on assignment; a view of another type carrying
      // this ID throws ClassCastException, while no such view at all leads to the exception below.
      android.widget.FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new SavingsSelectInstrumentBinding((android.widget.LinearLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
