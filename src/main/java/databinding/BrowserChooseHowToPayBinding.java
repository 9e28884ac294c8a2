package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/browser_choose_how_to_pay.xml. */
public final class BrowserChooseHowToPayBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button closeButton;

  @NonNull
  public final android.view.View mibeRa;

  @NonNull
  public final android.widget.TextView cashBack;

  private BrowserChooseHowToPayBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button closeButton, @NonNull android.view.View mibeRa, @NonNull android.widget.TextView cashBack) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.mibeRa = mibeRa;
    this.cashBack = cashBack;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserChooseHowToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserChooseHowToPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser_choose_how_to_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserChooseHowToPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      android.widget.Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.mibeRa;
      android.view.View mibeRa = ViewBindings.findChildViewById(rootView, id);
      if (mibeRa == null) {
        break missingId;
      }

      id = R.id.cashBack;
      android.widget.TextView cashBack = ViewBindings.findChildViewById(rootView, id);
      if (cashBack == null) {
        break missingId;
      }

      return new BrowserChooseHowToPayBinding((android.widget.LinearLayout) rootView, closeButton, mibeRa, cashBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
