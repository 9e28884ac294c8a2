/*
 * Bottom sheet dialog that sets the window's background dim to zero before cancelling, so no dim
 * remains during dismissal.
 */
package bottomsheet;

import android.content.Context;
import android.view.Window;

public final class DimmingBottomSheetDialog extends SavedStateBottomSheetDialog {
    @Override
    public final void cancel() {
        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(0.0f);
        }
        super.cancel();
    }

    public DimmingBottomSheetDialog(Context context) {
        super(context);
    }
}
