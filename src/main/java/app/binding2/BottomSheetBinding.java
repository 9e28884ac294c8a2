/*
 * Holds the two views of a choose-how-to-pay sheet, a constraint root and the sheet view itself,
 * and is filled only through its constructor with both views non-null.
 */
package app.binding2;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldarix.monolith.flow.browser.ChooseHowToPayBottomSheet;

public final class BottomSheetBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ChooseHowToPayBottomSheet bottomSheet;

    public BottomSheetBinding(
            @NonNull ConstraintLayout root,
            @NonNull ChooseHowToPayBottomSheet bottomSheet
    ) {
        this.root = root;
        this.bottomSheet = bottomSheet;
    }

}
