/*
 * Binds the trading-unavailable page layout to typed fields for its dismiss button, its footer
 * text and one further view. Inflation and binding run through one path: inflate creates the tree
 * and calls bind. bind finds the three children in a fixed order and builds the binding. If one is
 * absent, bind throws a NullPointerException naming that id, so no instance ever holds a null
 * view.
 */
package cryptobinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/crypto_trading_unavailable_page.xml. */
public final class CryptoTradingUnavailablePageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button dismissButton;

  @NonNull
  public final android.widget.TextView footer;

  /**
   * The name is used as it stands. The field is typed as plain View, so anything beyond View
   * methods needs a cast by the caller.
   */
  @NonNull
  public final android.view.View ViewLookup;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private CryptoTradingUnavailablePageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button dismissButton, @NonNull android.widget.TextView footer, @NonNull android.view.View ViewLookup) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.footer = footer;
    this.ViewLookup = ViewLookup;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoTradingUnavailablePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoTradingUnavailablePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is attached by hand afterwards so that the returned value is the page's own root,
    // not the parent.
    View root = inflater.inflate(R.layout.crypto_trading_unavailable_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoTradingUnavailablePageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as dismissButton, footer, ViewLookup. When several views are missing, only the
    // first in that order is reported.
    missingId: {
      id = R.id.dismissButton;
      android.widget.Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.footer;
      android.widget.TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ViewLookup;
      android.view.View ViewLookup = ViewBindings.findChildViewById(rootView, id);
      if (ViewLookup == null) {
        break missingId;
      }

      return new CryptoTradingUnavailablePageBinding((android.widget.LinearLayout) rootView, dismissButton, footer, ViewLookup);
    }
    // id holds the last id tried, which is the one that failed, so the message names the right
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
