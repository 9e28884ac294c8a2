/*
 * Binds the checkout bottom sheet layout, whose FrameLayout root wraps a LinearLayout flow frame.
 * bind looks up only the flow frame by ID. The wrapper field is the root itself, so
 * bottomSheetFlowFrameWrapper and getRoot return the same object.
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

/** View binding of layout/checkout_bottom_sheet.xml. */
public final class CheckoutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.LinearLayout bottomSheetFlowFrame;

  @NonNull
  public final android.widget.FrameLayout bottomSheetFlowFrameWrapper;

  private CheckoutBottomSheetBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.LinearLayout bottomSheetFlowFrame, @NonNull android.widget.FrameLayout bottomSheetFlowFrameWrapper) {
    this.rootView = rootView;
    this.bottomSheetFlowFrame = bottomSheetFlowFrame;
    this.bottomSheetFlowFrameWrapper = bottomSheetFlowFrameWrapper;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by hand after inflation; passing true for attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.checkout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Only one ID can be missing here, so the failure path always reports bottomSheetFlowFrame.
    missingId: {
      id = R.id.bottomSheetFlowFrame;
      android.widget.LinearLayout bottomSheetFlowFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFlowFrame == null) {
        break missingId;
      }

      // No lookup is done for the wrapper because it is the root view; this cast throws
      // ClassCastException if the root is not a FrameLayout, before the constructor call's own
      // cast is reached.
      android.widget.FrameLayout bottomSheetFlowFrameWrapper = (android.widget.FrameLayout) rootView;

      return new CheckoutBottomSheetBinding((android.widget.FrameLayout) rootView, bottomSheetFlowFrame, bottomSheetFlowFrameWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
