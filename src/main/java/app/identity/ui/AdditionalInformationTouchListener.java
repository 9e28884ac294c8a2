/*
 * Touch listener that calls AdditionalInformationPage.initComposeContent for every touch event it
 * receives and never consumes the event.
 */
package app.identity.ui;

import android.view.MotionEvent;
import android.view.View;

import com.eldarix.auth.implementation.identity.AdditionalInformationPage;

public final class AdditionalInformationTouchListener implements View.OnTouchListener {
    public final AdditionalInformationPage page;

    public AdditionalInformationTouchListener(AdditionalInformationPage page) {
        this.page = page;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // This runs for every motion event, including moves and releases, so initComposeContent
        // can be called many times during one gesture.
        AdditionalInformationPage.initComposeContent(this.page);
        // Lets the touch continue to the view
        return false;
    }
}
