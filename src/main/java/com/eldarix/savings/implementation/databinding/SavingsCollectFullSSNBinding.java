/*
 * Gives typed access to the root LinearLayout and two child views of the savings_collect_full_ssn
 * layout. inflate creates the view tree and then calls bind. bind looks up each required child by
 * id and builds the binding only when all of them are found; otherwise it throws, naming the first
 * id it could not find.
 */
package com.eldarix.savings.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.savings.implementation.R;

/** View binding of layout/savings_collect_full_ssn.xml. */
public final class SavingsCollectFullSSNBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar savingsNavbarView;

  @NonNull
  public final android.view.View confirmPiiFullSsn;

  private SavingsCollectFullSSNBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.navigation.ui.widget.NavBar savingsNavbarView, @NonNull android.view.View confirmPiiFullSsn) {
    this.rootView = rootView;
    this.savingsNavbarView = savingsNavbarView;
    this.confirmPiiFullSsn = confirmPiiFullSsn;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsCollectFullSSNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsCollectFullSSNBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching, and the root is added by hand, so bind gets the
    // layout's own root rather than the parent; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.savings_collect_full_ssn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsCollectFullSSNBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each lookup jump to the shared error path with id still set to the
    // missing view; e.g. if the nav bar is found but confirmPiiFullSsn is not, id holds
    // R.id.confirmPiiFullSsn when the block exits.
    missingId: {
      id = R.id.savingsNavbarView;
      com.eldarix.navigation.ui.widget.NavBar savingsNavbarView = ViewBindings.findChildViewById(rootView, id);
      if (savingsNavbarView == null) {
        break missingId;
      }

      id = R.id.confirmPiiFullSsn;
      android.view.View confirmPiiFullSsn = ViewBindings.findChildViewById(rootView, id);
      if (confirmPiiFullSsn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SavingsCollectFullSSNBinding((android.widget.LinearLayout) rootView, savingsNavbarView, confirmPiiFullSsn);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
