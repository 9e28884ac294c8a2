/*
 * Holds the three child views of the item_header layout under its LinearLayout root. inflate
 * inflates the layout, attaches it to the parent only when asked, and then calls bind. bind looks
 * up each view by id and builds the holder only when all three are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/item_header.xml. */
public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView transactionItemHeaderLeft;

  @NonNull
  public final android.view.View subtitleView;

  @NonNull
  public final android.widget.ImageView tableCellLeftIcon;

  private ItemHeaderBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView transactionItemHeaderLeft, @NonNull android.view.View subtitleView, @NonNull android.widget.ImageView tableCellLeftIcon) {
    this.rootView = rootView;
    this.transactionItemHeaderLeft = transactionItemHeaderLeft;
    this.subtitleView = subtitleView;
    this.tableCellLeftIcon = tableCellLeftIcon;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view; the addView
    // below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first missing view; the
    // lookups run in field order.
    int id;
    missingId: {
      id = R.id.transactionItemHeaderLeft;
      android.widget.TextView transactionItemHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (transactionItemHeaderLeft == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      android.view.View subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.tableCellLeftIcon;
      android.widget.ImageView tableCellLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (tableCellLeftIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other type throws
      // ClassCastException.
      return new ItemHeaderBinding((android.widget.LinearLayout) rootView, transactionItemHeaderLeft, subtitleView, tableCellLeftIcon);
    }
    // Example: if subtitleView is absent, id is R.id.subtitleView and the message ends with its
    // full resource name, package:id/subtitleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
