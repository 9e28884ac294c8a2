/*
 * Adapts a HomeBackAction to Disposable: dispose dismisses the dialog, then calls cancelInflight
 * on its scope.
 */
package app.dialog;

import disposable.Disposable;

public final class DialogDisposer implements Disposable {
    public final HomeBackAction dialog;

    @Override // Disposable
    public final void dispose() {
        HomeBackAction dialog = this.dialog;
        dialog.dismiss();
        dialog.scope.cancelInflight();
    }

    public DialogDisposer(HomeBackAction dialog) {
        this.dialog = dialog;
    }
}
