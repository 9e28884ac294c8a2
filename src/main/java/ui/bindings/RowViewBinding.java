/*
 * Holds the views of a row layout, a LinearLayout root with an icon, a title and a subtitle,
 * exactly as the constructor receives them.
 */
package ui.bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class RowViewBinding {
  public final LinearLayout root;

  public final TextView titleText;

  public final ImageView icon;

  public final TextView subtitleText;

  /**
   * Parameters come in the order image, title, subtitle, unlike the field order, so callers must
   * follow the parameter order.
   */
  public RowViewBinding(LinearLayout rootView, ImageView images,
      TextView titles, TextView subtitles) {
    this.root = rootView;
    this.titleText = titles;
    this.icon = images;
    this.subtitleText = subtitles;
  }
}
