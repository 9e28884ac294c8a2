/*
 * Formats stored element values for display and writes them into field views. fillField sets a
 * card-type icon, the text and the hint styling. collectValues walks an element's entries,
 * recursing into nested groups and reading leaf values from the form session. It gathers at most
 * six non-empty strings, and joinValues turns them into a one-line summary. The constructor binds
 * the profile store, session and resolver to the activity. config is assigned later, and while it
 * is null, fill-mode hint styling is off.
 */
package app.form.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import app.helpers.KeyboardUtils;
import app.profile2.FieldInfo;
import app.profile2.ProfileFiller;
import app.profile2.SharedProfileStore;
import app.resources6.ColorIds;
import app.resources6.Environment2;
import app.resources6.StringIds;
import app.text.CardTypeUtils;
import app.util.DimenUtil;
import app.util.IconUtils;
import app.util.TextFormatter;
import net.nordedex.schema.Element;

import java.util.ArrayList;

/**
 * Responsible for filling form field views with data — binding
 * Element data into EditText views with appropriate formatting,
 * icons, hints, and suggestion text.
 *
 * Key method: fillField()
 */
public final class FieldPopulator {

    /** The Activity context for inflating drawables and resources. */
    public final FragmentActivity activity;

    /** Shared profile data store for formatting values. */
    public final SharedProfileStore profileStore;

    /** The form-backed session data store. */
    public final net.nordedex.e_2 formSession;

    /** Path resolver for parent-element chains. */
    public final ProfileFiller resolver;

    /**
     * Construct a FieldPopulator.
     *
     * @param activity The hosting Activity.
     */
    public FieldPopulator(final FragmentActivity activity) {
        this.activity = activity;
        this.profileStore = SharedProfileStore.getInstance(activity);
        this.formSession = net.nordedex.e_2.n(activity);
        this.resolver = new ProfileFiller(formSession);
    }

    /** The form adapter whose display mode selects the hint styling. */
    public FormFieldAdapter config;

