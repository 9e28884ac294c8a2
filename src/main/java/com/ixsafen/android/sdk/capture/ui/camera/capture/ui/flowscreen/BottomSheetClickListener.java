/*
 * Routes a view click to one of two handlers chosen by caseId. A caseId of 0 forwards the receiver
 * fragment, the dialog and the clicked view to CaptureInfoFragment.onDialogViewClicked, and every
 * other value hides a bottom sheet through BottomSheetDisplayer.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen;

import android.view.View;

import bottomsheet.BottomSheetDisplayer;
import com.eldarix.browser.implementation.bottomsheet.JaldelinDeclinationBottomSheet;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetClickListener implements View.OnClickListener {

    // Selects which click handler runs
    public final int caseId;
    public final Object receiver;
    public final Object argument;

    /**
     * receiver and argument must match the types the chosen case casts them to, or the click
     * throws ClassCastException.
     */
    public BottomSheetClickListener(int caseId, Object obj, Object obj2) {
        this.caseId = caseId;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                CaptureInfoFragment.onDialogViewClicked((CaptureInfoFragment) this.receiver, (BottomSheetDialog) this.argument, view);
                return;
            default:
                int i = JaldelinDeclinationBottomSheet.$stable;
                BottomSheetDisplayer bottomSheetDisplayer = (BottomSheetDisplayer) this.receiver;
                // Dereferences the receiver so a null one fails here, since the static hide call
                // below never uses it.
                bottomSheetDisplayer.getClass();
                BottomSheetDisplayer.hide((BottomSheetBehavior) this.argument);
                return;
        }
    }
}
