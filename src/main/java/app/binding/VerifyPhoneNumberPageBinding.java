/*
 * Binds the views of the phone verification page. inflate builds the layout from its resource
 * without letting the inflater attach it, adds the result to the parent itself when asked, and
 * passes that root to bind. bind finds each of five required children by id, in a fixed order, and
 * wraps them with the root, cast to FrameLayout, in a new binding. getRoot gives that root back to
 * code that only knows the ViewBinding interface.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/verify_phone_number_page.xml, whose root is the VerifyPhoneNumberPage (a FrameLayout). */
public final class VerifyPhoneNumberPageBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.EditText verifyPhonePin;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar verifyPhoneNumberNavView;

  @NonNull
  public final android.widget.TextView verifyPhoneNumberSubheading;

  @NonNull
  public final android.widget.TextView verifyPhoneHelp;

  @NonNull
  public final android.view.View verifyPhoneNumberKeypad;

  private VerifyPhoneNumberPageBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.EditText verifyPhonePin, @NonNull com.eldarix.navigation.ui.widget.NavBar verifyPhoneNumberNavView, @NonNull android.widget.TextView verifyPhoneNumberSubheading, @NonNull android.widget.TextView verifyPhoneHelp, @NonNull android.view.View verifyPhoneNumberKeypad) {
    this.rootView = rootView;
    this.verifyPhonePin = verifyPhonePin;
    this.verifyPhoneNumberNavView = verifyPhoneNumberNavView;
    this.verifyPhoneNumberSubheading = verifyPhoneNumberSubheading;
    this.verifyPhoneHelp = verifyPhoneHelp;
    this.verifyPhoneNumberKeypad = verifyPhoneNumberKeypad;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyPhoneNumberPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached, and the layout attributes of the root element have
    // no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyPhoneNumberPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attachToRoot stays
    // false because a true value makes the inflater return the parent, and bind must receive the
    // layout's own root.
    View root = inflater.inflate(R.layout.verify_phone_number_page, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyPhoneNumberPageBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that found nothing; the
    // labelled block lets every failure share the one throw below.
    int id;
    missingId: {
      id = R.id.verifyPhonePin;
      android.widget.EditText verifyPhonePin = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhonePin == null) {
        break missingId;
      }

      id = R.id.verifyPhoneNumberNavView;
      com.eldarix.navigation.ui.widget.NavBar verifyPhoneNumberNavView = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneNumberNavView == null) {
        break missingId;
      }

      id = R.id.verifyPhoneNumberSubheading;
      android.widget.TextView verifyPhoneNumberSubheading = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneNumberSubheading == null) {
        break missingId;
      }

      id = R.id.verifyPhoneHelp;
      android.widget.TextView verifyPhoneHelp = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneHelp == null) {
        break missingId;
      }

      id = R.id.verifyPhoneNumberKeypad;
      // Typed as plain View, so any view class is accepted under this id.
      android.view.View verifyPhoneNumberKeypad = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneNumberKeypad == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast throws ClassCastException when
      // the view passed in is not a FrameLayout.
      return new VerifyPhoneNumberPageBinding((android.widget.FrameLayout) rootView, verifyPhonePin, verifyPhoneNumberNavView, verifyPhoneNumberSubheading, verifyPhoneHelp, verifyPhoneNumberKeypad);
    }
    // getResourceName gives the full name, so a missing pin field is reported in the form
    // package:id/verifyPhonePin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
