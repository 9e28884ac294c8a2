/*
 * Holds the card-tab merchant details page's views as typed fields. These are text views for the
 * shopping, store, prequalified title, amount and error copy, a ValidatedTextField for the loan
 * amount, the payment-plans button, a checkbox, a ComposeView for the progress bar and the
 * merchant icon. Both inflate overloads end in bind, which requires all ten children and builds
 * the binding only when each one is found. The first missing child is reported by its resource
 * name in a NullPointerException.
 */
package pagebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/card_tab_merchant_details_page.xml. */
public final class CardTabMerchantDetailsPageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView shoppingText;

  @NonNull
  public final android.widget.TextView prequalifiedAmount;

  @NonNull
  public final android.widget.TextView differentStoreText;

  @NonNull
  public final app.textfield2.ValidatedTextField loanAmountEditText;

  @NonNull
  public final android.widget.Button goToPaymentPlansButton;

  @NonNull
  public final android.widget.TextView prequalifiedTitle;

  @NonNull
  public final android.widget.CheckBox affirmCreditsWidget;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView progressBarContainer;

  @NonNull
  public final android.widget.TextView loanAmountErrorMessage;

  @NonNull
  public final android.widget.ImageView merchantIcon;

  /**
   * The constructor is private, so instances come only from bind, and every field is non-null once
   * built.
   */
  private CardTabMerchantDetailsPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView shoppingText, @NonNull android.widget.TextView prequalifiedAmount, @NonNull android.widget.TextView differentStoreText, @NonNull app.textfield2.ValidatedTextField loanAmountEditText, @NonNull android.widget.Button goToPaymentPlansButton, @NonNull android.widget.TextView prequalifiedTitle, @NonNull android.widget.CheckBox affirmCreditsWidget, @NonNull androidx.compose.ui.platform.ComposeView progressBarContainer, @NonNull android.widget.TextView loanAmountErrorMessage, @NonNull android.widget.ImageView merchantIcon) {
    this.rootView = rootView;
    this.shoppingText = shoppingText;
    this.prequalifiedAmount = prequalifiedAmount;
    this.differentStoreText = differentStoreText;
    this.loanAmountEditText = loanAmountEditText;
    this.goToPaymentPlansButton = goToPaymentPlansButton;
    this.prequalifiedTitle = prequalifiedTitle;
    this.affirmCreditsWidget = affirmCreditsWidget;
    this.progressBarContainer = progressBarContainer;
    this.loanAmountErrorMessage = loanAmountErrorMessage;
    this.merchantIcon = merchantIcon;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTabMerchantDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTabMerchantDetailsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against the parent for its layout params, but the inflater never
    // attaches it. The addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_tab_merchant_details_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTabMerchantDetailsPageBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups follow field order from shoppingText to merchantIcon, and each sets id
    // before searching below the root. For example, a layout lacking goToPaymentPlansButton passes
    // the first four checks and breaks on the fifth. The message then names
    // goToPaymentPlansButton, and the last five views are never searched.
    missingId: {
      id = R.id.shoppingText;
      android.widget.TextView shoppingText = ViewBindings.findChildViewById(rootView, id);
      if (shoppingText == null) {
        break missingId;
      }

      id = R.id.prequalifiedAmount;
      android.widget.TextView prequalifiedAmount = ViewBindings.findChildViewById(rootView, id);
      if (prequalifiedAmount == null) {
        break missingId;
      }

      id = R.id.differentStoreText;
      android.widget.TextView differentStoreText = ViewBindings.findChildViewById(rootView, id);
      if (differentStoreText == null) {
        break missingId;
      }

      id = R.id.loanAmountEditText;
      // The generic lookup result is cast to ValidatedTextField on assignment. A different view
      // class under this id therefore throws ClassCastException here instead of breaking out.
      app.textfield2.ValidatedTextField loanAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountEditText == null) {
        break missingId;
      }

      id = R.id.goToPaymentPlansButton;
      android.widget.Button goToPaymentPlansButton = ViewBindings.findChildViewById(rootView, id);
      if (goToPaymentPlansButton == null) {
        break missingId;
      }

      id = R.id.prequalifiedTitle;
      android.widget.TextView prequalifiedTitle = ViewBindings.findChildViewById(rootView, id);
      if (prequalifiedTitle == null) {
        break missingId;
      }

      id = R.id.affirmCreditsWidget;
      android.widget.CheckBox affirmCreditsWidget = ViewBindings.findChildViewById(rootView, id);
      if (affirmCreditsWidget == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      androidx.compose.ui.platform.ComposeView progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.loanAmountErrorMessage;
      android.widget.TextView loanAmountErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountErrorMessage == null) {
        break missingId;
      }

      id = R.id.merchantIcon;
      android.widget.ImageView merchantIcon = ViewBindings.findChildViewById(rootView, id);
      if (merchantIcon == null) {
        break missingId;
      }

      // This is reached only after all ten views were found, and the root itself must be a
      // LinearLayout for the cast.
      return new CardTabMerchantDetailsPageBinding((android.widget.LinearLayout) rootView, shoppingText, prequalifiedAmount, differentStoreText, loanAmountEditText, goToPaymentPlansButton, prequalifiedTitle, affirmCreditsWidget, progressBarContainer, loanAmountErrorMessage, merchantIcon);
    }
    // getResourceName turns the id left by the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
