/*
 * Wraps the root of layout create_card_page, a CreateCardPage, so callers can reach it through the
 * ViewBinding interface. Both inflate overloads end in bind, which only casts the root and looks
 * up no child views.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.eldarix.central.R;

/** View binding of layout/create_card_page.xml. */
public final class CreateCardPageBinding implements ViewBinding {
  @NonNull
  private final com.eldarix.card.implementation.createcard.CreateCardPage rootView;

  private CreateCardPageBinding(@NonNull com.eldarix.card.implementation.createcard.CreateCardPage rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public com.eldarix.card.implementation.createcard.CreateCardPage getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCardPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCardPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for the root's layout params and does not attach it. Attaching
    // is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.create_card_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCardPageBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException here.
    return new CreateCardPageBinding((com.eldarix.card.implementation.createcard.CreateCardPage) rootView);
  }
}
