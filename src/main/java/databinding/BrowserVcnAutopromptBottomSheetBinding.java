/*
 * Binds the browser_vcn_autoprompt_bottom_sheet layout to a description text and create and cancel
 * buttons, held in final fields. Callers either inflate it, optionally attaching it to a parent,
 * or pass an already inflated root to bind. Either way, bind is the single place that validates
 * all three children and constructs the binding.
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

/** View binding of layout/browser_vcn_autoprompt_bottom_sheet.xml. */
public final class BrowserVcnAutopromptBottomSheetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.Button createButton;

  @NonNull
  public final android.widget.Button cancelButton;

  /**
   * Only bind calls this, after all three lookups succeed, so the fields are never null.
   */
  private BrowserVcnAutopromptBottomSheetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView description, @NonNull android.widget.Button createButton, @NonNull android.widget.Button cancelButton) {
    this.rootView = rootView;
    this.description = description;
    this.createButton = createButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserVcnAutopromptBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserVcnAutopromptBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser_vcn_autoprompt_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserVcnAutopromptBottomSheetBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks to the throw below with id left at the failing lookup's value. For
    // example, a missing cancelButton reports cancelButton's resource name after description and
    // createButton were found.
    int id;
    missingId: {
      id = R.id.description;
      android.widget.TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.createButton;
      android.widget.Button createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      android.widget.Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      return new BrowserVcnAutopromptBottomSheetBinding((android.widget.LinearLayout) rootView, description, createButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
