/*
 * Inflates the add-ACH confirm layout and holds its table root plus the account and routing number
 * text views. inflate looks up each child by id and either returns a complete binding or throws,
 * naming the first id it could not find.
 */
package payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.payment.ui.PaymentLayoutIds;
import app.payment.ui.PaymentViewIds;

import androidx.viewbinding.ViewBindings;

/** AddAchConfirmInfoBinding class. */
public final class AddAchConfirmInfoBinding {

  @NonNull public final TableLayout layout;

  @NonNull public final TextView accountNumberView;

  @NonNull public final TextView routingNumberView;

  public AddAchConfirmInfoBinding(
      @NonNull final TableLayout layout,
      @NonNull final TextView accountNumberView,
      @NonNull final TextView routingNumberView) {
    this.layout = layout;
    this.accountNumberView = accountNumberView;
    this.routingNumberView = routingNumberView;
  }

  @NonNull
  public static AddAchConfirmInfoBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned table to a
    // container itself.
    final View rootView = inflater.inflate(PaymentLayoutIds.add_ach_confirm_info, null, false);
    // The root must be a TableLayout, or this cast throws ClassCastException before any lookup
    // runs.
    final TableLayout layout = (TableLayout) rootView;
    // id is reused for each lookup, so on failure it still holds the id that came back null. For
    // example, a missing routing number leaves confirmRoutingNumber for the message.
    int id = PaymentViewIds.confirmAccountNumber;
    final TextView accountNumberView = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (accountNumberView != null) {
      id = PaymentViewIds.confirmRoutingNumber;
      final TextView routingNumberView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (routingNumberView != null) {
        return new AddAchConfirmInfoBinding(layout, accountNumberView, routingNumberView);
      }
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
