/*
 * A click listener whose onClick does nothing, so a view can be given a listener that ignores
 * clicks.
 */
package ui.circularicon;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
