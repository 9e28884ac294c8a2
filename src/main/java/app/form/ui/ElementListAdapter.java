/*
 * Shows one selectable row per entry of form.q. Each row has a radio button, a label from s() and
 * a text field with the entry's text. The position is stored as the tag on the radio button, root,
 * container and text field. The shared listeners read it back, and form.I, the selected index,
 * drives the checked state. The adapter holds no selection logic itself. ItemCheckedListener,
 * ItemClickListener and ItemLongClickListener change form.I and profile and call listener.
 * inflater, populator and activity must be set before binding. handler, session and fieldWriter
 * must be set before a row is selected.
 */
package app.form.ui;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.SecurityPrefs;
import app.listeners.FormCallback;
import app.profile2.ProfileFiller;
import app.resources6.ColorIds;
import app.resources6.LayoutIds;
import app.resources6.StringIds;
import app.resources6.ViewIds;

import net.nordedex.schema.Element;

import java.util.ArrayList;

/**
 * RecyclerView.Adapter that displays a list of Elements
 * that can be selected.
 *
 */
public final class ElementListAdapter extends RecyclerView.Adapter {

    /**
     * The click and checked listeners set this object's f to true and pass it to
     * listener.onItemSelected. The long-click listener passes it to onItemLongClicked.
     */
    public com.quatalor.browsersdk.model.b_2 profile;

    /** The parent Activity for context and callbacks. */
    public FragmentActivity activity;

    /** Listener for row selection events. */
    public FormCallback listener;

    /** The current form state (selected index, etc.). */
    public Element form;

    /** Factory for inflating row layout views. */
    public LayoutInflater inflater;

    /** The form's value store. */
    public net.nordedex.e_2 session;

    /** Handler for scheduling deferred UI updates. */
    public Handler handler;

    /** Utility for formatting field values into display strings. */
    public FieldPopulator populator;

    public ProfileFiller resolver;
    /**
     * ItemCheckedListener uses this to clear every entry's value under currentKey and then write
     * the chosen entry's value.
     */
    public SecurityPrefs fieldWriter;


    /** The key under which a selection is written. */
    public String currentKey;

    @Override
    public int getItemCount() {
        // The row count follows form.q, and the bound positions are passed to form.x.
        return form.q.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        View root = ((ItemViewHolder) holder).itemView;
        Element form = this.form;
        Element itemValue = form.x(position);
        ArrayList<String> strings = new ArrayList<String>();
        // By default the text is d().o. When d().u is set and d().t is not, the entry's stored
        // values are joined with spaces instead, up to six of them. For example, "12" and "Main
        // St" become "12 Main St".
        String formattedName = itemValue.d().o;
        if (itemValue.d().u && !itemValue.d().t) {
            populator.collectValues(strings, itemValue, false);
            formattedName = FieldPopulator.joinValues(strings);
        }
        RadioButton radioButton = root.findViewById(ViewIds.selectionRadio);
        // A new ItemCheckedListener is attached on every bind. It reads the position from this
        // tag.
        radioButton.setTag(position);
        radioButton.setChecked(position == form.I);
        radioButton.setOnCheckedChangeListener(new ItemCheckedListener(this));

        RelativeLayout inputContainerLayout = root.findViewById(ViewIds.rlEdittextContainer);
        root.setTag(position);
        inputContainerLayout.setTag(position);

        TextView fieldNameTextView = root.findViewById(ViewIds.row_hint);
        fieldNameTextView.setText(itemValue.s());

        View changeLayout = root.findViewById(ViewIds.ll_change);

        AppCompatEditText newEditText = root.findViewById(ViewIds.final_txtField2);
        newEditText.setText(formattedName);

        // The change section appears only when the row has text to show.
        if (formattedName != null && formattedName.length() > 0) {
            changeLayout.setVisibility(View.VISIBLE);
        } else {
            changeLayout.setVisibility(View.GONE);
        }

        newEditText.setHint(this.activity.getString(StringIds.single_selection_add_array, itemValue.s()));
        newEditText.setHintTextColor(this.activity.getResources().getColor(ColorIds.com_quatalor_listview_profile_hint));
        newEditText.setTag(position);
        // The container and the text field share one click listener, but only the container gets
        // the long-click listener. If these fields are null, the rows get no handler.
        inputContainerLayout.setOnClickListener(this.clickListener);
        newEditText.setOnClickListener(this.clickListener);
        inputContainerLayout.setOnLongClickListener(this.longClickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        int layout = LayoutIds.com_quatalor_field_single_select_item;
        // The row is inflated without attaching it to a parent. RecyclerView attaches the holder's
        // view itself.
        View root = inflater.inflate(layout, null);

        RecyclerView.ViewHolder viewholder = new ItemViewHolder(root);

        return viewholder;
    }

    public ItemLongClickListener longClickListener;
    public ItemClickListener clickListener;

    /**
     * ViewHolder for each selectable field row.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(final View itemView) {
            super(itemView);
        }
    }
}
