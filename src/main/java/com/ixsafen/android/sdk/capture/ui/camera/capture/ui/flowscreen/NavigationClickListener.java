/*
 * Routes a click by caseId. A caseId of 0 passes the receiver and the clicked view to
 * CaptureInfoFragment.onInfoViewClicked, and any other value calls BrowserCanadaPage.onInfoTap on
 * the receiver without the view.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen;

import android.view.View;

import com.eldarix.browser.implementation.ca.BrowserCanadaPage;

public final class NavigationClickListener implements View.OnClickListener {

    // Selects which click handler runs
    public final int caseId;
    public final Object receiver;

    /**
     * A receiver of the wrong class for the chosen case fails only when the click arrives, as a
     * ClassCastException.
     */
    public NavigationClickListener(Object obj, int caseId) {
        this.caseId = caseId;
        this.receiver = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                CaptureInfoFragment.onInfoViewClicked((CaptureInfoFragment) this.receiver, view);
                return;
            default:
                BrowserCanadaPage.onInfoTap((BrowserCanadaPage) this.receiver);
                return;
        }
    }
}
