/*
 * Binds the savings deposit or withdrawal page, whose root is itself a
 * SavingsDepositOrWithdrawPage, and gathers the rows of an included layout into the nested
 * Summary. bind is the only factory. It looks up the page-level views, switches its search root to
 * the included rows container for the frequency and instrument rows, then switches back for the
 * navigation bar and scroll view. Several fields come from IDs with other names, such as titleText
 * from amountAvailableText and submitButton from continueButton. If any of the eighteen lookups
 * fails, a NullPointerException names the first missing ID.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.keyboard.NumericKeyboardBinding;
import com.eldarix.central.R;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.savings.implementation.SavingsDepositOrWithdrawPage;
import com.eldarix.ui.components.button.AffirmButton;
import com.eldarix.ui.widget.NumericKeyboardView;
import com.eldarix.validator.MoneyFormattedEditText;

/**
 * View binding of layout/savings_deposit_or_withdraw_page.xml (the page is its root) and of the
 * included savings_deposit_or_withdraw_rows.xml (summary).
 */
public final class SavingsDepositOrWithdrawPageBinding implements ViewBinding {
  @NonNull
  private final SavingsDepositOrWithdrawPage rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AffirmButton submitButton;

  @NonNull
  public final AppCompatImageView depositOrWithdrawalAmountErrorIcon;

  /**
   * A MoneyFormattedEditText is required under depositOrWithdrawalEditText; a view of another
   * class there fails the cast in bind.
   */
  @NonNull
  public final MoneyFormattedEditText depositOrWithdrawalEditText;

  @NonNull
  public final TextView depositOrWithdrawalErrorMessage;

  /** The keyboard's container: hidden with the scroll view while the page loads. */
  @NonNull
  public final FrameLayout loadingContainer;

  /**
   * Built in bind from the NumericKeyboardView found under numericKeyboard, which is passed as
   * both constructor arguments.
   */
  @NonNull
  public final NumericKeyboardBinding keyboard;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Groups the included rows' views; its root is the container found under
   * savingsDepositOrWithdrawRowsInclude.
   */
  @NonNull
  public final Summary summary;

  @NonNull
  public final NavBar navBar;

