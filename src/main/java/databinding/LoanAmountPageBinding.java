/*
 * Binds fifteen views of the loan amount page under a LinearLayout root: three edit texts, two
 * buttons, a nav bar, a custom message text view, six text views and two plain views. inflate
 * builds the tree, adds it to a parent only on request and calls bind. bind looks up each ID below
 * the root in a fixed order, from loanAmountEditText to messageTextView, and builds the holder
 * only once all fifteen have been found. The first missing ID is thrown as a NullPointerException
 * with its resource name, so no field is ever null.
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

/** View binding of layout/loan_amount_page.xml. */
public final class LoanAmountPageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * The lookup result is cast to EditText on assignment, so the layout element under this ID must
   * be an EditText or a subclass.
   */
  @NonNull
  public final android.widget.EditText loanAmountEditText;

  /**
   * Plain View type: any view under numericKeyboard passes, and widget methods need a further
   * cast.
   */
  @NonNull
  public final android.view.View numericKeyboard;

  @NonNull
  public final android.widget.Button continueButton;

  @NonNull
  public final android.widget.Button learnMorebutton;

  /**
   * Project nav bar widget; a different view type under navbarView throws ClassCastException in
   * bind.
   */
  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar navbarView;

  /**
   * Custom widget type; the assignment in bind casts the found view to it.
   */
  @NonNull
  public final com.eldarix.ui.widget.MessageTextView loanJaldelinAmount;

  @NonNull
  public final android.widget.TextView loanAmountErrorMessage;

  @NonNull
  public final android.widget.EditText loanAmountEditTextTitle;

  @NonNull
  public final android.widget.EditText loanAmountEditTextSubtext;

  @NonNull
  public final android.widget.TextView loanAmountTitle;

  @NonNull
  public final android.widget.TextView loanAmountHelp;

  @NonNull
  public final android.widget.TextView loanAmountEditTextUnderline;

  @NonNull
  public final android.widget.TextView loanAmountScrollView;

  @NonNull
  public final android.widget.TextView loanAmountMinimum;

  /**
   * Plain View, so the lookup accepts any view type under messageTextView.
   */
  @NonNull
  public final android.view.View messageTextView;

  /**
   * Private; bind passes the arguments in the same order as the fields, each already null-checked.
   */
  private LoanAmountPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText loanAmountEditText, @NonNull android.view.View numericKeyboard, @NonNull android.widget.Button continueButton, @NonNull android.widget.Button learnMorebutton, @NonNull com.eldarix.navigation.ui.widget.NavBar navbarView, @NonNull com.eldarix.ui.widget.MessageTextView loanJaldelinAmount, @NonNull android.widget.TextView loanAmountErrorMessage, @NonNull android.widget.EditText loanAmountEditTextTitle, @NonNull android.widget.EditText loanAmountEditTextSubtext, @NonNull android.widget.TextView loanAmountTitle, @NonNull android.widget.TextView loanAmountHelp, @NonNull android.widget.TextView loanAmountEditTextUnderline, @NonNull android.widget.TextView loanAmountScrollView, @NonNull android.widget.TextView loanAmountMinimum, @NonNull android.view.View messageTextView) {
    this.rootView = rootView;
    this.loanAmountEditText = loanAmountEditText;
    this.numericKeyboard = numericKeyboard;
    this.continueButton = continueButton;
    this.learnMorebutton = learnMorebutton;
    this.navbarView = navbarView;
    this.loanJaldelinAmount = loanJaldelinAmount;
    this.loanAmountErrorMessage = loanAmountErrorMessage;
    this.loanAmountEditTextTitle = loanAmountEditTextTitle;
    this.loanAmountEditTextSubtext = loanAmountEditTextSubtext;
    this.loanAmountTitle = loanAmountTitle;
    this.loanAmountHelp = loanAmountHelp;
    this.loanAmountEditTextUnderline = loanAmountEditTextUnderline;
    this.loanAmountScrollView = loanAmountScrollView;
    this.loanAmountMinimum = loanAmountMinimum;
    this.messageTextView = messageTextView;
  }

  /**
   * Returns the root cast in bind, the same view that inflate created or the caller passed in.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no parent layout parameters.
   */
  @NonNull
  public static LoanAmountPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanAmountPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false means the inflater never attaches; the next step attaches only when attachToParent is
    // true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.loan_amount_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanAmountPageBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup; it is the only state the failure path after the block
    // reads.
    int id;
    missingId: {
      // Lookups run top to bottom, so when several IDs are absent, the first one in this order is
      // the one reported.
      id = R.id.loanAmountEditText;
      android.widget.EditText loanAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountEditText == null) {
        break missingId;
      }

      id = R.id.numericKeyboard;
      android.view.View numericKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (numericKeyboard == null) {
        break missingId;
      }

      id = R.id.continueButton;
      android.widget.Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.learnMorebutton;
      android.widget.Button learnMorebutton = ViewBindings.findChildViewById(rootView, id);
      if (learnMorebutton == null) {
        break missingId;
      }

      id = R.id.navbarView;
      com.eldarix.navigation.ui.widget.NavBar navbarView = ViewBindings.findChildViewById(rootView, id);
      if (navbarView == null) {
        break missingId;
      }

      id = R.id.loanJaldelinAmount;
      com.eldarix.ui.widget.MessageTextView loanJaldelinAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanJaldelinAmount == null) {
        break missingId;
      }

      id = R.id.loanAmountErrorMessage;
      android.widget.TextView loanAmountErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountErrorMessage == null) {
        break missingId;
      }

      id = R.id.loanAmountEditTextTitle;
      android.widget.EditText loanAmountEditTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountEditTextTitle == null) {
        break missingId;
      }

      id = R.id.loanAmountEditTextSubtext;
      android.widget.EditText loanAmountEditTextSubtext = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountEditTextSubtext == null) {
        break missingId;
      }

      id = R.id.loanAmountTitle;
      android.widget.TextView loanAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountTitle == null) {
        break missingId;
      }

      id = R.id.loanAmountHelp;
      android.widget.TextView loanAmountHelp = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountHelp == null) {
        break missingId;
      }

      id = R.id.loanAmountEditTextUnderline;
      android.widget.TextView loanAmountEditTextUnderline = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountEditTextUnderline == null) {
        break missingId;
      }

      id = R.id.loanAmountScrollView;
      android.widget.TextView loanAmountScrollView = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountScrollView == null) {
        break missingId;
      }

      id = R.id.loanAmountMinimum;
      android.widget.TextView loanAmountMinimum = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountMinimum == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all fifteen views were found.
      id = R.id.messageTextView;
      android.view.View messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LoanAmountPageBinding((android.widget.LinearLayout) rootView, loanAmountEditText, numericKeyboard, continueButton, learnMorebutton, navbarView, loanJaldelinAmount, loanAmountErrorMessage, loanAmountEditTextTitle, loanAmountEditTextSubtext, loanAmountTitle, loanAmountHelp, loanAmountEditTextUnderline, loanAmountScrollView, loanAmountMinimum, messageTextView);
    }
    // Example: if continueButton is absent, the first two lookups succeed, id stays at
    // continueButton, and the message gives that ID in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
