/*
 * Renders a profile form as rows inside a caller-supplied LinearLayout and keeps the rows, a
 * shared ValueStore and a FieldCallback in step. bindItems must run first: it stores the
 * ElementPath list, inflates one row per path and records each row by position in rowViews, and
 * the selection, focus and long-press paths all look rows up there. Tapping a group row goes
 * through onRowSelected, which toggles its entry in expandedState, collapses the other rows and
 * fills its groupView with child rows tracked in childRowViews. Typed values are written to the
 * store when a field loses focus, while non-editable fields open an InputDialog whose result comes
 * back through onEditFinished, which then moves focus to the next field. FillMode chooses the
 * layouts and which click paths open dialogs.
 */
package app.form.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.qualevo.ArrayBaseFragment;
import app.profile2.FieldInfo;
import app.profile2.ProfileFiller;
import app.profile2.SharedProfileStore;
import app.resources6.LayoutIds;
import app.resources6.StringIds;
import app.resources6.TourStepListener;
import app.resources6.ViewIds;

import builders.StringBuilders;

import callbacks.FieldCallback;

import com.quatalor.analytics.AnalyticsEvent;
import com.quatalor.browsersdk.model.ElementPath;
import com.google.android.gms.common.GoogleApiAvailability;

import dialogs.ArraySelectionDialog;
import dialogs.InputDialog;

import helpers.KeyboardUtils;
import helpers.PathEncoder;
import helpers.PlayServicesUtils;
import helpers.SecurityPrefs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import net.nordedex.ValueStore;
import net.nordedex.schema.Element;

import text.TextJoiner;

import tags.RowTag;

import tracking.Analytics2;

import utils.DimenUtil;
import utils.IconUtils;
import utils.TextFormatter;

/**
 * Shows a list of elements to fill, with their values.
 */
