/*
 * Binds the wrapper layout, whose FrameLayout root holds one custom bottom-sheet view. bind finds
 * that view by id, and the constructor stores it together with the root.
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

/** View binding of layout/browser_choose_how_to_pay_bottom_sheet_wrapper.xml. */
public final class BrowserChooseHowToPayBottomSheetWrapperBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.eldarix.monolith.flow.browser.ChooseHowToPayBottomSheet chooseHowToPayBottomSheet;

  private BrowserChooseHowToPayBottomSheetWrapperBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.eldarix.monolith.flow.browser.ChooseHowToPayBottomSheet chooseHowToPayBottomSheet) {
    this.rootView = rootView;
    this.chooseHowToPayBottomSheet = chooseHowToPayBottomSheet;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserChooseHowToPayBottomSheetWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserChooseHowToPayBottomSheetWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout parameters; it is added to afterwards only when
    // attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.browser_choose_how_to_pay_bottom_sheet_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserChooseHowToPayBottomSheetWrapperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chooseHowToPayBottomSheet;
      // The lookup result is assigned straight to the custom sheet type. A view with this id but a
      // different class therefore throws ClassCastException instead of returning null.
      com.eldarix.monolith.flow.browser.ChooseHowToPayBottomSheet chooseHowToPayBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (chooseHowToPayBottomSheet == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout. Any other root type throws
      // ClassCastException here, even though the child was already found.
      return new BrowserChooseHowToPayBottomSheetWrapperBinding((android.widget.FrameLayout) rootView, chooseHowToPayBottomSheet);
    }
    // Reached only through the break, with id still naming the missing sheet view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
