/*
 * Wraps one call to the adapter rowRenderer's applyIconToField, so a field's card-type icon can be
 * set or cleared later. It uses the element, field and value given at construction.
 */
package app.form.ui;

import androidx.appcompat.widget.AppCompatEditText;

import net.nordedex.schema.Element;

/**
 * Runnable that applies the icon matching a value to a form field.
 *
 */
public final class FillFieldRunnable implements Runnable {

     public final FormFieldAdapter profile;

     public final Element element;

     public final AppCompatEditText field;

     public final String value;

     public FillFieldRunnable(final FormFieldAdapter passwordProfile, final Element element, final AppCompatEditText field, final String value) {
         this.profile = passwordProfile;
         this.element = element;
         this.field = field;
         this.value = value;
     }

     @Override
     public void run() {
         this.profile.rowRenderer.applyIconToField(this.element, this.field, this.value);
     }
}
