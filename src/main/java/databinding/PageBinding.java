/*
 * Binds the page layout: a LinearLayout root holding three buttons and four text views, among them
 * jaldelinAmount and jaldelinMerchantName. Callers either inflate a fresh tree through one of the
 * inflate overloads or pass an existing root to bind. In both cases bind resolves the seven
 * children by resource ID before constructing the holder. Code using the binding reads views from
 * the public fields and the root from getRoot, and none of these references change after
 * construction.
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

/** View binding of layout/page.xml. */
public final class PageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button button1;

  @NonNull
  public final android.widget.Button button2;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView jaldelinAmount;

  @NonNull
  public final android.widget.TextView jaldelinMerchantName;

  @NonNull
  public final android.widget.TextView bodyText1;

  @NonNull
  public final android.widget.Button closeButton;

  private PageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button button1, @NonNull android.widget.Button button2, @NonNull android.widget.TextView titleText, @NonNull android.widget.TextView jaldelinAmount, @NonNull android.widget.TextView jaldelinMerchantName, @NonNull android.widget.TextView bodyText1, @NonNull android.widget.Button closeButton) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.titleText = titleText;
    this.jaldelinAmount = jaldelinAmount;
    this.jaldelinMerchantName = jaldelinMerchantName;
    this.bodyText1 = bodyText1;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with false yields the layout root itself, so bind receives the
    // LinearLayout and not the container. The separate addView below then does any attaching.
    View root = inflater.inflate(R.layout.page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it is the ID that was not found, and
    // it is the only value the error path uses.
    int id;
    missingId: {
      id = R.id.button1;
      android.widget.Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      android.widget.Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.titleText;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.jaldelinAmount;
      android.widget.TextView jaldelinAmount = ViewBindings.findChildViewById(rootView, id);
      if (jaldelinAmount == null) {
        break missingId;
      }

      id = R.id.jaldelinMerchantName;
      android.widget.TextView jaldelinMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (jaldelinMerchantName == null) {
        break missingId;
      }

      id = R.id.bodyText1;
      android.widget.TextView bodyText1 = ViewBindings.findChildViewById(rootView, id);
      if (bodyText1 == null) {
        break missingId;
      }

      id = R.id.closeButton;
      android.widget.Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new PageBinding((android.widget.LinearLayout) rootView, button1, button2, titleText, jaldelinAmount, jaldelinMerchantName, bodyText1, closeButton);
    }
    // getResourceName gives a name of the form package:id/entry. A missing close button therefore
    // yields a message ending in id/closeButton, which points straight at the layout entry to
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