    private static boolean isEmptyValue(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * The icon is looked up only when the value is non-empty and element.C() holds. It is chosen
     * by the card type derived from the value, and resource 0 means no icon.
     */
    public final void applyIconToField(Element element, EditText editText, String value) {
        Drawable drawable = null;
        if (!isEmptyValue(value) && element.C()) {
            int resIcon = IconUtils.getIconRes(CardTypeUtils.getCardType(value));
            if (resIcon != 0) {
                drawable = activity.getResources().getDrawable(resIcon);
                // The icon is 20 dp square. At a density of 2.0 that is 40 px.
                int size = (int) DimenUtil.dpToPx(20.0F, activity);
                drawable.setBounds(0, 0, size, size);
            }
        }
        // This is called even with a null drawable, so a reused field loses any icon left from an
        // earlier value.
        editText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * The field's hint text is set only in FILL mode, but its content description and hint colour
     * are always set. The label turns red when diamondSource is true. Otherwise it uses the
     * fill-view colour in FILL mode and black in any other mode or when config is null.
     */
    public final void applyHint(final String description, final AppCompatEditText appCompatEditText, final boolean diamondSource, final TextView hintTextView) {
        Resources resources = this.activity.getResources();
        if (appCompatEditText != null) {
            if (this.config != null && this.config.displayMode == FormFieldAdapter.FillMode.FILL) {
                appCompatEditText.setHint(resources.getString(StringIds.text_hint, description));
            }
            appCompatEditText.setContentDescription(resources.getString(StringIds.text_hint, description));
            appCompatEditText.setHintTextColor(resources.getColor(ColorIds.com_quatalor_listview_profile_hint));
        }
        if (hintTextView != null) {
            hintTextView.setText(description);
            boolean inFillMode = this.config != null && this.config.displayMode == FormFieldAdapter.FillMode.FILL;
            if (inFillMode) {
                hintTextView.setTextColor(diamondSource ? resources.getColor(android.R.color.holo_red_dark) : resources.getColor(ColorIds.com_quatalor_fillview_text_color));
            } else {
                hintTextView.setTextColor(diamondSource ? resources.getColor(android.R.color.holo_red_dark) : resources.getColor(ColorIds.com_quatalor_black));
            }
            hintTextView.setContentDescription(description);
        }
    }

    /**
     * A null value leaves the field's text unchanged, but the icon is still cleared because
     * applyIconToField treats null as empty.
     */
    public final void fillField(Element element, final EditText editText, final String formNamesComma, final boolean flagged, final TextView floatingHint) {
        Context context = activity;
        if (editText != null) {
            applyIconToField(element, editText, formNamesComma);
            if (formNamesComma != null) {
                // -99 means no format code applies. Any other w formats the value through
                // DimenUtil.format. Otherwise, when element.F() holds, TextFormatter formats it
                // using the element's field info.
                if (element.d().w != -99) {
                    editText.setText(DimenUtil.format(element.d().w, formNamesComma));
                } else {
                    editText.setText(element.F() ? TextFormatter.format(formNamesComma, profileStore.getFieldInfo(element)) : formNamesComma);
                }
            }
            if (editText instanceof AppCompatEditText) {
                AppCompatEditText appCompatEditText = (AppCompatEditText) editText;
                // An AppCompatEditText gets mode-dependent styling through applyHint. A plain
                // EditText always gets the text_hint hint.
                applyHint(element.s(), appCompatEditText, flagged, floatingHint);
            } else {
                editText.setHint(context.getString(StringIds.text_hint, element.s()));
            }
            if (floatingHint != null) {
                floatingHint.setText(element.s());
            }
        }
    }

    /**
     * Only when resolver.getIndices returns at least one index is a new Element built from the
     * parent. e is called on it with the first index, and its values are collected. Otherwise
     * nothing is added.
     */
    public final void collectParentValues(Element element, ArrayList<String> result) {
        if (element.u() != null) {
            Element parent = element.u();
            int[] indices = resolver.getIndices(parent);
            Element parentClone;
            if (indices.length > 0) {
                parentClone = new Element(parent);
                parentClone.e(indices[0]);
            } else {
                parentClone = null;
            }
            if (parentClone != null) {
                collectValues(result, parentClone, false);
            }
        }
    }

    public final void collectValues(final ArrayList<String> result, final Element element, final boolean checkValue) {
        // Cell phones, and Rakuten's reversible groups, are read from the last child backwards.
        boolean descending = (element.G() && Environment2.isRakuten())
            || (element.d().l != null && element.d().l.startsWith("ContactDetails.CellPhones"));
        // Descending order starts at r() - 1 and counts down. For r() = 3 that visits 2, 1, 0, and
        // ascending order visits 0, 1, 2. The loop bounds below cover both directions.
        int startIndex = 0;
        int endIndex = 0;
        if (descending) {
            startIndex = element.r() - 1;
        }
        int i = startIndex;
        boolean whileTrue = true;
        while (whileTrue && i < element.r() && i >= 0) {
            String verifyStr = null;
            Element maybeElement = element.q(i);
            // The index moves before the skip check. That way the continue below cannot revisit
            // the same entry.
            i = descending ? i - 1 : i + 1;
            if (checkValue) {
                String cardLink = maybeElement.d().l;
                // Skip the name-on-card field when requested.
                if (cardLink != null && cardLink.startsWith("CreditCards.CreditCard") && cardLink.endsWith(".NameOnCard")) {
                    // Skipping here also skips endIndex++, so the skipped entry does not count
                    // toward the bracket index of later entries.
                    continue;
                }
            }
            String fieldl = maybeElement.d().l;
            FieldInfo.InputKind inputKind = profileStore.getFieldInfo(maybeElement).kind;
            boolean descriptionCheck = inputKind.equals(FieldInfo.InputKind.DATE);
            boolean monthYearCheck = inputKind.equals(FieldInfo.InputKind.MONTHYEAR);
            boolean productCheck = inputKind.equals(FieldInfo.InputKind.IMAGE);
            // Entries where y() holds are recursed into with the same result list, unless their
            // kind is DATE, MONTHYEAR or IMAGE. Those kinds are read as single values.
            if (!descriptionCheck && !monthYearCheck && !productCheck && maybeElement.y()) {
                collectValues(result, maybeElement, checkValue);
            } else {
                if (maybeElement.d().u && element.d().t) {
                    // The link must start with the parent's link, or substring misreads or throws.
                    // For example, parent "A.B", child "A.B.C" and endIndex 1 give "A.B[1].C".
                    String prefix = "[" + endIndex + "]" + maybeElement.d().l.substring(element.d().l.length());
                    fieldl = element.d().l + prefix;
                }
                verifyStr = formSession.d(fieldl);
                // Only non-null, non-empty strings are kept. The parent's F() decides on
                // TextFormatter, while the child's field info and w drive the formatting.
                if ((verifyStr != null && verifyStr.length() > 0)) {
                    if (element.F()) {
                        verifyStr = TextFormatter.format(verifyStr, profileStore.getFieldInfo(maybeElement));
                    }
                    if (maybeElement.d().w != -99) {
                        verifyStr = DimenUtil.format(maybeElement.d().w, verifyStr);
                    }
                    result.add(verifyStr);
                }
            }
            endIndex++;
            // Collection stops once 6 strings are held, counting any added by nested calls.
            // Strings already in result when the call starts count too.
            if (result.size() >= 6) {
                whileTrue = false;
            }
        }
    }

    /**
     * An empty list gives "". For example, ["12", "Main St"] gives "12 Main St".
     */
    public static String joinValues(final ArrayList<String> items) {
        StringBuilder builder = null;
        for (String value : items) {
            if (builder == null) {
                builder = new StringBuilder(value);
            } else {
                builder.append(" ").append(value);
            }
        }
        return builder != null
            ? builder.toString()
            : "";
    }

    /**
     * Depth-first search. The search ends at the first EditText found, however deeply nested.
     */
    public static void focusFirstEditText(final FragmentActivity activity, final ViewGroup container) {
        // The found-or-not result is dropped, so callers cannot tell whether any field got focus.
        focusFirstEditTextIn(activity, container);
    }

    /**
     * Children are searched in getChildAt order. The first EditText gets focus and the keyboard,
     * and true tells each level above to stop.
     */
    private static boolean focusFirstEditTextIn(final FragmentActivity activity, final ViewGroup container) {
        if (container != null) {
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                if (child instanceof EditText) {
                    EditText editText = (EditText) container.getChildAt(i);
                    if (editText != null) {
                        editText.requestFocus();
                        KeyboardUtils.showKeyboard(activity, editText);
                    }
                    return true;
                } else if (child instanceof ViewGroup) {
                    if (focusFirstEditTextIn(activity, (ViewGroup) child)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
