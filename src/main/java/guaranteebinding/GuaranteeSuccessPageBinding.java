/*
 * Holds the views of the guarantee success page layout, each looked up once by id so that callers
 * can reach them as fields. inflate builds the layout from its resource and then calls bind. bind
 * looks up the nine child views in a fixed order and creates the binding only when every one of
 * them is found. If one is missing, bind throws an exception naming the first missing id. getRoot
 * returns the root view, which bind casts to LinearLayout.
 */
package guaranteebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/guarantee_success_page.xml. */
public final class GuaranteeSuccessPageBinding implements ViewBinding {
  /**
   * The layout's root view. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView jaldelinAmount;

  @NonNull
  public final android.widget.TextView jaldelinTitleText;

  @NonNull
  public final android.widget.TextView bodyText1;

  @NonNull
  public final android.widget.TextView bodyText2;

  @NonNull
  public final android.widget.TextView bodyText3;

  @NonNull
  public final android.widget.Button button1;

  @NonNull
  public final android.widget.TextView button2;

  @NonNull
  public final android.widget.Button closeButton;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private GuaranteeSuccessPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView titleText, @NonNull android.widget.TextView jaldelinAmount, @NonNull android.widget.TextView jaldelinTitleText, @NonNull android.widget.TextView bodyText1, @NonNull android.widget.TextView bodyText2, @NonNull android.widget.TextView bodyText3, @NonNull android.widget.Button button1, @NonNull android.widget.TextView button2, @NonNull android.widget.Button closeButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.jaldelinAmount = jaldelinAmount;
    this.jaldelinTitleText = jaldelinTitleText;
    this.bodyText1 = bodyText1;
    this.bodyText2 = bodyText2;
    this.bodyText3 = bodyText3;
    this.button1 = button1;
    this.button2 = button2;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the layout file are not applied
   * against any container.
   */
  @NonNull
  public static GuaranteeSuccessPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuaranteeSuccessPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is always inflated unattached and then added to parent by hand when attachToParent
    // is true. In that case parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.guarantee_success_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuaranteeSuccessPageBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // A labeled block: the first lookup that returns null breaks out of it. This skips the
    // constructor call and falls through to the throw below.
    missingId: {
      id = R.id.titleText;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.jaldelinAmount;
      android.widget.TextView jaldelinAmount = ViewBindings.findChildViewById(rootView, id);
      if (jaldelinAmount == null) {
        break missingId;
      }

      id = R.id.jaldelinTitleText;
      android.widget.TextView jaldelinTitleText = ViewBindings.findChildViewById(rootView, id);
      if (jaldelinTitleText == null) {
        break missingId;
      }

      id = R.id.bodyText1;
      android.widget.TextView bodyText1 = ViewBindings.findChildViewById(rootView, id);
      if (bodyText1 == null) {
        break missingId;
      }

      id = R.id.bodyText2;
      android.widget.TextView bodyText2 = ViewBindings.findChildViewById(rootView, id);
      if (bodyText2 == null) {
        break missingId;
      }

      id = R.id.bodyText3;
      android.widget.TextView bodyText3 = ViewBindings.findChildViewById(rootView, id);
      if (bodyText3 == null) {
        break missingId;
      }

      id = R.id.button1;
      android.widget.Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      android.widget.TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.closeButton;
      android.widget.Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups found a view.
      return new GuaranteeSuccessPageBinding((android.widget.LinearLayout) rootView, titleText, jaldelinAmount, jaldelinTitleText, bodyText1, bodyText2, bodyText3, button1, button2, closeButton);
    }
    // getResourceName turns the numeric id into its resource name, so the error message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
