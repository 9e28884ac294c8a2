/*
 * Holds a linear layout root, a button and a MerchantJaldelinTextView as final fields, each
 * assigned once in the constructor from its matching argument. It performs no lookups or checks of
 * its own.
 */
package app.binding2;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.eldarix.ui.widget.MerchantJaldelinTextView;

public final class MerchantJaldelinBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final MerchantJaldelinTextView jaldelinText;

  public MerchantJaldelinBinding(
      @NonNull LinearLayout rootView,
      @NonNull AppCompatButton button,
      @NonNull MerchantJaldelinTextView jaldelinText
     ) {
    this.rootView = rootView;
    this.button = button;
    this.jaldelinText = jaldelinText;
  }

}
