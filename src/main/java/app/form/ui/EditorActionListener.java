/*
 * Handles the keyboard's done action on form rows. It tells the adapter callback, then moves
 * selection and focus to the next row's view if that view is still held, or hides the keyboard on
 * the last row or on an untagged view. The action is consumed only when the adapter callback is
 * set. Otherwise it returns false, so the default handling runs.
 */
package app.form.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.rows.RowTag;
import app.util.DimenUtil;

import java.lang.ref.WeakReference;

/**
 * OnEditorActionListener: handles the "done" keyboard action to advance
 * to the next form field row.
 *
 */
public final class EditorActionListener
    implements TextView.OnEditorActionListener {

    public final FormFieldAdapter profile;

    public EditorActionListener(final FormFieldAdapter profile) {
        this.profile = profile;
    }

    @Override
    public boolean onEditorAction(final TextView textView, final int action,
        final KeyEvent event) {
        boolean consumed = false;
        if (action == EditorInfo.IME_ACTION_DONE) {
            if (this.profile.callback != null) {
                this.profile.callback.onEditorDone();
                if (textView.getTag() instanceof RowTag) {
                    RowTag tag = (RowTag) textView.getTag();
                    // For example, with 4 items, position 2 moves to row 3. Position 3 gives 4,
                    // which is not below 4, so the keyboard is hidden instead.
                    int nextPos = tag.position + 1;
                    if (nextPos < this.profile.items.size()) {
                        // rowViews holds weak references. A missing or collected view means
                        // nothing moves and the keyboard stays open.
                        WeakReference<View> ref =
                            (WeakReference<View>) this.profile.rowViews.get(nextPos);
                        if (ref != null && ref.get() != null) {
                            // The row is selected before focusRow gives it focus.
                            this.profile.onRowSelected(ref.get());
                            this.profile.focusRow(nextPos);
                        }
                    } else {
                        DimenUtil.hideKeyboard(
                            this.profile.context, textView);
                    }
                } else {
                    DimenUtil.hideKeyboard(
                        this.profile.context, textView);
                }
                consumed = true;
            }
        }
        return consumed;
    }
}
