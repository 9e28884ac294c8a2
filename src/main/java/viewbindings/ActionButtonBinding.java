/*
 * Keeps the root layout, image, inner container and button of an action-button layout in final
 * fields.
 */
package viewbindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ActionButtonBinding {
    public final LinearLayout rootView;

    public final ImageView imageView;

    public final LinearLayout container;

    public final Button button;

    /**
     * Both layouts share a type, so swapping the first and third arguments compiles but swaps
     * rootView and container.
     */
    public ActionButtonBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, TextView textView, Button button) {
        this.rootView = linearLayout;
        this.imageView = imageView;
        this.container = linearLayout2;
        this.button = button;
    }
}
