/*
 * Binds the cell layout, a LinearLayout whose twelve child views (icons, header and side texts, a
 * divider, a badge image and a button) are exposed as final fields. Instances are created only by
 * bind, either directly on an existing view or through inflate, which first builds the tree from
 * the layout resource. bind resolves the IDs one at a time and throws on the first missing view.
 * Callers therefore never see a binding with a null field and can set texts or icons on any of
 * them without checks.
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

/** View binding of layout/cell.xml. */
public final class CellBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView tableCellLeftIcon;

  /**
   * Found by ID like the others; because bind searches the whole tree under the root, the other
   * fields resolve whether or not they are nested inside this container.
   */
  @NonNull
  public final android.widget.FrameLayout tableCellRightWrapper;

  @NonNull
  public final android.widget.ImageView tableCellRightIcon;

  @NonNull
  public final android.widget.TextView tableCellSubHeader;

  @NonNull
  public final android.widget.TextView tableCellHeaderLabel;

  @NonNull
  public final android.widget.TextView tableCellHeader;

  @NonNull
  public final android.widget.TextView tableCellRightText;

  @NonNull
  public final android.widget.TextView tableCellSubRightText;

  /**
   * The divider is the only field here typed as plain View, so it carries no widget-specific API.
   */
  @NonNull
  public final android.view.View tableCellBottomDivider;

  @NonNull
  public final android.widget.TextView tableCellBottomText;

  @NonNull
  public final android.widget.ImageView tableCellLeftIconBadge;

  @NonNull
  public final android.widget.Button tableCellRightButton;

  /**
   * Arguments must come in exactly the order bind supplies them; several share the TextView or
   * ImageView type, so swapping two would still compile but bind the wrong views.
   */
  private CellBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView tableCellLeftIcon, @NonNull android.widget.FrameLayout tableCellRightWrapper, @NonNull android.widget.ImageView tableCellRightIcon, @NonNull android.widget.TextView tableCellSubHeader, @NonNull android.widget.TextView tableCellHeaderLabel, @NonNull android.widget.TextView tableCellHeader, @NonNull android.widget.TextView tableCellRightText, @NonNull android.widget.TextView tableCellSubRightText, @NonNull android.view.View tableCellBottomDivider, @NonNull android.widget.TextView tableCellBottomText, @NonNull android.widget.ImageView tableCellLeftIconBadge, @NonNull android.widget.Button tableCellRightButton) {
    this.rootView = rootView;
    this.tableCellLeftIcon = tableCellLeftIcon;
    this.tableCellRightWrapper = tableCellRightWrapper;
    this.tableCellRightIcon = tableCellRightIcon;
    this.tableCellSubHeader = tableCellSubHeader;
    this.tableCellHeaderLabel = tableCellHeaderLabel;
    this.tableCellHeader = tableCellHeader;
    this.tableCellRightText = tableCellRightText;
    this.tableCellSubRightText = tableCellSubRightText;
    this.tableCellBottomDivider = tableCellBottomDivider;
    this.tableCellBottomText = tableCellBottomText;
    this.tableCellLeftIconBadge = tableCellLeftIconBadge;
    this.tableCellRightButton = tableCellRightButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment, which leaves the root detached for the
   * caller to place.
   */
  @NonNull
  public static CellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view separately keeps parent-derived layout
    // params while the flag decides attachment; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBinding bind(@NonNull View rootView) {
    // id is reused for each lookup and read only on the failure path, where it names the missing
    // view.
    int id;
    missingId: {
      id = R.id.tableCellLeftIcon;
      android.widget.ImageView tableCellLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (tableCellLeftIcon == null) {
        break missingId;
      }

      id = R.id.tableCellRightWrapper;
      android.widget.FrameLayout tableCellRightWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tableCellRightWrapper == null) {
        break missingId;
      }

      id = R.id.tableCellRightIcon;
      android.widget.ImageView tableCellRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (tableCellRightIcon == null) {
        break missingId;
      }

      id = R.id.tableCellSubHeader;
      android.widget.TextView tableCellSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tableCellSubHeader == null) {
        break missingId;
      }

      // tableCellHeaderLabel is checked before tableCellHeader; if both are absent, the exception
      // names the label, since the scan stops at the first null.
      id = R.id.tableCellHeaderLabel;
      android.widget.TextView tableCellHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tableCellHeaderLabel == null) {
        break missingId;
      }

      id = R.id.tableCellHeader;
      android.widget.TextView tableCellHeader = ViewBindings.findChildViewById(rootView, id);
      if (tableCellHeader == null) {
        break missingId;
      }

      id = R.id.tableCellRightText;
      android.widget.TextView tableCellRightText = ViewBindings.findChildViewById(rootView, id);
      if (tableCellRightText == null) {
        break missingId;
      }

      id = R.id.tableCellSubRightText;
      android.widget.TextView tableCellSubRightText = ViewBindings.findChildViewById(rootView, id);
      if (tableCellSubRightText == null) {
        break missingId;
      }

      id = R.id.tableCellBottomDivider;
      android.view.View tableCellBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (tableCellBottomDivider == null) {
        break missingId;
      }

      id = R.id.tableCellBottomText;
      android.widget.TextView tableCellBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tableCellBottomText == null) {
        break missingId;
      }

      id = R.id.tableCellLeftIconBadge;
      android.widget.ImageView tableCellLeftIconBadge = ViewBindings.findChildViewById(rootView, id);
      if (tableCellLeftIconBadge == null) {
        break missingId;
      }

      id = R.id.tableCellRightButton;
      android.widget.Button tableCellRightButton = ViewBindings.findChildViewById(rootView, id);
      if (tableCellRightButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root cast throws
      // ClassCastException if the bound view is not a LinearLayout.
      return new CellBinding((android.widget.LinearLayout) rootView, tableCellLeftIcon, tableCellRightWrapper, tableCellRightIcon, tableCellSubHeader, tableCellHeaderLabel, tableCellHeader, tableCellRightText, tableCellSubRightText, tableCellBottomDivider, tableCellBottomText, tableCellLeftIconBadge, tableCellRightButton);
    }
    // getResourceName yields the full package:type/entry name, so the message reads "Missing
    // required view with ID: " followed by a name ending in id/tableCellRightButton when that last
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
