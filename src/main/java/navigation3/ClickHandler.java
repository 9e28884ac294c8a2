/*
 * One click listener class serves two actions, picked by the id given at construction. An id of 0
 * continues from a blocking page, and any other id hides a bottom sheet.
 */
package navigation3;

import android.view.View;

import com.eldarix.browser.implementation.bottomsheet.JaldelinDeclinationBottomSheet;
import com.eldarix.navigation.BlockingPage;
import com.eldarix.navigation.ui.widget.BlockingView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import bottomsheet.BottomSheetDisplayer;

public final class ClickHandler implements View.OnClickListener {
    public final int id;
    public final Object target;
    public final Object extra;

    public ClickHandler(int i, Object obj, Object obj2) {
        this.id = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        Object obj = this.extra;
        Object obj2 = this.target;
        // For id 0, target must be a BlockingPage and extra a BlockingView. Otherwise target must
        // be a BottomSheetDisplayer and extra a BottomSheetBehavior, and a mismatch throws
        // ClassCastException on click.
        switch (i) {
            case 0:
                BlockingPage.navigateOnContinue((BlockingPage) obj2, (BlockingView) obj);
                break;
            default:
                int i2 = JaldelinDeclinationBottomSheet.DEFAULT_VALUE;
                // the displayer must be present even though hide is static
                ((BottomSheetDisplayer) obj2).getClass();
                BottomSheetDisplayer.hide((BottomSheetBehavior) obj);
                break;
        }
    }
}
