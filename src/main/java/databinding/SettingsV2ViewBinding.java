/*
 * Binds the second settings view: a LinearLayout root with nine children, namely six rows typed as
 * plain View, one TableCellView row and two TextViews. bind resolves them in a fixed order from
 * profileRow to confirmInstrumentMessage. It stops at the first id that is not found and throws
 * with that id's resource name. Only a fully resolved tree reaches the private constructor, which
 * stores each reference in a final field.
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

/** View binding of layout/settings_v2_view.xml. */
public final class SettingsV2ViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * The six rows from profileRow to securityRow are typed View, so callers work with them through
   * the generic View API unless they cast.
   */
  @NonNull
  public final android.view.View profileRow;

  @NonNull
  public final android.view.View paymentMethodsRow;

  @NonNull
  public final android.view.View documentsRow;

  @NonNull
  public final android.view.View helpRow;

  @NonNull
  public final android.view.View notificationsRow;

  @NonNull
  public final android.view.View securityRow;

  /**
   * referralRow is the only row typed as TableCellView, so the layout must declare that class or a
   * subclass under this id.
   */
  @NonNull
  public final com.eldarix.ui.widget.TableCellView referralRow;

  @NonNull
  public final android.widget.TextView termsOfService;

  @NonNull
  public final android.widget.TextView confirmInstrumentMessage;

  /**
   * Ten arguments arrive in lookup order: the root, then the nine children. Because seven of them
   * share the View or TextView type, swapping two would still compile but would bind fields to the
   * wrong views.
   */
  private SettingsV2ViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View profileRow, @NonNull android.view.View paymentMethodsRow, @NonNull android.view.View documentsRow, @NonNull android.view.View helpRow, @NonNull android.view.View notificationsRow, @NonNull android.view.View securityRow, @NonNull com.eldarix.ui.widget.TableCellView referralRow, @NonNull android.widget.TextView termsOfService, @NonNull android.widget.TextView confirmInstrumentMessage) {
    this.rootView = rootView;
    this.profileRow = profileRow;
    this.paymentMethodsRow = paymentMethodsRow;
    this.documentsRow = documentsRow;
    this.helpRow = helpRow;
    this.notificationsRow = notificationsRow;
    this.securityRow = securityRow;
    this.referralRow = referralRow;
    this.termsOfService = termsOfService;
    this.confirmInstrumentMessage = confirmInstrumentMessage;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsV2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsV2ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only; attaching waits for the attachToParent check
    // below.
    View root = inflater.inflate(R.layout.settings_v2_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsV2ViewBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share one id variable. For example, if helpRow is the first view missing, the
    // first three lookups have passed, id is R.id.helpRow at the break, and the remaining five ids
    // are never looked up.
    missingId: {
      id = R.id.profileRow;
      android.view.View profileRow = ViewBindings.findChildViewById(rootView, id);
      if (profileRow == null) {
        break missingId;
      }

      id = R.id.paymentMethodsRow;
      android.view.View paymentMethodsRow = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsRow == null) {
        break missingId;
      }

      id = R.id.documentsRow;
      android.view.View documentsRow = ViewBindings.findChildViewById(rootView, id);
      if (documentsRow == null) {
        break missingId;
      }

      id = R.id.helpRow;
      android.view.View helpRow = ViewBindings.findChildViewById(rootView, id);
      if (helpRow == null) {
        break missingId;
      }

      id = R.id.notificationsRow;
      android.view.View notificationsRow = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRow == null) {
        break missingId;
      }

      id = R.id.securityRow;
      android.view.View securityRow = ViewBindings.findChildViewById(rootView, id);
      if (securityRow == null) {
        break missingId;
      }

      // The result here is assigned to TableCellView rather than View, so a view of another class
      // under this id fails the assignment instead of producing null.
      id = R.id.referralRow;
      com.eldarix.ui.widget.TableCellView referralRow = ViewBindings.findChildViewById(rootView, id);
      if (referralRow == null) {
        break missingId;
      }

      id = R.id.termsOfService;
      android.widget.TextView termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      id = R.id.confirmInstrumentMessage;
      android.widget.TextView confirmInstrumentMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmInstrumentMessage == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null, with the root cast to LinearLayout.
      return new SettingsV2ViewBinding((android.widget.LinearLayout) rootView, profileRow, paymentMethodsRow, documentsRow, helpRow, notificationsRow, securityRow, referralRow, termsOfService, confirmInstrumentMessage);
    }
    // The resource name of the first missing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
