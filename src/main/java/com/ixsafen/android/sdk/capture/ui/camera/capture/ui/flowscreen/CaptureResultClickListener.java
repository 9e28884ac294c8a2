/*
 * Routes a click by caseId. A caseId of 0 passes the receiver and the clicked view to
 * CaptureResultFragment.onResultViewClicked, and any other value calls
 * BrowserCanadaPage.onPayWithAffirmTap on the receiver, ignoring the view.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen;

import android.view.View;

import com.eldarix.browser.implementation.ca.BrowserCanadaPage;

public final class CaptureResultClickListener implements View.OnClickListener {

    // Selects which click handler runs
    public final int caseId;
    public final Object receiver;

    /**
     * Argument order here is receiver, then caseId; the receiver must be of the class that the
     * chosen case casts it to.
     */
    public CaptureResultClickListener(Object obj, int caseId) {
        this.caseId = caseId;
        this.receiver = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                CaptureResultFragment.onResultViewClicked((CaptureResultFragment) this.receiver, view);
                return;
            default:
                BrowserCanadaPage.onPayWithAffirmTap((BrowserCanadaPage) this.receiver);
                return;
        }
    }
}
