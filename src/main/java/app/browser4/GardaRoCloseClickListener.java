/*
 * Runs the stored FirstPageAction's invoke() on every click of the attached view, whatever view is
 * passed in; the action is fixed at construction because the field is final.
 */
package app.browser4;

import android.view.View;

import com.eldarix.browser.implementation.bottomsheet.BrowserGardaRoIncentiveBottomSheet;

import app.browser.ui.FirstPageAction;

public final class GardaRoCloseClickListener implements View.OnClickListener {
    public final FirstPageAction onClose;
    
    public GardaRoCloseClickListener(FirstPageAction onClose) {
        this.onClose = onClose;
    }
    
    @Override
    public final void onClick(View v) {
        int stability = BrowserGardaRoIncentiveBottomSheet.$stable;
        onClose.invoke();
    }
}
