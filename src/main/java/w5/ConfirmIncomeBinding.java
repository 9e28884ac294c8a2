/*
 * Binds the confirm income layout, a LinearLayout holding a submit view, a wrapper, a confirm
 * button and an income container, to final fields resolved once. The inflate overloads and a
 * direct call to bind all end in bind. bind either finds all four IDs and calls the private
 * constructor, or throws a NullPointerException naming the first absent one, so no partly filled
 * binding is ever returned.
 */
package w5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/confirm_income.xml. */
public final class ConfirmIncomeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Kept as plain View, so the layout may use any widget class for this ID without failing in
   * bind.
   */
  @NonNull
  public final android.view.View confirmIncomeSubmit;

  @NonNull
  public final android.widget.FrameLayout confirmIncomeWrapper;

  @NonNull
  public final android.widget.Button confirmButton;

  @NonNull
  public final android.widget.FrameLayout incomeContainer;

  private ConfirmIncomeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View confirmIncomeSubmit, @NonNull android.widget.FrameLayout confirmIncomeWrapper, @NonNull android.widget.Button confirmButton, @NonNull android.widget.FrameLayout incomeContainer) {
    this.rootView = rootView;
    this.confirmIncomeSubmit = confirmIncomeSubmit;
    this.confirmIncomeWrapper = confirmIncomeWrapper;
    this.confirmButton = confirmButton;
    this.incomeContainer = incomeContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmIncomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the only way forward apart from the return: any null lookup breaks to
    // the code after it, which turns the last assigned id into a resource name for the exception.
    // For example, if every view except incomeContainer is present, the message ends in
    // incomeContainer.
    missingId: {
      id = R.id.confirmIncomeSubmit;
      android.view.View confirmIncomeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (confirmIncomeSubmit == null) {
        break missingId;
      }

      id = R.id.confirmIncomeWrapper;
      android.widget.FrameLayout confirmIncomeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (confirmIncomeWrapper == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      android.widget.Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.incomeContainer;
      android.widget.FrameLayout incomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (incomeContainer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, matching the getRoot return
      // type.
      return new ConfirmIncomeBinding((android.widget.LinearLayout) rootView, confirmIncomeSubmit, confirmIncomeWrapper, confirmButton, incomeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
