package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/savings_deposit_or_withdraw_page.xml. */
public final class SavingsDepositOrWithdrawPageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView depositOrWithdrawalErrorMessage;

  @NonNull
  public final android.widget.TextView depositOrWithdrawalAmountErrorIcon;

  @NonNull
  public final android.widget.EditText depositOrWithdrawalEditText;

  @NonNull
  public final android.view.View summary;

  @NonNull
  public final android.view.View keyboard;

  @NonNull
  public final android.view.View navBar;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.Button submitButton;

  @NonNull
  public final android.view.View scrollView;

  private SavingsDepositOrWithdrawPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView depositOrWithdrawalErrorMessage, @NonNull android.widget.TextView depositOrWithdrawalAmountErrorIcon, @NonNull android.widget.EditText depositOrWithdrawalEditText, @NonNull android.view.View summary, @NonNull android.view.View keyboard, @NonNull android.view.View navBar, @NonNull android.widget.TextView titleText, @NonNull android.widget.Button submitButton, @NonNull android.view.View scrollView) {
    this.rootView = rootView;
    this.depositOrWithdrawalErrorMessage = depositOrWithdrawalErrorMessage;
    this.depositOrWithdrawalAmountErrorIcon = depositOrWithdrawalAmountErrorIcon;
    this.depositOrWithdrawalEditText = depositOrWithdrawalEditText;
    this.summary = summary;
    this.keyboard = keyboard;
    this.navBar = navBar;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsDepositOrWithdrawPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsDepositOrWithdrawPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.savings_deposit_or_withdraw_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsDepositOrWithdrawPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.depositOrWithdrawalErrorMessage;
      android.widget.TextView depositOrWithdrawalErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (depositOrWithdrawalErrorMessage == null) {
        break missingId;
      }

      id = R.id.depositOrWithdrawalAmountErrorIcon;
      android.widget.TextView depositOrWithdrawalAmountErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (depositOrWithdrawalAmountErrorIcon == null) {
        break missingId;
      }

      id = R.id.depositOrWithdrawalEditText;
      android.widget.EditText depositOrWithdrawalEditText = ViewBindings.findChildViewById(rootView, id);
      if (depositOrWithdrawalEditText == null) {
        break missingId;
      }

      id = R.id.summary;
      android.view.View summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.keyboard;
      android.view.View keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      android.view.View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      android.widget.Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      android.view.View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new SavingsDepositOrWithdrawPageBinding((android.widget.LinearLayout) rootView, depositOrWithdrawalErrorMessage, depositOrWithdrawalAmountErrorIcon, depositOrWithdrawalEditText, summary, keyboard, navBar, titleText, submitButton, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
