/*
 * Holds the views of one FAQ item, namely its container, title, icon, body text and footer layout,
 * as passed in by the caller and fixed in final fields.
 */
package app.faq;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FaqItemViews {
  public final LinearLayout container;
  
  public final TextView titleView;
  
  public final ImageView iconView;
  
  public final TextView bodyView;
  
  public final LinearLayout footerLayout;
  
  public FaqItemViews(LinearLayout container, TextView titleView, ImageView icon, TextView bodyView, LinearLayout moreFooter) {
    this.container = container;
    this.titleView = titleView;
    this.iconView = icon;
    this.bodyView = bodyView;
    this.footerLayout = moreFooter;
  }
}