  /**
   * Found under the page-level ID savingsScroll after the search root has been switched back to
   * the page.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind once all eighteen lookups have succeeded.
   */
  private SavingsDepositOrWithdrawPageBinding(@NonNull SavingsDepositOrWithdrawPage rootView, @NonNull TextView titleText,
      @NonNull AffirmButton submitButton, @NonNull AppCompatImageView depositOrWithdrawalAmountErrorIcon,
      @NonNull MoneyFormattedEditText depositOrWithdrawalEditText, @NonNull TextView depositOrWithdrawalErrorMessage,
      @NonNull FrameLayout loadingContainer, @NonNull NumericKeyboardBinding keyboard, @NonNull ProgressBar progressBar,
      @NonNull Summary summary, @NonNull NavBar navBar, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.depositOrWithdrawalAmountErrorIcon = depositOrWithdrawalAmountErrorIcon;
    this.depositOrWithdrawalEditText = depositOrWithdrawalEditText;
    this.depositOrWithdrawalErrorMessage = depositOrWithdrawalErrorMessage;
    this.loadingContainer = loadingContainer;
    this.keyboard = keyboard;
    this.progressBar = progressBar;
    this.summary = summary;
    this.navBar = navBar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public SavingsDepositOrWithdrawPage getRoot() {
    return rootView;
  }

  /** The instrument (from / to) and frequency rows, each with its error message. */
  public static final class Summary {
    @NonNull public final LinearLayout root;
    /** The frequency row: opens the frequency selection. */
    @NonNull public final LinearLayout row;
    @NonNull public final TextView frequencyRowErrorMessage;
    @NonNull public final TextView frequencyRowValue;
    /** The instrument row: opens the instrument selection. */
    @NonNull public final LinearLayout closeIconRow;
    @NonNull public final TextView instrumentRowErrorMessage;
    /** The instrument row's label: from (deposit) or to (withdrawal). */
    @NonNull public final TextView detailLabel;
    @NonNull public final TextView instrumentRowValue;

    /**
     * bind creates it after the seven row lookups succeed, passing the views in the order they
     * were found.
     */
    Summary(@NonNull LinearLayout root, @NonNull LinearLayout row, @NonNull TextView frequencyRowErrorMessage,
        @NonNull TextView frequencyRowValue, @NonNull LinearLayout closeIconRow, @NonNull TextView instrumentRowErrorMessage,
        @NonNull TextView detailLabel, @NonNull TextView instrumentRowValue) {
      this.root = root;
      this.row = row;
      this.frequencyRowErrorMessage = frequencyRowErrorMessage;
      this.frequencyRowValue = frequencyRowValue;
      this.closeIconRow = closeIconRow;
      this.instrumentRowErrorMessage = instrumentRowErrorMessage;
      this.detailLabel = detailLabel;
      this.instrumentRowValue = instrumentRowValue;
    }
  }

  @NonNull
  public static SavingsDepositOrWithdrawPageBinding bind(@NonNull SavingsDepositOrWithdrawPage rootView) {
    int id;
    // root is the search root for each lookup. It starts at the page and is reassigned below, and
    // the error path also reads resources from it.
    View root = rootView;
    missingId: {
      id = R.id.amountAvailableText;
      // titleText comes from the amountAvailableText ID.
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) break missingId;
      id = R.id.continueButton;
      // The submit button comes from the continueButton ID and must be an AffirmButton, or the
      // assignment throws ClassCastException.
      AffirmButton submitButton = ViewBindings.findChildViewById(root, id);
      if (submitButton == null) break missingId;
      id = R.id.depositOrWithdrawalAmountErrorIcon;
      AppCompatImageView errorIcon = ViewBindings.findChildViewById(root, id);
      if (errorIcon == null) break missingId;
      id = R.id.depositOrWithdrawalEditText;
      MoneyFormattedEditText editText = ViewBindings.findChildViewById(root, id);
      if (editText == null) break missingId;
      id = R.id.depositOrWithdrawalErrorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(root, id);
      if (errorMessage == null) break missingId;
      id = R.id.keyboardContainer;
      // Stored as loadingContainer although found under keyboardContainer.
      FrameLayout keyboardContainer = ViewBindings.findChildViewById(root, id);
      if (keyboardContainer == null) break missingId;
      id = R.id.numericKeyboard;
      NumericKeyboardView keyboard = ViewBindings.findChildViewById(root, id);
      if (keyboard == null) break missingId;
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) break missingId;
      id = R.id.savingsDepositOrWithdrawRowsInclude;
      LinearLayout rows = ViewBindings.findChildViewById(root, id);
      if (rows == null) break missingId;
      // From here the search is limited to the included rows, so the seven row IDs are resolved
      // inside that container only.
      root = rows;
      id = R.id.frequencyRowContainer;
      // Stored in Summary as row.
      LinearLayout frequencyRow = ViewBindings.findChildViewById(root, id);
      if (frequencyRow == null) break missingId;
      id = R.id.frequencyRowErrorMessage;
      TextView frequencyError = ViewBindings.findChildViewById(root, id);
      if (frequencyError == null) break missingId;
      id = R.id.frequencyRowValue;
      TextView frequencyValue = ViewBindings.findChildViewById(root, id);
      if (frequencyValue == null) break missingId;
      id = R.id.instrumentRow;
      // Stored in Summary as closeIconRow; the instrumentRowTitle view below becomes detailLabel.
      LinearLayout instrumentRow = ViewBindings.findChildViewById(root, id);
      if (instrumentRow == null) break missingId;
      id = R.id.instrumentRowErrorMessage;
      TextView instrumentError = ViewBindings.findChildViewById(root, id);
      if (instrumentError == null) break missingId;
      id = R.id.instrumentRowTitle;
      TextView instrumentTitle = ViewBindings.findChildViewById(root, id);
      if (instrumentTitle == null) break missingId;
      id = R.id.instrumentRowValue;
      TextView instrumentValue = ViewBindings.findChildViewById(root, id);
      if (instrumentValue == null) break missingId;
      // Restores the page as search root for the last two lookups, which would otherwise be
      // searched only inside the rows container.
      root = rootView;
      id = R.id.savingsNav;
      NavBar navBar = ViewBindings.findChildViewById(root, id);
      if (navBar == null) break missingId;
      id = R.id.savingsScroll;
      ScrollView scrollView = ViewBindings.findChildViewById(root, id);
      if (scrollView == null) break missingId;
      // The same keyboard view fills both NumericKeyboardBinding arguments. The Summary is
      // assembled from the rows container and its seven children.
      return new SavingsDepositOrWithdrawPageBinding(rootView, titleText, submitButton, errorIcon, editText, errorMessage,
          keyboardContainer, new NumericKeyboardBinding(keyboard, keyboard), progressBar,
          new Summary(rows, frequencyRow, frequencyError, frequencyValue, instrumentRow, instrumentError, instrumentTitle,
              instrumentValue), navBar, scrollView);
    }
    // root may still be the rows container here if a row lookup failed; either way it only serves
    // to reach resources for the ID name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
