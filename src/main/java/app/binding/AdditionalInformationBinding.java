package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/additional_information.xml. */
public final class AdditionalInformationBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View additionalInfoAuthorize;

  @NonNull
  public final app.textfield2.ValidatedTextField addressLine1Field;

  @NonNull
  public final app.textfield2.ValidatedTextField cityField;

  @NonNull
  public final app.textfield2.ValidatedTextField stateField;

  @NonNull
  public final app.textfield2.ValidatedTextField zipcodeField;

  @NonNull
  public final app.textfield2.ValidatedTextField ssnField;

  @NonNull
  public final android.widget.Button continueButton;

  @NonNull
  public final android.widget.TextView addressLine2Field;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView statesDropdownView;

  @NonNull
  public final android.widget.TextView address1;

  @NonNull
  public final android.widget.TextView city;

  @NonNull
  public final android.widget.TextView state;

  @NonNull
  public final android.widget.TextView zip;

  @NonNull
  public final android.view.View ssn;

  @NonNull
  public final android.widget.Button submitButton;

  @NonNull
  public final android.view.View additionalInfoNav;

  @NonNull
  public final android.widget.TextView body;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout ssnLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout address1Layout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout address2Layout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout cityLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout stateLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout zipLayout;

  @NonNull
  public final android.widget.TextView address2;

  private AdditionalInformationBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View additionalInfoAuthorize, @NonNull app.textfield2.ValidatedTextField addressLine1Field, @NonNull app.textfield2.ValidatedTextField cityField, @NonNull app.textfield2.ValidatedTextField stateField, @NonNull app.textfield2.ValidatedTextField zipcodeField, @NonNull app.textfield2.ValidatedTextField ssnField, @NonNull android.widget.Button continueButton, @NonNull android.widget.TextView addressLine2Field, @NonNull androidx.compose.ui.platform.ComposeView statesDropdownView, @NonNull android.widget.TextView address1, @NonNull android.widget.TextView city, @NonNull android.widget.TextView state, @NonNull android.widget.TextView zip, @NonNull android.view.View ssn, @NonNull android.widget.Button submitButton, @NonNull android.view.View additionalInfoNav, @NonNull android.widget.TextView body, @NonNull com.google.android.material.textfield.TextInputLayout ssnLayout, @NonNull com.google.android.material.textfield.TextInputLayout address1Layout, @NonNull com.google.android.material.textfield.TextInputLayout address2Layout, @NonNull com.google.android.material.textfield.TextInputLayout cityLayout, @NonNull com.google.android.material.textfield.TextInputLayout stateLayout, @NonNull com.google.android.material.textfield.TextInputLayout zipLayout, @NonNull android.widget.TextView address2) {
    this.rootView = rootView;
    this.additionalInfoAuthorize = additionalInfoAuthorize;
    this.addressLine1Field = addressLine1Field;
    this.cityField = cityField;
    this.stateField = stateField;
    this.zipcodeField = zipcodeField;
    this.ssnField = ssnField;
    this.continueButton = continueButton;
    this.addressLine2Field = addressLine2Field;
    this.statesDropdownView = statesDropdownView;
    this.address1 = address1;
    this.city = city;
    this.state = state;
    this.zip = zip;
    this.ssn = ssn;
    this.submitButton = submitButton;
    this.additionalInfoNav = additionalInfoNav;
    this.body = body;
    this.ssnLayout = ssnLayout;
    this.address1Layout = address1Layout;
    this.address2Layout = address2Layout;
    this.cityLayout = cityLayout;
    this.stateLayout = stateLayout;
    this.zipLayout = zipLayout;
    this.address2 = address2;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.additional_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.additionalInfoAuthorize;
      android.view.View additionalInfoAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoAuthorize == null) {
        break missingId;
      }

      id = R.id.addressLine1Field;
      app.textfield2.ValidatedTextField addressLine1Field = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1Field == null) {
        break missingId;
      }

      id = R.id.cityField;
      app.textfield2.ValidatedTextField cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      id = R.id.stateField;
      app.textfield2.ValidatedTextField stateField = ViewBindings.findChildViewById(rootView, id);
      if (stateField == null) {
        break missingId;
      }

      id = R.id.zipcodeField;
      app.textfield2.ValidatedTextField zipcodeField = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeField == null) {
        break missingId;
      }

      id = R.id.ssnField;
      app.textfield2.ValidatedTextField ssnField = ViewBindings.findChildViewById(rootView, id);
      if (ssnField == null) {
        break missingId;
      }

      id = R.id.continueButton;
      android.widget.Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.addressLine2Field;
      android.widget.TextView addressLine2Field = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2Field == null) {
        break missingId;
      }

      id = R.id.statesDropdownView;
      androidx.compose.ui.platform.ComposeView statesDropdownView = ViewBindings.findChildViewById(rootView, id);
      if (statesDropdownView == null) {
        break missingId;
      }

      id = R.id.address1;
      android.widget.TextView address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.city;
      android.widget.TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.state;
      android.widget.TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.zip;
      android.widget.TextView zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      id = R.id.ssn;
      android.view.View ssn = ViewBindings.findChildViewById(rootView, id);
      if (ssn == null) {
        break missingId;
      }

      id = R.id.submitButton;
      android.widget.Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.additionalInfoNav;
      android.view.View additionalInfoNav = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoNav == null) {
        break missingId;
      }

      id = R.id.body;
      android.widget.TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.ssnLayout;
      com.google.android.material.textfield.TextInputLayout ssnLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssnLayout == null) {
        break missingId;
      }

      id = R.id.address1Layout;
      com.google.android.material.textfield.TextInputLayout address1Layout = ViewBindings.findChildViewById(rootView, id);
      if (address1Layout == null) {
        break missingId;
      }

      id = R.id.address2Layout;
      com.google.android.material.textfield.TextInputLayout address2Layout = ViewBindings.findChildViewById(rootView, id);
      if (address2Layout == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      com.google.android.material.textfield.TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      com.google.android.material.textfield.TextInputLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.zipLayout;
      com.google.android.material.textfield.TextInputLayout zipLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipLayout == null) {
        break missingId;
      }

      id = R.id.address2;
      android.widget.TextView address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      return new AdditionalInformationBinding((android.widget.LinearLayout) rootView, additionalInfoAuthorize, addressLine1Field, cityField, stateField, zipcodeField, ssnField, continueButton, addressLine2Field, statesDropdownView, address1, city, state, zip, ssn, submitButton, additionalInfoNav, body, ssnLayout, address1Layout, address2Layout, cityLayout, stateLayout, zipLayout, address2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
