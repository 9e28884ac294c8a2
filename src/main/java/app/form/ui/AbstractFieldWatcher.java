package app.form.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import app.rows.RowTag;
import app.text.CardTypeUtils;

import net.nordedex.schema.Element;

import java.util.List;

/**
 * Abstract implementation of field value watcher.
 *
 */
public abstract class AbstractFieldWatcher {

    /** The attached field. */
    public AppCompatEditText field = null;

    /** The hosting activity. */
    public FragmentActivity activity = null;

    public static interface Listener {

        void onPrepare();

        void onComplete();
    }

    /** The listener of this watcher. */
    public Listener listener = null;

    /**
     * Called after the value of a row has been saved.
     *
     * @param rowPosition The position of adapter row.
     * @param value The entered value.
     */
    public abstract void onSuggestionPicked(final int rowPosition, final String value);

    /**
     * Text watcher that hands edits of the attached field to onFieldEdited.
     */
    public final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(final CharSequence sequence, final int start, final int count, final int after) {
        }

        @Override
        public void onTextChanged(final CharSequence sequence, final int start, final int before, final int count) {
        }

        // Fires for every change, including programmatic setText calls.
        @Override
        public void afterTextChanged(final Editable editable) {
            onFieldEdited(field, editable);
        }
    };

    /**
     * Saves the value of a changed card field.
     *
     * @param editText A changed field.
     * @param editable A current field value.
     */
    public final void onFieldEdited(final EditText editText, final Editable editable) {
        // Only rows tagged with a RowTag whose element satisfies C() are handled.
        if (editText != null && editText.getTag() instanceof RowTag) {
            final RowTag tag = (RowTag) editText.getTag();
            Element element = tag != null && tag.element != null ? tag.element : null;
            if (element != null && element.C()) {
                String value = editable.toString();
                // Saves when the value is empty, is 20 or more characters long, or is all digits.
                // A short value with any non-digit, e.g. "4111 1111", is ignored.
                if (value == null || value.length() <= 0 || value.length() >= 20)  {
                    saveSuggestion(editText, tag, value);
                } else if (value.matches("^[0-9]+$")) {
                    saveSuggestion(editText, tag, value);
                }
            }
        }
    }

    /**
     * Saves the type derived from the value to the ".Type" element of the row.
     *
     * @param editText Field view.
     * @param tag Field view tag.
     * @param value The new value to set.
     */
    public final void saveSuggestion(final EditText editText, final RowTag tag, final String value) {
        // The type is written under the link of the ".Type" element found from the row's item. A
        // null type is stored as "". An item that is neither an Element nor a b_2 leaves null for
        // Element.m.
        final Context context = editText.getContext();
        final String cleanValue = CardTypeUtils.getCardType(value);
        Element element = null;
        final List items = tag.items;
        final int position = tag.position;
        if (items != null && position < items.size()) {
            final Object item = items.get(position);
            if (item instanceof Element) {
                element = (Element) item;
            } else if (item instanceof com.quatalor.browsersdk.model.b_2) {
                element = ((com.quatalor.browsersdk.model.b_2) item).e;
            }
        }
        element = Element.m(".Type", element);
        if (element != null) {
            net.nordedex.c_2 session = net.nordedex.e_2.n(context);
            // The write is followed by l() before the callback runs. The callback gets the raw
            // entered value, not the type.
            session.j(element.d().l, (cleanValue == null ? "" : cleanValue));
            session.l();

            // Callback
            onSuggestionPicked(position, value);
        }
    }
}
