/*
 * Touch listener that calls NewAddressPage.initComposeContent for every touch event it receives
 * and never consumes the event.
 */
package app.identity.ui;

import android.view.MotionEvent;
import android.view.View;

import com.eldarix.monolith.flow.auth.challenges.address.NewAddressPage;

public final class NewAddressPageTouchListener implements View.OnTouchListener {
    public final NewAddressPage page;

    public NewAddressPageTouchListener(NewAddressPage page) {
        this.page = page;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // This runs for each motion event of a gesture, so initComposeContent can be called many
        // times per touch.
        NewAddressPage.initComposeContent(this.page);
        // Lets the touch continue to the view
        return false;
    }
}
