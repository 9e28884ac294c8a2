/*
 * Binds the card layout, exposing two RecyclerViews, a wrapping view, five text views and a NavBar
 * widget as final typed references. Callers get an instance from inflate, which creates the view
 * from the layout resource and optionally attaches it, or from bind on an existing root. bind
 * walks nine ids in a fixed order, stops at the first that is not found and throws with its
 * resource name. Only when all nine resolve does it cast the root to LinearLayout and call the
 * private constructor.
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

/** View binding of layout/card.xml. */
public final class CardBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * The binding only holds the reference; attaching an adapter and a layout manager is left to
   * callers.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView termsList;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView detailsList;

  @NonNull
  public final android.view.View detailsWrap;

  @NonNull
  public final android.widget.TextView bodyText;

  /**
   * A widget type declared outside this package; bind needs the view with this id to be that class
   * or a subclass.
   */
  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar navbar;

  @NonNull
  public final android.widget.TextView paymentAmount;

  @NonNull
  public final android.widget.TextView paymentMethodTitle;

  @NonNull
  public final android.widget.TextView promoMessage;

  private CardBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView termsList, @NonNull android.widget.TextView title, @NonNull androidx.recyclerview.widget.RecyclerView detailsList, @NonNull android.view.View detailsWrap, @NonNull android.widget.TextView bodyText, @NonNull com.eldarix.navigation.ui.widget.NavBar navbar, @NonNull android.widget.TextView paymentAmount, @NonNull android.widget.TextView paymentMethodTitle, @NonNull android.widget.TextView promoMessage) {
    this.rootView = rootView;
    this.termsList = termsList;
    this.title = title;
    this.detailsList = detailsList;
    this.detailsWrap = detailsWrap;
    this.bodyText = bodyText;
    this.navbar = navbar;
    this.paymentAmount = paymentAmount;
    this.paymentMethodTitle = paymentMethodTitle;
    this.promoMessage = promoMessage;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so a single addView does
    // the attaching. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so that a break leaves the failing id behind for the
      // error message.
      id = R.id.termsList;
      androidx.recyclerview.widget.RecyclerView termsList = ViewBindings.findChildViewById(rootView, id);
      if (termsList == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.detailsList;
      androidx.recyclerview.widget.RecyclerView detailsList = ViewBindings.findChildViewById(rootView, id);
      if (detailsList == null) {
        break missingId;
      }

      id = R.id.detailsWrap;
      android.view.View detailsWrap = ViewBindings.findChildViewById(rootView, id);
      if (detailsWrap == null) {
        break missingId;
      }

      id = R.id.bodyText;
      android.widget.TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.navbar;
      // If the view under this id is not a NavBar, the implicit cast at this assignment throws
      // ClassCastException before the null check.
      com.eldarix.navigation.ui.widget.NavBar navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.paymentAmount;
      android.widget.TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitle;
      android.widget.TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.promoMessage;
      android.widget.TextView promoMessage = ViewBindings.findChildViewById(rootView, id);
      if (promoMessage == null) {
        break missingId;
      }

      return new CardBinding((android.widget.LinearLayout) rootView, termsList, title, detailsList, detailsWrap, bodyText, navbar, paymentAmount, paymentMethodTitle, promoMessage);
    }
    // Example: with termsList through bodyText present and navbar absent, the break occurs with id
    // set to R.id.navbar. The message then reads "Missing required view with ID: " followed by
    // navbar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
