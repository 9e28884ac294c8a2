/*
 * Holds typed references to the six required views of the cash back layout under its LinearLayout
 * root. The inflate overloads inflate the layout resource and pass the root to bind. bind looks up
 * each ID in a fixed order, stops at the first one that is absent and reports it by resource name
 * in a NullPointerException. All references are final and set once in the private constructor, so
 * a binding is obtained only through bind.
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

/** View binding of layout/cash_back.xml. */
public final class CashBackBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView cashBackText;

  @NonNull
  public final android.widget.Button disclosuresButton;

  @NonNull
  public final android.widget.ImageView lockIcon;

  /**
   * Declared as plain View, so bind accepts any view class under this ID. The three typed fields
   * above instead fail with a ClassCastException when the view found is not a TextView, Button or
   * ImageView.
   */
  @NonNull
  public final android.view.View DeclinedBinding;

  @NonNull
  public final android.view.View LoadingBinding;

  @NonNull
  public final android.view.View UnlockCashBackBinding;

  private CashBackBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView cashBackText, @NonNull android.widget.Button disclosuresButton, @NonNull android.widget.ImageView lockIcon, @NonNull android.view.View DeclinedBinding, @NonNull android.view.View LoadingBinding, @NonNull android.view.View UnlockCashBackBinding) {
    this.rootView = rootView;
    this.cashBackText = cashBackText;
    this.disclosuresButton = disclosuresButton;
    this.lockIcon = lockIcon;
    this.DeclinedBinding = DeclinedBinding;
    this.LoadingBinding = LoadingBinding;
    this.UnlockCashBackBinding = UnlockCashBackBinding;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashBackBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that after a break it still holds the ID that was not
    // found. For example, with the text, button and icon present but R.id.DeclinedBinding absent,
    // the thrown message names DeclinedBinding and the last two IDs are never searched.
    int id;
    missingId: {
      id = R.id.cashBackText;
      android.widget.TextView cashBackText = ViewBindings.findChildViewById(rootView, id);
      if (cashBackText == null) {
        break missingId;
      }

      id = R.id.disclosuresButton;
      android.widget.Button disclosuresButton = ViewBindings.findChildViewById(rootView, id);
      if (disclosuresButton == null) {
        break missingId;
      }

      id = R.id.lockIcon;
      android.widget.ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.DeclinedBinding;
      android.view.View DeclinedBinding = ViewBindings.findChildViewById(rootView, id);
      if (DeclinedBinding == null) {
        break missingId;
      }

      id = R.id.LoadingBinding;
      android.view.View LoadingBinding = ViewBindings.findChildViewById(rootView, id);
      if (LoadingBinding == null) {
        break missingId;
      }

      id = R.id.UnlockCashBackBinding;
      android.view.View UnlockCashBackBinding = ViewBindings.findChildViewById(rootView, id);
      if (UnlockCashBackBinding == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; if bind is given a root of another
      // class, it throws ClassCastException here.
      return new CashBackBinding((android.widget.LinearLayout) rootView, cashBackText, disclosuresButton, lockIcon, DeclinedBinding, LoadingBinding, UnlockCashBackBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
