/*
 * Holds one LinearLayout reference, set directly through the constructor with no bind or inflate
 * helper.
 */
package payment.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/** ContainerBinding class. */
public final class ContainerBinding {

  @NonNull public final LinearLayout layout;

  public ContainerBinding(@NonNull final View rootView, @NonNull final LinearLayout layout) {
    this.layout = layout;
  }

}
