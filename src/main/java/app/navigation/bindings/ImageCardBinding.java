/*
 * Holds an image card's icon, container layout, and primary and secondary text views. The fields
 * are final and set only in the constructor, so a binding always refers to the views it was built
 * with.
 */
package app.navigation.bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ImageCardBinding {
  public final @NonNull ImageView icon;
  public final @NonNull LinearLayout container;
  public final @NonNull TextView primaryText;
  public final @NonNull TextView secondaryText;

  public ImageCardBinding(
    @NonNull LinearLayout rootView,
    @NonNull ImageView icon,
    @NonNull LinearLayout container,
    @NonNull TextView primaryText,
    @NonNull TextView secondaryText,
    @SuppressWarnings("unused") @NonNull LinearLayout root) {
    this.icon = icon;
    this.container = container;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
