/*
 * Inflates the transaction header item layout and binds its views. Two text views must be present,
 * but only the left one is kept, as titleText, beside the FrameLayout root.
 */
package app.savings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.savings.IdResources;
import app.savings.LayoutResources;

public final class TransactionItemHeaderBinding {
  public final FrameLayout rootView;

  public final TextView titleText;

  public TransactionItemHeaderBinding(FrameLayout rootView, TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  public static TransactionItemHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false: parent only supplies layout params, and attaching the returned view
    // is left to the caller.
    View view = inflater.inflate(LayoutResources.transaction_item_header, parent, false);
      int id;
      missingId: {
        id = IdResources.transactionItemHeaderLeft;
        TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
          break missingId;
        }

        // The right-hand text view must exist or inflate throws, though it is not passed to the
        // constructor.
        id = IdResources.transactionItemHeaderRight;
        TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (subtitleText == null) {
          break missingId;
        }

        // The inflated root must be a FrameLayout for this cast to succeed.
        return new TransactionItemHeaderBinding((FrameLayout) view, titleText);
      }
      // id still holds the id of the lookup that failed, so the message names that view.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
