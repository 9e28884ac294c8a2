/*
 * Holds a row container with title and subtitle text views, fixed at construction.
 */
package app.onboarding4;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextRowViews {
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;

    public TextRowViews(LinearLayout container, TextView titleText, TextView subtitleText) {
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
