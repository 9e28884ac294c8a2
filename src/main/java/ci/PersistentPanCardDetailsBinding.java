/*
 * Binds the persistent_pan_card_details layout's views to typed fields: the card view, three
 * buttons, the collapsing nav bar, the amount and description text, the card settings, payment
 * plan and autopay rows with their dividers, and the disclosure views. The inflate overloads
 * inflate the layout, optionally add it to a parent, and hand the root to bind. bind resolves each
 * child by id in field order and stops at the first missing one. It reports that id by resource
 * name in a NullPointerException, so a layout that drops or renames any of these ids fails here
 * rather than later.
 */
package ci;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/persistent_pan_card_details.xml. */
public final class PersistentPanCardDetailsBinding implements ViewBinding {
  /**
   * The layout's own top view, cast from the inflated root in bind; getRoot returns it for callers
   * to place in their hierarchy.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View cardView;

  @NonNull
  public final android.widget.Button singleButton;

  @NonNull
  public final android.widget.Button buttonRight;

  @NonNull
  public final android.widget.Button buttonLeft;

  @NonNull
  public final com.eldarix.navigation.ui.widget.CollapsibleNavBar navbar;

  @NonNull
  public final android.widget.TextView amount;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView cardSettingsTitle;

  @NonNull
  public final android.view.View cardEdit;

  @NonNull
  public final android.widget.TextView cardPaymentPlan;

  @NonNull
  public final android.widget.TextView cardPaymentPlanTitle;

  @NonNull
  public final android.view.View paymentPlanDivider;

  @NonNull
  public final android.widget.TextView autopayTitle;

  @NonNull
  public final android.widget.TextView autopayTitleOnOff;

  @NonNull
  public final android.widget.TextView autopayCard;

  @NonNull
  public final android.view.View autoPayDivider;

  @NonNull
  public final android.widget.TextView disclosure;

  /**
   * Held as a plain View under the same name as its id, R.id.PersistentPanDisclosureBinding; bind
   * looks it up last.
   */
  @NonNull
  public final android.view.View PersistentPanDisclosureBinding;

  /**
   * Private, so instances come only from bind, after each view has been checked non-null.
   */
  private PersistentPanCardDetailsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View cardView, @NonNull android.widget.Button singleButton, @NonNull android.widget.Button buttonRight, @NonNull android.widget.Button buttonLeft, @NonNull com.eldarix.navigation.ui.widget.CollapsibleNavBar navbar, @NonNull android.widget.TextView amount, @NonNull android.widget.TextView description, @NonNull android.widget.TextView cardSettingsTitle, @NonNull android.view.View cardEdit, @NonNull android.widget.TextView cardPaymentPlan, @NonNull android.widget.TextView cardPaymentPlanTitle, @NonNull android.view.View paymentPlanDivider, @NonNull android.widget.TextView autopayTitle, @NonNull android.widget.TextView autopayTitleOnOff, @NonNull android.widget.TextView autopayCard, @NonNull android.view.View autoPayDivider, @NonNull android.widget.TextView disclosure, @NonNull android.view.View PersistentPanDisclosureBinding) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.singleButton = singleButton;
    this.buttonRight = buttonRight;
    this.buttonLeft = buttonLeft;
    this.navbar = navbar;
    this.amount = amount;
    this.description = description;
    this.cardSettingsTitle = cardSettingsTitle;
    this.cardEdit = cardEdit;
    this.cardPaymentPlan = cardPaymentPlan;
    this.cardPaymentPlanTitle = cardPaymentPlanTitle;
    this.paymentPlanDivider = paymentPlanDivider;
    this.autopayTitle = autopayTitle;
    this.autopayTitleOnOff = autopayTitleOnOff;
    this.autopayCard = autopayCard;
    this.autoPayDivider = autoPayDivider;
    this.disclosure = disclosure;
    this.PersistentPanDisclosureBinding = PersistentPanDisclosureBinding;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static PersistentPanCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersistentPanCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false even when attaching, so the returned root is the layout's own and not the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.persistent_pan_card_details, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersistentPanCardDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so once the block is left by a break it still holds the id that
    // failed.
    int id;
    // A labelled block used in place of nested ifs. Example: if cardView and singleButton are
    // found but buttonRight is null, the block breaks with id still set to R.id.buttonRight. The
    // message then names buttonRight, and buttonLeft and the later ids are never looked up.
    missingId: {
      id = R.id.cardView;
      android.view.View cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.singleButton;
      android.widget.Button singleButton = ViewBindings.findChildViewById(rootView, id);
      if (singleButton == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      android.widget.Button buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.buttonLeft;
      android.widget.Button buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.navbar;
      com.eldarix.navigation.ui.widget.CollapsibleNavBar navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.amount;
      android.widget.TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.description;
      android.widget.TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.cardSettingsTitle;
      android.widget.TextView cardSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSettingsTitle == null) {
        break missingId;
      }

      id = R.id.cardEdit;
      android.view.View cardEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardEdit == null) {
        break missingId;
      }

      id = R.id.cardPaymentPlan;
      android.widget.TextView cardPaymentPlan = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentPlan == null) {
        break missingId;
      }

      id = R.id.cardPaymentPlanTitle;
      android.widget.TextView cardPaymentPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentPlanTitle == null) {
        break missingId;
      }

      id = R.id.paymentPlanDivider;
      android.view.View paymentPlanDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlanDivider == null) {
        break missingId;
      }

      id = R.id.autopayTitle;
      android.widget.TextView autopayTitle = ViewBindings.findChildViewById(rootView, id);
      if (autopayTitle == null) {
        break missingId;
      }

      id = R.id.autopayTitleOnOff;
      android.widget.TextView autopayTitleOnOff = ViewBindings.findChildViewById(rootView, id);
      if (autopayTitleOnOff == null) {
        break missingId;
      }

      id = R.id.autopayCard;
      android.widget.TextView autopayCard = ViewBindings.findChildViewById(rootView, id);
      if (autopayCard == null) {
        break missingId;
      }

      id = R.id.autoPayDivider;
      android.view.View autoPayDivider = ViewBindings.findChildViewById(rootView, id);
      if (autoPayDivider == null) {
        break missingId;
      }

      id = R.id.disclosure;
      android.widget.TextView disclosure = ViewBindings.findChildViewById(rootView, id);
      if (disclosure == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means each earlier id resolved.
      id = R.id.PersistentPanDisclosureBinding;
      android.view.View PersistentPanDisclosureBinding = ViewBindings.findChildViewById(rootView, id);
      if (PersistentPanDisclosureBinding == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new PersistentPanCardDetailsBinding((android.widget.LinearLayout) rootView, cardView, singleButton, buttonRight, buttonLeft, navbar, amount, description, cardSettingsTitle, cardEdit, cardPaymentPlan, cardPaymentPlanTitle, paymentPlanDivider, autopayTitle, autopayTitleOnOff, autopayCard, autoPayDivider, disclosure, PersistentPanDisclosureBinding);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error names
    // the view rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException; a missing required view is never returned as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