public final class FormFieldAdapter extends AbstractFieldWatcher implements View.OnClickListener {
    /**
     * Static, so all adapter instances share it; it is incremented just before each child field
     * takes it as its view id, so viewIdCounter - 1 is the id of the field created just before.
     */
    public static int viewIdCounter = 1;
    /**
     * Holds the InputDialog or ArraySelectionDialog shown last; onClick checks whether it is still
     * visible so that a second input dialog is not stacked on top of it.
     */
    public DialogFragment mInputDialog;
    /**
     * Raw list of ElementPath, where a list index is a row position; Integer and RowTag tags on
     * the views carry these indices back to the listeners.
     */
    public ArrayList mElements;
    public String mFormName;
    /**
     * Set when a dialog or focusFirstField starts an edit; onEditFinished moves focus to the next
     * field only while it is true.
     */
    public boolean pendingInput;
    /**
     * Lookup used by the auto-fill checks; when it is null, needsAutoFill always returns false.
     */
    public HashMap<String, Element> elementsByKey;
    /**
     * Tag of the row being edited through a dialog or the focus chain; onEditFinished sets it back
     * to null after the last field.
     */
    public RowTag currentRow = null;
    /**
     * Top-level row views keyed by position. They are held as weak references, so every read
     * checks get() for null before using the view.
     */
    public final SparseArray<WeakReference<View>> rowViews = new SparseArray<>();
    /**
     * Child rows of an expanded top-level row, keyed first by row position and then by sub-index;
     * onRowSelected adds them with sub-indices that start at 1.
     */
    public final SparseArray<SparseArray<WeakReference<View>>> childRowViews = new SparseArray<>();
    /**
     * Expanded flag per row position; a missing key counts as collapsed, and onRowSelected flips
     * the value on each toggle.
     */
    public final HashMap<Integer, Boolean> expandedState = new HashMap<>();
    public int mSelectedPosition = 0;
    public FieldCallback mCallback = null;
    /**
     * Sent as the target request code of every dialog shown here; the value 65002 also stops
     * onRowSelected from acting on a row that is already expanded.
     */
    public int mRequestCode = -1;
    /**
     * Must be true for needsAutoFill to report anything and for the auto-fill step that runs when
     * a field loses focus.
     */
    public boolean autoFillEnabled = false;
    /**
     * Read when rows are inflated and when rows are clicked, so it should be set before bindItems.
     */
    public FillMode displayMode = FillMode.FILL;
    /**
     * Bound to the main looper; FillFieldRunnable is posted through it so that the refill runs on
     * a later main-thread turn instead of inside the text-change callback that triggered it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Attached to child rows and to non-editable fields, which carry RowTag tags. A non-editable
     * field goes to onClick, which opens the input dialog; an editable row instead focuses its
     * first EditText, so a tap anywhere on the row starts typing.
     */
    public final View.OnClickListener rowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getTag() instanceof RowTag) {
                Element element = ((RowTag) view.getTag()).element;
                FormFieldAdapter adapter = FormFieldAdapter.this;
                if (!FieldInfo.isEditable(adapter.fieldTypes.getFieldInfo(element))) {
                    adapter.onClick(view);
                } else if (view instanceof ViewGroup) {
                    FieldPopulator.focusFirstEditText(adapter.activity, (ViewGroup) view);
                }
            }
        }
    };

    /**
     * Focus handler of every child field. On focus gain it applies the length limit, shows the
     * stored value and passes non-editable fields to the dialog. On focus loss it writes the text
     * to the element and the store, refreshes the group summary and logs an analytics event. In
     * both cases it ends by telling the callback whether the field is editable, and focus loss
     * always reports false.
     */
    public final View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            AppCompatEditText field = (AppCompatEditText) view;
            FormFieldAdapter adapter = FormFieldAdapter.this;
            // mField tracks the field that last gained or lost focus; onEditFinished and the
            // card-icon refresh write into it.
            adapter.mField = field;
            boolean editable;
            if (view != null && view.getTag() instanceof RowTag) {
                EditText editText = (EditText) view;
                RowTag rowTag = (RowTag) editText.getTag();
                String key = rowTag.element.getDescriptor().pathKey;
                String fieldValue = editText.getText().toString();
                Element element = rowTag.element;
                // The element's in-memory value follows the field text on both focus gain and
                // focus loss.
                element.setValue(fieldValue);
                // Used below to pick between the EDIT and SAVE NEW DATA events, and to suppress
                // auto-fill once the user has typed something.
                boolean hasContent = fieldValue != null && fieldValue.length() > 0;

                // Apply the element's value format
                if (fieldValue != null && element.getDescriptor().formatType != -99) {
                    editText.setText(DimenUtil.formatValue(element.getDescriptor().formatType, fieldValue));
                }

                Fragment fragment = null;
                if (hasFocus) {
                    editable = FieldInfo.isEditable(adapter.fieldTypes.getFieldInfo(element));
                    if (!editable) {
                        // The dialog opens only if the host is visible and is the fragment
                        // currently in fragment_container, compared by tag, so a focus event in a
                        // fragment that is not on screen opens nothing.
                        Fragment host = adapter.host;
                        if (host != null && host.isVisible()) {
                            if (host.getActivity() != null) {
                                FragmentManager fragmentManager = host.getActivity().getSupportFragmentManager();
                                if (fragmentManager != null) {
                                    fragment = (ArrayBaseFragment) fragmentManager.findFragmentById(ViewIds.fragment_container);
                                }
                            }
                            if (fragment != null && fragment.getTag().equals(adapter.host.getTag())) {
                                adapter.onClick(view);
                            }
                        }
                    }
                    // The stored value is read instead of the field text. Example: maxLength 4 and
                    // a stored "123456" install a 4-character filter, and "1234" is shown.
                    String savedValue = adapter.schema.getValue(element.getDescriptor().pathKey);
                    if (element.getDescriptor().maxLength != -1) {
                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(element.getDescriptor().maxLength)});
                        if (savedValue != null && savedValue.length() > element.getDescriptor().maxLength) {
                            savedValue = savedValue.substring(0, element.getDescriptor().maxLength);
                        }
                    }
                    // On focus gain this replaces the formatted text set above with the raw stored
                    // value, so the user edits unformatted text; on focus loss only the formatting
                    // step runs.
                    if (element.getDescriptor().formatType != -99) {
                        editText.setText(savedValue);
                    }
                } else {
                    // Captured before the save below overwrites the stored value, because the
                    // analytics choice compares the old value with the new one.
                    String oldValue = key != null ? adapter.schema.getValue(key) : "";
                    // Auto-fill on leaving a field needs both the flag and a callback. The hint is
                    // the row_hint sibling in the field's parent, and auto-fill is requested only
                    // when the field was left empty.
                    if (adapter.autoFillEnabled && adapter.mCallback != null) {
                        ViewParent parent = view.getParent();
                        TextView hintView = parent instanceof ViewGroup
                                ? (TextView) ((ViewGroup) parent).findViewById(ViewIds.row_hint) : null;
                        adapter.mCallback.onBeforeAutoFill();
                        boolean needsAutoFill = adapter.needsAutoFill(element, fieldValue, false);
                        adapter.rowRenderer.fillField(rowTag.element, editText, fieldValue, needsAutoFill && !hasContent, hintView);
                    }
                    // Virtual elements are shown but never written to the store.
                    if (!element.isVirtual()) {
                        adapter.schema.setValue(key, fieldValue);
                        adapter.schema.save();
                        // If this field belongs to a group row whose view is still alive, the
                        // group row is rebound so its collapsed summary shows the new value;
                        // card-number fields also refresh the card icon.
                        int rowIndex = rowTag.rowIndex;
                        ElementPath path = (ElementPath) adapter.mElements.get(rowIndex);
                        if (path.element.isGroup() && rowIndex < adapter.rowViews.size()) {
                            WeakReference<View> ref = adapter.rowViews.get(rowIndex);
                            if (ref != null && ref.get() != null) {
                                adapter.bindRow(ref.get(), path.element, path.getDisplayPath(), rowIndex);
                                if (element.isCardNumber()) {
                                    adapter.applyCardIcon(adapter.mField, path.element);
                                }
                            }
                        }
                    }
                    if (adapter.mCallback != null) {
                        adapter.mCallback.onValueSaved();
                    }
                    if (key != null) {
                        // Event choice. Old "" and new "abc" logs SAVE NEW DATA. Old "abc" and new
                        // "abd" logs EDIT. Old "" and new "" enters the first branch but logs
                        // nothing because the values are equal. A null old value with new text
                        // logs SAVE NEW DATA.
                        if (oldValue != null && oldValue.trim().length() != 0 || !hasContent) {
                            if (oldValue != null && !oldValue.equals(fieldValue)) {
                                AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                                analyticsEvent.name = "EDIT";
                                Analytics2.getInstance().logEvent(adapter.host.getActivity(), analyticsEvent);
                            }
                        } else {
                            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                            analyticsEvent.name = "SAVE NEW DATA";
                            Analytics2.getInstance().logEvent(adapter.host.getActivity(), analyticsEvent);
                        }
                    }
                    editable = false;
                }
            } else {
                // Views without a RowTag always report not editable.
                editable = false;
            }

            // Notify the callback about focus change
            if (adapter.mCallback != null) {
                adapter.mCallback.onFocusChanged(hasFocus, editable);
            }
        }
    };

    /**
     * Writes values, hints and auto-fill state into fields; the constructor links its config back
     * to this adapter.
     */
    public FieldPopulator rowRenderer = null;
    /**
     * Set by selectRow so that a row selected from code does not open the selection dialog in
     * ARRAY_SELECTION; onRowSelected clears it once it reaches the toggle step.
     */
    public boolean programmaticSelect = false;

    /**
     * Attached to group rows and their text containers, which carry Integer positions. In
     * ARRAY_SELECTION it moves the tick first and then does one of three things: reports a filled,
     * collapsed row to the callback, opens the dialog for a selectable collapsed row, or toggles
     * the row. FILL mode always toggles.
     */
    public final View.OnClickListener selectionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            FormFieldAdapter adapter = FormFieldAdapter.this;
            if (adapter.displayMode == FillMode.ARRAY_SELECTION && view.getTag() instanceof Integer) {
                int position = (Integer) view.getTag();
                adapter.mSelectedPosition = position;
                adapter.updateSelectionTicks();
                Element element = ((ElementPath) adapter.mElements.get(position)).element;
                boolean hasData = ProfileFiller.containsData(adapter.schema, element);
                boolean expanded = adapter.isExpanded(position);
                if (adapter.mCallback != null && hasData && !expanded) {
                    adapter.mCallback.onFilledRowSelected();
                } else if (element.isSelectable() && !expanded) {
                    adapter.openSelectionDialog(element);
                } else {
                    adapter.onRowSelected(view);
                }
            } else {
                adapter.onRowSelected(view);
            }
        }
    };

    /**
     * Used by the edit icons. focusRow runs after onRowSelected because child rows exist only once
     * the row has been expanded.
     */
    public final View.OnClickListener iconClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            FormFieldAdapter adapter = FormFieldAdapter.this;
            adapter.onRowSelected(view);
            if (view.getTag() instanceof Integer) {
                adapter.focusRow((Integer) view.getTag());
            }
        }
    };

    /**
     * Requires the position to be inside both rowViews and mElements. It returns false, so the
     * long press is reported as not consumed.
     */
    public final View.OnLongClickListener rowLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            if (view.getTag() instanceof Integer) {
                int index = (Integer) view.getTag();
                FormFieldAdapter adapter = FormFieldAdapter.this;
                if (index < adapter.rowViews.size() && index < adapter.mElements.size()) {
                    adapter.mCallback.onRowLongPressed((ElementPath) adapter.mElements.get(index));
                }
            }
            return false;
        }
    };

    public final LayoutInflater inflater;
    /**
     * Source of FieldInfo, which decides editability and input kind, and of element lookup by key.
     */
    public final SharedProfileStore fieldTypes;
    public final ArrayBaseFragment host;
    /**
     * Shared value store keyed by descriptor pathKey; fields read from it when bound and write to
     * it on focus loss or when a dialog finishes.
     */
    public final ValueStore schema;
    public final ProfileFiller fieldRules;

    /**
     * The fragment must already have a context, because the value store is fetched with it. The
     * activity field is assigned here but declared in the superclass, and "layout_inflater" is the
     * platform's layout inflater service name.
     */
    public FormFieldAdapter(FragmentActivity activity, ArrayBaseFragment fragment, int requestCode) {
        this.activity = activity;
        this.inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
        this.fieldTypes = SharedProfileStore.getInstance(activity);
        this.host = fragment;
        this.mRequestCode = requestCode;
        this.schema = ValueStore.getInstance(fragment.getContext());
        this.fieldRules = new ProfileFiller(this.schema);
        this.rowRenderer = new FieldPopulator(activity);
        this.rowRenderer.config = this;
    }

    /**
     * Linear search that compares descriptor pathKeys and returns the first matching path; it
     * returns null when no list is bound or nothing matches. The element argument must not be
     * null.
     */
    public static ElementPath findItem(FormFieldAdapter adapter, Element element) {
        if (adapter.mElements != null) {
            for (int i = 0; i < adapter.mElements.size(); i++) {
                ElementPath path = (ElementPath) adapter.mElements.get(i);
                if (path != null) {
                    Element pathElement = path.element;
                    if (pathElement != null && pathElement.getDescriptor().pathKey.equals(element.getDescriptor().pathKey)) {
                        return path;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search for an AppCompatEditText. A direct child of that type is returned at
     * once, nested groups are searched recursively, and the result is null for a view that is not
     * a ViewGroup.
     */
    public static AppCompatEditText findEditText(View view) {
        AppCompatEditText editText = null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof AppCompatEditText) {
                    return (AppCompatEditText) child;
                }
                if (child instanceof ViewGroup) {
                    editText = findEditText(child);
                }
            }
            return editText;
        }
        return editText;
    }

    /**
     * Called with a top-level row index. It walks that row's child rows, looking for a
     * LinearLayout that wraps a single RelativeLayout; the first card-number field found is
     * refilled with the value on a later main-thread turn.
     */
    @Override
    public final void onRowValueChanged(int rowIndex, String value) {
        SparseArray<WeakReference<View>> children = this.childRowViews.get(rowIndex);
        if (children != null) {
            for (int i = 0; i < children.size(); i++) {
                WeakReference<View> ref = children.get(i);
                if (ref != null && ref.get() != null) {
                    View view = ref.get();
                    if (view instanceof LinearLayout) {
                        ViewGroup group = (LinearLayout) view;
                        if (group.getChildCount() == 1 && group.getChildAt(0) instanceof RelativeLayout) {
                            AppCompatEditText editText = findEditText(group);
                            if (editText != null) {
                                Object tag = editText.getTag();
                                if (tag instanceof RowTag) {
                                    Element element = ((RowTag) tag).element;
                                    // Only the first card number field of the row is refilled
                                    if (element.isCardNumber()) {
                                        this.handler.post(new FillFieldRunnable(this, element, editText, value));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates one field row, either as a top-level row (subIndex -1) or as a child of an expanded
     * group. Top-level rows are registered only if no live view is already stored for the
     * position, while child rows replace any previous entry at the same sub-index. The field and
     * the row get separate RowTag objects whose top-level flag is true for -1.
     */
    public final void addSubtitleRow(LinearLayout layout, Element element, int rowIndex, int subIndex, boolean isLast) {
        int layoutId = this.displayMode == FillMode.FILL ? LayoutIds.fillview_row_subtitle : LayoutIds.fillview_selection_row_subtitle;
        View row = this.inflater.inflate(layoutId, null);
        layout.addView(row);
        if (subIndex == -1) {
            WeakReference<View> ref = this.rowViews.get(rowIndex);
            if (ref == null || ref.get() == null) {
                this.rowViews.put(rowIndex, new WeakReference<>(row));
            }
        } else {
            SparseArray<WeakReference<View>> children = this.childRowViews.get(rowIndex);
            if (children == null) {
                SparseArray<WeakReference<View>> newChildren = new SparseArray<>();
                newChildren.put(subIndex, new WeakReference<>(row));
                this.childRowViews.put(rowIndex, newChildren);
            } else {
                children.put(subIndex, new WeakReference<>(row));
                this.childRowViews.put(rowIndex, children);
            }
        }
        // Computed after addView, so the child at count - 2 is the row added just before this one,
        // or null for the first row.
        View previous = layout.getChildCount() > 1 ? layout.getChildAt(layout.getChildCount() - 2) : null;
        FieldInfo fieldInfo = this.fieldTypes.getFieldInfo(element);
        EditText editText = (EditText) row.findViewById(ViewIds.txtField2);
        TextView hintView = (TextView) row.findViewById(ViewIds.row_hint);
        editText.setTag(new RowTag(subIndex == -1, this.mElements, element, rowIndex, subIndex));
        editText.setOnFocusChangeListener(this.focusListener);
        editText.addTextChangedListener(this.watcher);
        editText.setContentDescription(element.getDisplayName() + subIndex);
        row.setOnClickListener(this.rowClickListener);
        row.setTag(new RowTag(subIndex == -1, this.mElements, element, rowIndex, subIndex));
        // Android input types: 2 is a number field, 16384 is text with sentence capitalisation,
        // and 33 is an email address; an email flag on the descriptor also selects 33.
        FieldInfo.InputKind inputKind = fieldInfo.inputKind;
        if (inputKind == FieldInfo.InputKind.NUMBER) {
            editText.setInputType(2);
        } else if (inputKind != FieldInfo.InputKind.EMAIL && !element.getDescriptor().email) {
            editText.setInputType(16384);
        } else {
            editText.setInputType(33);
        }
        String value = this.schema.getValue(element.getDescriptor().pathKey);
        editText.setId(++viewIdCounter);
        // Chain keyboard navigation from the previous row's field to this one
        if (previous instanceof RelativeLayout && this.displayMode == FillMode.ARRAY_SELECTION) {
            // The previous field is found by the id given just before this one; IME action 5
            // (Next) and the focus targets send the keyboard on to this field.
            EditText previousText = (EditText) ((RelativeLayout) previous).getChildAt(0).findViewById(viewIdCounter - 1);
            if (previousText != null) {
                previousText.setImeOptions(5);
                previousText.setNextFocusDownId(viewIdCounter);
                previousText.setNextFocusForwardId(viewIdCounter);
                previousText.setNextFocusRightId(viewIdCounter);
            }
        }
        // The last child gets IME action 6 (Done) and an editor-action listener, which ends the
        // keyboard chain.
        if (isLast) {
            editText.setImeOptions(6);
            editText.setOnEditorActionListener(new EditorActionListener(this));
        }
        // Input type 0 stops the soft keyboard from typing into the field; taps go to
        // rowClickListener and from there to the input dialog.
        if (!FieldInfo.isEditable(fieldInfo)) {
            editText.setInputType(0);
            editText.setOnClickListener(this.rowClickListener);
        }
        // Passes true as the initial flag, which changes how composite elements are checked in
        // ARRAY_SELECTION.
        boolean needsAutoFill = this.needsAutoFill(element, value, true);
        this.rowRenderer.fillField(element, editText, value, needsAutoFill, hintView);
        // Runs the superclass watcher once on the freshly filled text, as if the user had edited
        // it.
        this.onFieldEdited(editText, editText.getEditableText());
    }

    /**
     * Returns false unless the descriptor is matchable. In ARRAY_SELECTION with checkSelected, the
     * element must also be a direct child of the selected item. It then scans elementsByKey for an
     * entry whose key equals the element's key and returns true on a match. Without a match, or
     * when the element is in the selected item and already has a non-blank stored value, it
     * returns false.
     */
    public final boolean isSatisfiedByEntries(Element element, boolean checkSelected) {
        ArrayList<String> matchedKeys = new ArrayList<>();
        boolean satisfied = false;
        if (element.getDescriptor().matchable) {
            boolean inSelected;
            if (this.displayMode == FillMode.ARRAY_SELECTION && checkSelected) {
                ElementPath selected = this.getSelectedItem();
                inSelected = false;
                if (selected != null) {
                    for (Element child : selected.element.getDescriptor().children) {
                        if (child.getDescriptor().pathKey.equals(element.getDescriptor().pathKey)) {
                            inSelected = true;
                            break;
                        }
                    }
                }
                if (!inSelected) {
                    return false;
                }
            } else {
                inSelected = false;
            }
            String key = element.getDescriptor().pathKey;
            Iterator<Map.Entry<String, Element>> iterator = this.elementsByKey.entrySet().iterator();
            String candidate;
            do {
                if (!iterator.hasNext()) {
                    return satisfied;
                }
                Element entry = iterator.next().getValue();
                boolean isVirtual = element.isVirtual();
                // Inside the selected item, match keys are compared (the type match key for
                // virtual elements) and the element's own key is switched to its match key.
                // Otherwise the comparison uses the type key for virtual elements and the path key
                // for others.
                if (inSelected) {
                    String savedValue = this.schema.getValue(element.getDescriptor().pathKey);
                    if (savedValue != null && savedValue.trim().length() > 0) {
                        return satisfied;
                    }
                    candidate = isVirtual ? entry.getTypeMatchKey() : entry.getMatchKey();
                    key = element.getMatchKey();
                } else {
                    candidate = isVirtual ? entry.getDescriptor().typeKey : entry.getDescriptor().pathKey;
                }
            } while (!key.equals(candidate));
            if (!matchedKeys.contains(element.getDescriptor().pathKey)) {
                matchedKeys.add(element.getDescriptor().pathKey);
            }
            if (!element.getDescriptor().email && !element.isRequired() && matchedKeys.size() <= 0) {
                return satisfied;
            }
            satisfied = true;
        }
        return satisfied;
    }

    /**
     * Focuses the child with the lowest sub-index (keyAt(0)). The stored view must be a ViewGroup
     * whose first child is also a ViewGroup.
     */
    public final void focusRow(int rowIndex) {
        SparseArray<WeakReference<View>> children = this.childRowViews.get(rowIndex);
        if (children != null && children.size() > 0) {
            WeakReference<View> ref = children.get(children.keyAt(0));
            if (ref != null && ref.get() != null) {
                ViewGroup firstChild = (ViewGroup) ((ViewGroup) ref.get()).getChildAt(0);
                FieldPopulator.focusFirstEditText(this.activity, firstChild);
            }
        }
    }

    /**
     * Treats rowViews.size() - 1 as the last position, which holds only while positions run from 0
     * without gaps.
     */
    public final void selectLastRow() {
        if (this.rowViews.size() > 0) {
            int last = this.rowViews.size() - 1;
            WeakReference<View> ref = this.rowViews.get(last);
            if (ref != null && ref.get() != null) {
                this.onRowSelected(ref.get());
                this.focusRow(last);
            }
        }
    }

    /**
     * Toggles a group row. It first returns early when there is no Integer tag, when the request
     * code is 65002 and the row is expanded, or when the position has no live view or no element.
     * In FILL mode, composite array items and selectable elements go to the callback without
     * toggling, while other rows get keyboard focus and then toggle. In ARRAY_SELECTION, a
     * selectable collapsed row that was not selected from code goes to the callback and then to
     * the tour listener or the dialog, without toggling.
     */
    public final void onRowSelected(View view) {
        int position = view.getTag() instanceof Integer ? (Integer) view.getTag() : -1;
        if (position < 0) {
            return;
        }
        boolean expanded = this.isExpanded(position);
        if (65002 == this.mRequestCode && expanded) {
            return;
        }
        if (position >= this.rowViews.size()) {
            return;
        }
        WeakReference<View> ref = this.rowViews.get(position);
        if (ref == null || ref.get() == null) {
            return;
        }
        View row = ref.get();
        this.mSelectedPosition = position;
        if (position >= this.mElements.size()) {
            return;
        }
        Element element = ((ElementPath) this.mElements.get(position)).element;
        if (element != null && this.displayMode == FillMode.FILL && this.mCallback != null) {
            // Grouping is (composite type and array item) or selectable; the composite flag comes
            // from the element registered under the element's typeKey.
            if (this.fieldTypes.getElement(element.getDescriptor().typeKey).getDescriptor().composite
                    && element.getDescriptor().arrayItem || element.isSelectable()) {
                this.mCallback.onRowSelected((ElementPath) this.mElements.get(position));
                return;
            }
            EditText editText = (EditText) row.findViewById(ViewIds.final_txtField2);
            if (editText != null) {
                editText.requestFocus();
                KeyboardUtils.showKeyboard(this.activity, editText);
            }
        } else {
            if (this.displayMode == FillMode.ARRAY_SELECTION && element != null && element.isSelectable() && !expanded && !this.programmaticSelect) {
                if (this.mCallback != null) {
                    this.mCallback.onRowSelected((ElementPath) this.mElements.get(position));
                }
                // When the element is already filled and the host is a TourStepListener, the
                // listener is told and no dialog opens.
                if (ProfileFiller.isFilled(this.schema, element)) {
                    Fragment host = this.host;
                    if (host instanceof TourStepListener) {
                        FragmentActivity hostActivity = host.getActivity();
                        PreferenceManager.getDefaultSharedPreferences(hostActivity);
                        SharedProfileStore.getInstance(hostActivity);
                        TourStepListener listener = host instanceof TourStepListener ? (TourStepListener) host : null;
                        if (listener != null) {
                            listener.onElementFilled(element);
                        }
                        return;
                    }
                }
                this.openSelectionDialog(element);
                return;
            }
            if (!expanded && this.mCallback != null) {
                this.mCallback.onRowSelected((ElementPath) this.mElements.get(position));
            }
        }
        this.programmaticSelect = false;
        // Toggle: a missing entry becomes true, true becomes false and false becomes true.
        Boolean previousState = this.expandedState.get(position);
        Boolean nowExpanded;
        if (previousState != null) {
            nowExpanded = !previousState;
            this.expandedState.put(position, nowExpanded);
        } else {
            nowExpanded = Boolean.TRUE;
            this.expandedState.put(position, nowExpanded);
        }
        // Collapse every other row
        for (int i = 0; i < this.rowViews.size(); i++) {
            // Each other live row is rebound to its summary, emptied of child rows and has its
            // header shown again; positions come from the Integer tags set in bindItems.
            WeakReference<View> otherRef = this.rowViews.get(i);
            if (otherRef != null && otherRef.get() != null) {
                View other = otherRef.get();
                if (other.getTag() != null && other.getTag() instanceof Integer) {
                    int otherPosition = (Integer) other.getTag();
                    if (otherPosition != position) {
                        ElementPath path = (ElementPath) this.mElements.get(otherPosition);
                        if (path != null) {
                            this.bindRow(other, path.element, path.getDisplayPath(), otherPosition);
                            ViewGroup group = (LinearLayout) other.findViewById(ViewIds.groupView);
                            if (group != null) {
                                group.removeAllViews();
                            }
                            this.setRowVisibility(other, true, path.element);
                        }
                    }
                }
            }
        }
        // Runs after the rebinds because bindRow only ever checks a tick, and this call unchecks
        // every tick except the selected one.
        this.updateSelectionTicks();
        if (nowExpanded) {
            // Equivalent to a non-null, non-composite element; composite elements expand without
            // child rows.
            if ((element == null || !element.getDescriptor().composite) && element != null) {
                int i = 0;
                // i is incremented before the call, so sub-indices run from 1 to getChildCount(),
                // while isLast uses the index before the increment. Credit-card ".Type" children
                // get no input row; their stored value feeds the card icon instead.
                while (i < element.getChildCount() && i >= 0) {
                    Element child = element.getChild(i);
                    boolean isLast = i == element.getChildCount() - 1;
                    i++;
                    if (!child.isCreditCard() || !child.getDescriptor().pathKey.endsWith(".Type")) {
                        this.addSubtitleRow((LinearLayout) row.findViewById(ViewIds.groupView), child, position, i, isLast);
                    }
                }
            }
            // Hides the expanded row's header with INVISIBLE (4), so the header keeps its space
            // above the child rows.
            this.setRowVisibility(row, false, element);
        } else {
            this.setRowVisibility(row, true, element);
            ViewGroup group = (LinearLayout) row.findViewById(ViewIds.groupView);
            if (group != null) {
                group.removeAllViews();
            }
            // Tells the callback the row collapsed.
            this.mCallback.onRowCollapsed();
        }
    }

    /**
     * Sets the flag before the search. If no row matches, or the matching row's view is gone, the
     * flag stays set and affects the next onRowSelected call.
     */
    public final void selectRow(String key) {
        this.programmaticSelect = true;
        for (int i = 0; i < this.mElements.size(); i++) {
            ElementPath path = (ElementPath) this.mElements.get(i);
            if (key != null && key.equals(path.element.getDescriptor().pathKey)) {
                WeakReference<View> ref = this.rowViews.get(i);
                if (ref != null && ref.get() != null) {
                    View row = ref.get();
                    this.mSelectedPosition = i;
                    this.updateSelectionTicks();
                    this.onRowSelected(row);
                    this.focusRow(i);
                    return;
                }
            }
        }
    }

    /**
     * Returns null when the selected position is past the end of the list, for example after a
     * shorter list is bound.
     */
    public final ElementPath getSelectedItem() {
        if (this.mSelectedPosition < this.mElements.size()) {
            return (ElementPath) this.mElements.get(this.mSelectedPosition);
        }
        return null;
    }

    /**
     * Plain fields need auto-fill when their value is blank: null or "  " gives true. For
     * composite or array elements, the ARRAY_SELECTION first bind checks the element itself
     * against the selected item; otherwise the result is true as soon as any child passes
     * isSatisfiedByEntries.
     */
    public final boolean needsAutoFill(Element element, String value, boolean initial) {
        boolean needed = false;
        if (this.autoFillEnabled && this.elementsByKey != null) {
            if (!element.getDescriptor().composite && !element.getDescriptor().arrayItem) {
                if (value == null || value.trim().length() == 0) {
                    needed = true;
                }
            } else {
                if (!initial || this.displayMode != FillMode.ARRAY_SELECTION) {
                    for (Element child : element.getDescriptor().children) {
                        if (this.isSatisfiedByEntries(child, initial)) {
                            return true;
                        }
                    }
                    return false;
                }
                needed = this.isSatisfiedByEntries(element, initial);
            }
        }
        return needed;
    }

    /**
     * Rebuilds every row. The weak-reference maps are cleared and the list is replaced; when a
     * selected path is given, mSelectedPosition moves to the last path with the same pathKey. Each
     * path becomes a single-select list, a group header or a plain field row.
     */
    public final void bindItems(ArrayList elements, ElementPath selected, LinearLayout layout) {
        this.rowViews.clear();
        this.childRowViews.clear();
        this.mElements = elements;
        if (selected != null) {
            for (ElementPath path : (ArrayList<ElementPath>) elements) {
                if (path.element.getDescriptor().pathKey.equals(selected.element.getDescriptor().pathKey)) {
                    this.mSelectedPosition = this.mElements.indexOf(path);
                }
            }
        }
        layout.removeAllViews();
        for (int i = 0; i < this.mElements.size(); i++) {
            ElementPath path = (ElementPath) this.mElements.get(i);
            if (path == null) {
                continue;
            }
            path.stripIndices = false;
            Element element = path.element;
            // A single-select element gets an embedded vertical RecyclerView (orientation 1) whose
            // ElementListAdapter takes this adapter's activity, callback, populator and form name.
            if (element.singleSelect && this.activity != null) {
                View view = this.inflater.inflate(LayoutIds.com_quatalor_field_single_select, null);
                String title = "";
                // The pre-title is built from every option except the last one, which is shown on
                // its own in the post-title view.
                for (int j = 0; j < element.options.size() - 1; j++) {
                    if (!"".equals(title)) {
                        title = TextJoiner.concat(title, "");
                    }
                    title = StringBuilders.create(title).append(element.getOption(j).getDisplayName()).toString();
                }
                ((TextView) view.findViewById(ViewIds.selectionTitleViewPre)).setText(this.activity.getString(StringIds.fill_with, title));
                ((TextView) view.findViewById(ViewIds.selectionTitleViewPost)).setText(element.getOption(element.options.size() - 1).getDisplayName());
                RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.selectionListView);
                recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
                FragmentActivity listActivity = this.activity;
                FieldCallback callback = this.mCallback;
                ElementListAdapter elementListAdapter = new ElementListAdapter();
                elementListAdapter.longClickListener = new ElementListAdapter.ItemLongClickListener(elementListAdapter);
                elementListAdapter.clickListener = new ElementListAdapter.ItemClickListener(elementListAdapter);
                elementListAdapter.activity = listActivity;
                elementListAdapter.form = path.element;
                elementListAdapter.listener = callback;
                elementListAdapter.populator = this.rowRenderer;
                elementListAdapter.profile = path;
                elementListAdapter.handler = new Handler(listActivity.getMainLooper());
                elementListAdapter.inflater = (LayoutInflater) listActivity.getSystemService("layout_inflater");
                elementListAdapter.fieldWriter = new SecurityPrefs(listActivity);
                elementListAdapter.currentKey = this.mFormName;
                elementListAdapter.session = ValueStore.getInstance(listActivity);
                elementListAdapter.resolver = new ProfileFiller(elementListAdapter.session);
                recyclerView.setAdapter(elementListAdapter);
                recyclerView.setOnClickListener(new NoOpClickListener());
                this.rowViews.put(i, new WeakReference<>(view));
                layout.addView(view);
            } else if (element.isGroup() && !element.isVirtual()) {
                View row = this.inflater.inflate(this.displayMode == FillMode.FILL ? LayoutIds.fillview_row_title
                        : LayoutIds.fillview_selection_row_title, null);
                View container = (RelativeLayout) row.findViewById(ViewIds.rlEdittextContainer);
                row.setTag(Integer.valueOf(i));
                container.setTag(Integer.valueOf(i));
                layout.addView(row);
                // Bound after addView and before registration; bindRow reads this position from
                // mElements.
                this.bindRow(row, element, path.getDisplayPath(), i);
                this.rowViews.put(i, new WeakReference<>(row));
                row.setOnClickListener(this.selectionClickListener);
                row.setOnLongClickListener(this.rowLongClickListener);
                container.setOnLongClickListener(this.rowLongClickListener);
                container.setOnClickListener(this.selectionClickListener);
            } else {
                // Any element that is neither single-select nor a non-virtual group becomes a
                // top-level field row, with sub-index -1.
                this.addSubtitleRow(layout, element, i, -1, false);
            }
        }
    }

    public final boolean isExpanded(int position) {
        Boolean expanded = this.expandedState.get(position);
        return expanded != null && expanded;
    }

    /**
     * Resolves the field from an EditText view or from inside a row, and records it and its RowTag
     * for onEditFinished. For a non-editable field it opens an InputDialog carrying the element,
     * its FieldInfo and its stored value, but only when no earlier dialog is visible and the host
     * is visible and added. An IllegalStateException, such as the one a dialog show throws after
     * the host's state was saved, is caught so that the tap does nothing.
     */
    @Override
    public final void onClick(View view) {
        if (view.getTag() instanceof RowTag) {
            AppCompatEditText editText;
            if (view instanceof AppCompatEditText) {
                editText = (AppCompatEditText) view;
            } else if (view instanceof ViewGroup) {
                editText = findEditText(view);
            } else {
                editText = null;
            }
            if (editText != null) {
                this.mField = editText;
                this.currentRow = (RowTag) view.getTag();
                Element element = this.currentRow.element;
                Fragment host = this.host;
                try {
                    String value = this.schema.getValue(element.getDescriptor().pathKey);
                    FieldInfo fieldInfo = this.fieldTypes.getFieldInfo(element);
                    if (!FieldInfo.isEditable(fieldInfo)) {
                        this.pendingInput = true;
                        if (this.mInputDialog == null || !this.mInputDialog.isVisible()) {
                            InputDialog inputDialog = new InputDialog();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("element", element);
                            bundle.putSerializable("elementtype", fieldInfo);
                            bundle.putString("elementvalue", value);
                            inputDialog.setArguments(bundle);
                            this.mInputDialog = inputDialog;
                            if (host != null && host.isVisible() && host.isAdded()) {
                                this.mInputDialog.setTargetFragment(host, this.mRequestCode);
                                if (host.getFragmentManager() != null) {
                                    this.mInputDialog.show(host.getFragmentManager(), "inputdialog");
                                }
                            }
                        }
                    }
                } catch (IllegalStateException exception) {
                    exception.getMessage();
                }
            }
        }
    }

    /**
     * Receives a dialog result. The value is stored unless the element is virtual, and virtual
     * values are formatted before display. Credit-card elements get their icon refreshed through a
     * copy carrying the given key. If an edit is pending, focus then moves to the next top-level
     * row or the next child; after the last one the current row is cleared.
     */
    public final void onEditFinished(String value, String key) {
        if (this.mField != null) {
            if (!this.currentRow.element.isVirtual()) {
                this.schema.setValue(key, value);
            }
            RowTag rowTag = this.currentRow;
            SharedProfileStore sharedProfileStore = this.fieldTypes;
            if (rowTag != null && rowTag.element.isVirtual()) {
                value = TextFormatter.format(value, sharedProfileStore.getFieldInfo(this.currentRow.element));
            }
            this.mField.setText(value);
            Element element = sharedProfileStore.getElement(key);
            if (element != null && element.isCreditCard()) {
                Element copy = new Element(element);
                copy.getDescriptor().pathKey = key;
                this.applyCardIcon(this.mField, copy);
            }
        }
        if (!this.pendingInput) {
            return;
        }
        RowTag rowTag = this.currentRow;
        if (rowTag == null) {
            return;
        }
        rowTag.element.setValue(value);
        // Move on to the next field, or clear the current row after the last one
        if (this.currentRow.isTopLevel && this.currentRow.rowIndex + 1 < this.mElements.size()) {
            WeakReference<View> ref = this.rowViews.get(this.currentRow.rowIndex + 1);
            if (ref != null && ref.get() != null) {
                this.focusFirstField(ref.get());
            }
            return;
        }
        if (!this.currentRow.isTopLevel) {
            // Moves to the next sibling by sub-index, comparing it with the group's child count.
            int next = this.currentRow.subIndex + 1;
            if (next < ((ElementPath) this.mElements.get(this.currentRow.rowIndex)).element.getChildCount()) {
                WeakReference<View> ref = this.childRowViews.get(this.currentRow.rowIndex).get(next);
                if (ref != null && ref.get() != null) {
                    this.focusFirstField(ref.get());
                }
                return;
            }
        }
        this.currentRow = null;
    }

    /**
     * Scans the row's children. The first editable field gets focus, the keyboard and the edit
     * state, and the scan stops there; each non-editable field met before it is refilled with a
     * null value so that its hint or auto-fill state shows.
     */
    public final void focusFirstField(View view) {
        if (view instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) view;
            for (int i = 0; i < layout.getChildCount(); i++) {
                View child = layout.getChildAt(i);
                AppCompatEditText editText = child instanceof AppCompatEditText ? (AppCompatEditText) child : findEditText(child);
                if (editText != null && editText.getTag() instanceof RowTag) {
                    TextView hintView = (TextView) layout.findViewById(ViewIds.row_hint);
                    RowTag rowTag = (RowTag) editText.getTag();
                    Element element = rowTag.element;
                    if (FieldInfo.isEditable(this.fieldTypes.getFieldInfo(element))) {
                        editText.requestFocus();
                        KeyboardUtils.showKeyboard(this.activity, editText);
                        this.currentRow = rowTag;
                        this.mField = editText;
                        this.pendingInput = true;
                        return;
                    }
                    boolean needsAutoFill = this.needsAutoFill(element, null, false);
                    this.rowRenderer.fillField(element, editText, null, needsAutoFill, hintView);
                }
            }
        }
    }

    /**
     * Does nothing for a null view. Otherwise it makes the view VISIBLE (0) and shows the change
     * label when a value exists, or clears the text and any drawables when the value is empty.
     */
    public final void showHint(TextView view, String value) {
        if (view == null) {
            return;
        }
        view.setVisibility(0);
        if (value != null && value.length() > 0) {
            view.setText(this.activity.getString(StringIds.fillr_txt_change));
            return;
        }
        view.setText("");
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * Only for paths under CreditCards.CreditCard. The card type is read from the element itself
     * when it is the ".Type" field, or else from its first ".Type" child. No icon is set when the
     * type is empty or the icon lookup returns 0; otherwise the icon goes on the left side of the
     * field.
     */
    public final void applyCardIcon(EditText editText, Element element) {
        String cardType = null;
        if (element != null && element.getDescriptor().pathKey.contains("CreditCards.CreditCard")) {
            if (element.getDescriptor().pathKey.endsWith(".Type")) {
                cardType = this.schema.getValue(element.getDescriptor().pathKey);
            } else {
                for (Element child : element.getDescriptor().children) {
                    if (child.getDescriptor().pathKey.endsWith(".Type")) {
                        cardType = this.schema.getValue(child.getDescriptor().pathKey);
                        break;
                    }
                }
            }
        }
        if (cardType == null || cardType.isEmpty()) {
            return;
        }
        int iconRes = IconUtils.getCardIconRes(cardType);
        if (iconRes == 0) {
            return;
        }
        Drawable drawable = this.activity.getResources().getDrawable(iconRes);
        drawable.setBounds(0, 0, (int) DimenUtil.dpToPx(20.0f, this.activity), (int) DimenUtil.dpToPx(10.0f, this.activity));
        editText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Fills a header row. In FILL mode the summary field cannot be typed into and routes taps,
     * through its position tag, to selectionClickListener. Ticks and edit icons are VISIBLE (0)
     * only in ARRAY_SELECTION and GONE (8) otherwise. The card logo shows only on collapsed
     * credit-card rows, using the last ".Type" child found. Title and value text depend on the
     * mode and element kind.
     */
    public final void bindRow(View view, Element element, String displayPath, int position) {
        TextView titleView = (TextView) view.findViewById(ViewIds.txtTitle);
        TextView hintView = (TextView) view.findViewById(ViewIds.row_hint);
        ImageView logoView = (ImageView) view.findViewById(ViewIds.img_logo);
        RadioButton tickButton = (RadioButton) view.findViewById(ViewIds.com_quatalor_id_tick_img);
        View editContainer = (RelativeLayout) view.findViewById(ViewIds.com_quatalor_id_edit);
        View editButton = (ImageButton) view.findViewById(ViewIds.com_quatalor_ic_edit);
        TextView changeView;
        AppCompatEditText valueField;
        if (this.displayMode == FillMode.FILL) {
            View textContainer = (RelativeLayout) view.findViewById(ViewIds.rlEdittextContainer);
            changeView = (TextView) view.findViewById(ViewIds.ll_change);
            valueField = (AppCompatEditText) textContainer.findViewById(ViewIds.final_txtField2);
            textContainer.setVisibility(0);
            valueField.setInputType(0);
            valueField.setTag(Integer.valueOf(position));
            valueField.setOnClickListener(this.selectionClickListener);
            this.applyCardIcon(valueField, element);
            valueField.setSelection(0);
        } else {
            changeView = null;
            valueField = null;
        }
        boolean selectionMode = this.displayMode == FillMode.ARRAY_SELECTION;
        if (editContainer != null && tickButton != null) {
            editContainer.setVisibility(selectionMode ? 0 : 8);
            tickButton.setVisibility(selectionMode ? 0 : 8);
            // Only ever checks the tick; updateSelectionTicks unchecks the ticks of the other
            // rows.
            if (this.mSelectedPosition == position) {
                tickButton.setChecked(true);
            }
            editContainer.setOnClickListener(this.iconClickListener);
            editContainer.setTag(Integer.valueOf(position));
            tickButton.setTag(Integer.valueOf(position));
        }
        if (editButton != null) {
            editButton.setTag(Integer.valueOf(position));
            editButton.setOnClickListener(this.iconClickListener);
        }
        ArrayList values = new ArrayList<>();
        if (logoView != null && element.getDescriptor().pathKey.contains("CreditCards.CreditCard") && !this.isExpanded(position)) {
            String cardType = null;
            for (Element child : element.getDescriptor().children) {
                if (child.getDescriptor().pathKey.endsWith(".Type")) {
                    cardType = this.schema.getValue(child.getDescriptor().pathKey);
                }
            }
            IconUtils.setCardIcon(logoView, cardType);
            logoView.setVisibility(0);
        } else if (logoView != null) {
            logoView.setVisibility(8);
        }
        String title = PathEncoder.decode(displayPath);
        String label = title != null ? title : element.getDisplayName();
        boolean hasData = ProfileFiller.containsData(this.schema, element);
        FieldPopulator populator = this.rowRenderer;
        String valueText;
        // A selectable row in FILL mode with collected values gets the choose_your_array label,
        // formatted with the decoded path or the path element's name; with no values it shows the
        // plain title.
        if (this.displayMode == FillMode.FILL && element.isSelectable()) {
            ElementPath path = (ElementPath) this.mElements.get(position);
            Element pathElement = this.fieldTypes.getElement(path.getDisplayPath());
            populator.collectValues(values, element, this.displayMode == FillMode.FILL);
            valueText = FieldPopulator.join(values);
            if (valueText != null && valueText.length() > 0) {
                label = this.activity.getString(StringIds.choose_your_array, title != null ? title : pathElement.getDisplayName());
            } else if (title != null) {
                label = title;
            } else {
                label = pathElement.getDisplayName();
            }
            this.showHint(changeView, valueText);
        } else if (this.displayMode == FillMode.FILL && element.getDescriptor().arrayItem && !element.getDescriptor().composite) {
            populator.collectValues(values, element, this.displayMode == FillMode.FILL);
            valueText = FieldPopulator.join(values);
            label = element.getDisplayName();
            this.showHint(changeView, valueText);
            if (valueText != null && valueText.length() > 0) {
                label = this.activity.getString(StringIds.choose_your_array, element.getDisplayName());
            }
        } else if (this.displayMode == FillMode.ARRAY_SELECTION) {
            if (element.getDescriptor().composite) {
                populator.collectCompositeValues(element, values);
            } else {
                populator.collectValues(values, element, this.displayMode == FillMode.FILL);
            }
            label = FieldPopulator.join(values);
            valueText = null;
        } else if (element.getDescriptor().arrayItem && !element.getDescriptor().composite) {
            // A parseable index labels the row with its name plus arrayIndex + 1, so arrayIndex 0
            // gives "Card 1" for an element named "Card"; without an index the plain display name
            // is used.
            int index = ProfileFiller.parseIndex(element.getDescriptor().pathKey);
            populator.collectValues(values, element, this.displayMode == FillMode.FILL);
            valueText = FieldPopulator.join(values);
            if (index != -1) {
                label = element.getDisplayName() + " " + (element.getDescriptor().arrayIndex + 1);
                if (this.displayMode == FillMode.ARRAY_SELECTION) {
                    if (hasData) {
                        label = valueText;
                    } else {
                        label = "";
                    }
                }
            } else {
                label = element.getDisplayName();
            }
        } else {
            if (element.getDescriptor().composite) {
                populator.collectCompositeValues(element, values);
            } else {
                populator.collectValues(values, element, this.displayMode == FillMode.FILL);
            }
            valueText = FieldPopulator.join(values);
        }
        // With a non-null label and no auto-fill, the label becomes the hint title. Otherwise,
        // when the label is null or the element is not selectable, the element's display name is
        // used; the row_hint text is the title in upper case for the default locale.
        if (this.displayMode == FillMode.FILL && valueField != null) {
            boolean needsAutoFill = this.needsAutoFill(element, valueText, false);
            if (label != null && !needsAutoFill) {
                title = label;
            } else if (label == null || !element.isSelectable()) {
                title = element.getDisplayName();
            }
            populator.applyHint(title, valueField, needsAutoFill, hintView);
            valueField.setSelection(0);
            hintView.setText(title != null ? title.toUpperCase(Locale.getDefault()) : "");
            valueField.setText(valueText);
        }
        if (titleView != null) {
            titleView.setText(label);
        }
    }

    /**
     * Opens the array selection dialog only when PlayServicesUtils reports it enabled and Google
     * Play services returns 0 (success); the dialog's AddressLookupCallback receives the result.
     * Without Play services, a host that implements TourStepListener is told about the element
     * instead.
     */
    public final void openSelectionDialog(Element element) {
        boolean enabled = PlayServicesUtils.isEnabled(this.activity);
        Fragment host = this.host;
        if (enabled) {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.activity) == 0) {
                FragmentActivity dialogActivity = this.activity;
                ArraySelectionDialog dialog = new ArraySelectionDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("element", element);
                dialog.setArguments(bundle);
                dialog.callback = new AddressLookupCallback(this, element, dialogActivity, dialog);
                this.mInputDialog = dialog;
                // Shown only while the host is visible and added, under the same tag as the input
                // dialog.
                if (host != null && host.isVisible() && host.isAdded()) {
                    this.mInputDialog.setTargetFragment(host, this.mRequestCode);
                    this.mInputDialog.show(host.getFragmentManager(), "inputdialog");
                }
                return;
            }
        }
        if (host instanceof TourStepListener) {
            ((TourStepListener) host).onElementFilled(element);
        }
    }

    /**
     * Shows the header views as VISIBLE (0) or hides them as INVISIBLE (4), so the layout keeps
     * its size. The logo is touched only for credit-card elements, and the layout is refreshed
     * after the change.
     */
    public final void setRowVisibility(View view, boolean visible, Element element) {
        ImageView logoView = (ImageView) view.findViewById(ViewIds.img_logo);
        View titleView = (TextView) view.findViewById(ViewIds.txtTitle);
        View editContainer = (RelativeLayout) view.findViewById(ViewIds.com_quatalor_id_edit);
        View separator = view.findViewById(ViewIds.array_selection_separator);
        int visibility = visible ? 0 : 4;
        if (logoView != null && element != null && element.isCreditCard()) {
            logoView.setVisibility(visibility);
        }
        if (titleView != null) {
            titleView.setVisibility(visibility);
        }
        if (editContainer != null) {
            editContainer.setVisibility(visibility);
        }
        if (separator != null) {
            separator.setVisibility(visibility);
        }
        DimenUtil.refreshLayout(this.activity, view);
    }

    /**
     * Checks the selected row's tick and unchecks all others; when the selected row has no live
     * view, nothing changes at all.
     */
    public final void updateSelectionTicks() {
        WeakReference<View> ref = this.rowViews.get(this.mSelectedPosition);
        if (ref != null && ref.get() != null) {
            View selectedRow = ref.get();
            if (selectedRow != null) {
                RadioButton tickButton = (RadioButton) selectedRow.findViewById(ViewIds.com_quatalor_id_tick_img);
                if (tickButton != null) {
                    tickButton.setChecked(true);
                }
                for (int i = 0; i < this.rowViews.size(); i++) {
                    WeakReference<View> otherRef = this.rowViews.get(i);
                    if (otherRef != null && otherRef.get() != null) {
                        RadioButton otherTick = (RadioButton) otherRef.get().findViewById(ViewIds.com_quatalor_id_tick_img);
                        if (otherTick != null && i != this.mSelectedPosition) {
                            otherTick.setChecked(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * FILL uses the fillview_row layouts with a summary field and callback-driven selection;
     * ARRAY_SELECTION uses the selection layouts with ticks, edit icons and selection dialogs.
     */
    public enum FillMode {
        FILL,
        ARRAY_SELECTION
    }
}
