/*
 * Disposable that dismisses the wrapped ButtonClickAction dialog and then disposes the composition
 * held by its contentView, in that order.
 */
package app.window;

import runtime.Disposable2;

public final class DialogDisposable implements Disposable2 {
    public final ButtonClickAction dialog;

    public DialogDisposable(ButtonClickAction buttonClickAction) {
        this.dialog = buttonClickAction;
    }

    @Override
    public final void dispose() {
        this.dialog.dismiss();
        this.dialog.contentView.disposeContent();
    }
}
