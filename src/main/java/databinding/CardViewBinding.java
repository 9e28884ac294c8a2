/*
 * Holds typed references to the twenty-six child views of the card view layout plus its
 * LinearLayout root. Callers get an instance only through inflate or bind: inflate creates the
 * view tree and hands it to bind, which resolves every ID in a fixed order and builds the binding
 * through the private constructor. Because bind stops at the first ID it cannot find, any instance
 * that exists has all its fields non-null. The fields are final, so each keeps pointing at the
 * same view for the instance's lifetime.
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

/** View binding of layout/card_view.xml. */
public final class CardViewBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers can place it without a cast.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button cardButton;

  /**
   * Several fields, this one included, are typed as plain View, so callers must cast before using
   * any subclass API; the lookup requires nothing of them beyond being a View.
   */
  @NonNull
  public final android.view.View persistentPanCardView;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.view.View deactivatedView;

  @NonNull
  public final android.view.View endDateView;

  @NonNull
  public final android.widget.TextView cardNumberView;

  @NonNull
  public final android.view.View activatedView;

  @NonNull
  public final android.widget.TextView cardholderNameView;

  @NonNull
  public final android.widget.TextView detailsView;

  @NonNull
  public final android.view.View cardView;

  @NonNull
  public final android.widget.Button singleButton;

  @NonNull
  public final android.view.View buttonRight;

  @NonNull
  public final android.view.View buttonLeft;

  /**
   * The assignment in bind casts the found view to this custom widget type, so a view of another
   * class under this ID throws ClassCastException instead of producing a binding.
   */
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
  public final android.view.View autopayTitleOnOff;

  @NonNull
  public final android.view.View autopayCard;

  @NonNull
  public final android.view.View autoPayDivider;

  @NonNull
  public final android.widget.TextView disclosure;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor itself stores them without checks.
   */
  private CardViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button cardButton, @NonNull android.view.View persistentPanCardView, @NonNull android.widget.FrameLayout container, @NonNull android.view.View deactivatedView, @NonNull android.view.View endDateView, @NonNull android.widget.TextView cardNumberView, @NonNull android.view.View activatedView, @NonNull android.widget.TextView cardholderNameView, @NonNull android.widget.TextView detailsView, @NonNull android.view.View cardView, @NonNull android.widget.Button singleButton, @NonNull android.view.View buttonRight, @NonNull android.view.View buttonLeft, @NonNull com.eldarix.navigation.ui.widget.CollapsibleNavBar navbar, @NonNull android.widget.TextView amount, @NonNull android.widget.TextView description, @NonNull android.widget.TextView cardSettingsTitle, @NonNull android.view.View cardEdit, @NonNull android.widget.TextView cardPaymentPlan, @NonNull android.widget.TextView cardPaymentPlanTitle, @NonNull android.view.View paymentPlanDivider, @NonNull android.widget.TextView autopayTitle, @NonNull android.view.View autopayTitleOnOff, @NonNull android.view.View autopayCard, @NonNull android.view.View autoPayDivider, @NonNull android.widget.TextView disclosure) {
    this.rootView = rootView;
    this.cardButton = cardButton;
    this.persistentPanCardView = persistentPanCardView;
    this.container = container;
    this.deactivatedView = deactivatedView;
    this.endDateView = endDateView;
    this.cardNumberView = cardNumberView;
    this.activatedView = activatedView;
    this.cardholderNameView = cardholderNameView;
    this.detailsView = detailsView;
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
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML have no parent to resolve
   * against, and the result is left detached.
   */
  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is handled after inflation instead of by the inflater, so a parent can still
    // supply layout params while the caller decides whether to add the view; with attachToParent
    // true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved; it is assigned before each lookup so that, when a break leaves
    // the labeled block, it names exactly the view that was not found.
    int id;
    // The labeled block is a single failure exit: every null check breaks out to the error code
    // below, while success returns from inside, so the throw is reached only when a view is
    // missing.
    missingId: {
      // IDs are checked in this fixed order, and the first absent one stops the scan; for example,
      // if both cardButton and navbar are missing, only cardButton is reported because it is tried
      // first.
      id = R.id.cardButton;
      // findChildViewById searches beneath rootView; its generic result is cast to Button on this
      // assignment, so a view of the wrong type throws ClassCastException here rather than later.
      android.widget.Button cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.persistentPanCardView;
      android.view.View persistentPanCardView = ViewBindings.findChildViewById(rootView, id);
      if (persistentPanCardView == null) {
        break missingId;
      }

      id = R.id.container;
      android.widget.FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.deactivatedView;
      android.view.View deactivatedView = ViewBindings.findChildViewById(rootView, id);
      if (deactivatedView == null) {
        break missingId;
      }

      id = R.id.endDateView;
      android.view.View endDateView = ViewBindings.findChildViewById(rootView, id);
      if (endDateView == null) {
        break missingId;
      }

      id = R.id.cardNumberView;
      android.widget.TextView cardNumberView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberView == null) {
        break missingId;
      }

      id = R.id.activatedView;
      android.view.View activatedView = ViewBindings.findChildViewById(rootView, id);
      if (activatedView == null) {
        break missingId;
      }

      id = R.id.cardholderNameView;
      android.widget.TextView cardholderNameView = ViewBindings.findChildViewById(rootView, id);
      if (cardholderNameView == null) {
        break missingId;
      }

      id = R.id.detailsView;
      android.widget.TextView detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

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
      android.view.View buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.buttonLeft;
      android.view.View buttonLeft = ViewBindings.findChildViewById(rootView, id);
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
      android.view.View autopayTitleOnOff = ViewBindings.findChildViewById(rootView, id);
      if (autopayTitleOnOff == null) {
        break missingId;
      }

      id = R.id.autopayCard;
      android.view.View autopayCard = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all twenty-six lookups succeeded; the root cast requires the bound view
      // to be a LinearLayout, so any other root type throws ClassCastException.
      return new CardViewBinding((android.widget.LinearLayout) rootView, cardButton, persistentPanCardView, container, deactivatedView, endDateView, cardNumberView, activatedView, cardholderNameView, detailsView, cardView, singleButton, buttonRight, buttonLeft, navbar, amount, description, cardSettingsTitle, cardEdit, cardPaymentPlan, cardPaymentPlanTitle, paymentPlanDivider, autopayTitle, autopayTitleOnOff, autopayCard, autoPayDivider, disclosure);
    }
    // Turns the numeric ID of the first missing view into its full resource name so the message
    // names the view, for example one ending in id/disclosure when that last lookup was the one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
