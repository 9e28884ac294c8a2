/*
 * Screen where the user picks or adds an entry for one array-type profile field. onCreate builds a
 * SelectionState from the arguments and the shared stores. onViewCreated and the listeners then
 * call refreshView, which rebuilds the FormFieldAdapter rows from the schema and restores the
 * previous selected position. It also posts delayed runnables that focus, select or highlight a
 * row. pendingAdd is shared with those runnables and with AddClickListener, and delete, validate
 * and cancel events come back through DeleteListener.
 */
package app.qualevo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.approve.FormApproveActivity;
import app.autofill.Listener;
import app.form.ui.AbstractFieldWatcher;
import app.form.ui.FormFieldAdapter;
import app.helper.PathEncoder;
import app.helper.SecurityPrefs;
import app.profile2.ProfileFiller;
import app.profile2.SharedProfileStore;
import app.resources6.LayoutIds;
import app.resources6.StringIds;
import app.resources6.TourStepListener;
import app.resources6.ViewIds;
import app.util.DimenUtil;

import com.quatalor.browsersdk.model.ElementPath;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.nordedex.ValueStore;
import net.nordedex.schema.Element;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class QualeVoFragment extends ArrayBaseFragment implements Listener, TourStepListener
{
    /**
     * Replaced by a new adapter on every refreshView; posted runnables read whichever instance is
     * current when they run.
     */
    public FormFieldAdapter arrayView = null;

    public LinearLayout container = null;

    public FloatingActionButton addButton = null;

    /**
     * When set, onDone notifies its host fragment; nothing in this class assigns it.
     */
    public ElementHolder pendingElement = null;

    /**
     * True while a newly added or initial row waits for delayed focus. It is set in onViewCreated
     * and by AddClickListener, and cleared by the posted runnables and onStepShown.
     */
    public boolean pendingAdd = false;

    public SelectionState selectionState;

    public final AddClickListener addClickListener = new AddClickListener( this );

    public final DeleteListener deleteListener = new DeleteListener( this );

    /**
     * Fields that still need values, from the optional "missing.fields" argument; when present,
     * they switch the adapter into auto-fill mode.
     */
    public HashMap<String, Element> missingFields;

    @Override
    public final void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // Arguments are required, and "editing.element" must be present because its display path
        // is read unconditionally below.
        Bundle extras = getArguments();

        ElementPath elementToFill = (ElementPath) extras.getSerializable( "editing.element" );
        HashMap<String, ElementPath> selectedElements = (HashMap<String, ElementPath>) extras.getSerializable( "selectedEntries" );

        if( extras.containsKey( "missing.fields" ) )
        {
            missingFields = (HashMap<String, Element>) extras.getSerializable( "missing.fields" );
        }

        Context context = getContext();
        final ValueStore formSession = ValueStore.getInstance( getContext() );
        // SelectionState is filled field by field; editingElement and selectedEntries are then
        // overwritten with the argument values.
        SelectionState state = new SelectionState();
        state.selectedId = null;
        state.selectedElement = null;
        state.editingElement = null;
        state.selectedEntries = new HashMap<>();
        state.candidates = new ArrayList<>();
        state.context = context;
        SharedProfileStore store = state.elementStore = SharedProfileStore.getInstance( context );
        state.formSession = formSession;
        state.elementHelper = new ProfileFiller( formSession );
        state.resourceHelper = new SecurityPrefs( context );
        selectionState = state;

        state.editingElement = elementToFill;
        state.selectedEntries = selectedElements;

        // The display path serves both as the store key for the edited field and as selectedId,
        // the key later looked up in selectedEntries.
        String elementId = elementToFill.getDisplayPath();
        if( elementId != null )
        {
            state.selectedId = elementId;
            Element element = store.getElement( elementId );
            if( element != null )
            {
                // The selection works on a new Element built from the stored one, and empty array
                // entries are pruned right away.
                state.selectedElement = new Element( element );
                state.fillRelated();
            }
        }
    }

    @Override
    public final View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle bundle )
    {
        View root = inflater.inflate( LayoutIds.com_quatalor_array_selection2_fragment, container, false );
        this.container = root.findViewById( ViewIds.main_container );
        this.addButton = root.findViewById( ViewIds.btnAddArray );
        this.addButton.setOnClickListener( addClickListener );
        return root;
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        if (selectionState!=null)
        {
            // Prunes array entries that were added but left without data, so they are not kept
            // after the screen closes.
            selectionState.fillRelated();
        }
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // Closes any open input dialog so it does not outlive the paused screen.
        if( null != arrayView && null != arrayView.inputDialog )
        {
            arrayView.inputDialog.dismiss();
        }
    }

    @Override
    public final void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        super.onActivityResult( requestCode, resultCode, data );
        // 10 is the value refreshView passes to each FormFieldAdapter; results carry the edited
        // value and key under "element.value" and "element.key".
        if( requestCode == 10 && null != data && null != arrayView )
        {
            String value = data.getStringExtra( "element.value" );
            String key = data.getStringExtra( "element.key" );
            arrayView.onEditFinished( value, key );
        }
    }

    @Override
    public final void onViewCreated( View view, Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );
        DimenUtil.setupView( getContext(), view );
        // The first draw may auto-create an entry and marks the new row for delayed focus.
        pendingAdd = true;
        refreshView( true );
    }

    @Override
    public final void onElementFilled( Element containerField )
    {
        if( arrayView != null && containerField != null )
        {
            // Selects the adapter row whose key matches the filled field.
            arrayView.selectByKey( containerField.getMeta().key );
        }
    }

    @Override
    public final void onDone()
    {
        // Only acts when a pending holder names the host fragment that applies the choice.
        if( pendingElement != null )
        {
            if( arrayView != null )
            {
                arrayView.getSelectedItem();
            }
            ElementPath originalEntry = pendingElement.element;
            if( originalEntry != null && originalEntry.element != null )
            {
                boolean hasSelection = originalEntry.element.hasSelectedChild;
            }
            pendingElement.host.applyQualeVo();
        }
    }

    @Override
    public final void onStepShown()
    {
        // Clears the pending focus before redrawing, so refreshView posts no HighlightRunnable.
        pendingAdd = false;
        refreshView( true );
    }

    public final void refreshView( final boolean autoCreate )
    {
        // Nothing is drawn before a field is selected, or while the fragment is hidden or
        // detached.
        if( selectionState.selectedElement == null || !isVisible() || !isAdded() )
        {
            return;
        }

        // The add button's state follows whether the schema definition is an array.
        if( selectionState.elementStore.getElement( selectionState.selectedElement.getMeta().schemaKey ).getMeta().isArray )
        {
            addButton.n( null, true );
        }
        else
        {
            addButton.h();
        }

        // Rebuild the candidate entries from the selected element's schema definition
        Element selectedField = selectionState.elementStore.getElement( selectionState.selectedElement.getMeta().schemaKey );
        List<Element> entries;
        // Arrays list the expanded entries of their parent's stored element, groups use the
        // helper's entries, and other fields use their schema children.
        if( selectedField.getMeta().isArray )
        {
            Element parent = selectionState.elementStore.getElement( selectedField.getParent().getMeta().key );
            entries = selectionState.elementHelper.expandEntries( new Element( parent ) );
        }
        else if( selectedField.isGroup() )
        {
            entries = selectionState.elementHelper.getEntries( selectedField );
        }
        else
        {
            entries = selectedField.getMeta().children;
        }
        // Candidates are rebuilt from scratch so removed entries do not linger.
        selectionState.candidates = new ArrayList<>();
        for( Element candidate : entries )
        {
            selectionState.candidates.add( new ElementPath( candidate.getMeta().key, candidate ) );
        }

        ArrayList<ElementPath> candidates = selectionState.candidates;
        // Preselection order: first the entry saved in selectedEntries under selectedId, then the
        // editing element's selected child, then the candidate whose key equals the selected
        // element's key. Example: with no saved entry and no selected child, a selected element
        // keyed k matches the candidate keyed k.
        ElementPath selected = selectionState.selectedEntries.get( selectionState.selectedId );
        Element containedField = null;
        if( selected == null && selectionState.editingElement != null && selectionState.editingElement.element.hasSelectedChild )
        {
            containedField = selectionState.editingElement.element.findChild( selectionState.editingElement.element.selectedChild );
        }
        if( containedField != null )
        {
            selected = new ElementPath( containedField.getMeta().key, containedField );
        }
        else if( selected == null )
        {
            for( ElementPath candidate : selectionState.candidates )
            {
                if( selectionState.selectedElement.getMeta().key.equals( candidate.element.getMeta().key ) )
                {
                    selected = candidate;
                    break;
                }
            }
        }

        // The previous adapter's position is carried over so a rebuild keeps the user's row; -1
        // means there was no previous adapter.
        int selectedPosition = -1;
        if( arrayView != null )
        {
            selectedPosition = arrayView.selectedPosition;
        }

        arrayView = new FormFieldAdapter( getActivity(), this, 10 );
        arrayView.displayMode = FormFieldAdapter.FillMode.ARRAY_SELECTION;
        arrayView.bindItems( candidates, selected, container );

        if( selectedPosition >= 0 )
        {
            arrayView.selectedPosition = selectedPosition;
            arrayView.updateSelectionTicks();
        }

        // The callback and the listener must be reassigned because the adapter is new on each
        // call.
        arrayView.callback = deleteListener;

        // Updates the add button when field editing starts and when it completes.
        arrayView.listener = new AbstractFieldWatcher.Listener()
        {
            @Override
            public final void onPrepare()
            {
                if( null != addButton )
                {
                    addButton.h();
                }
            }

            @Override
            public final void onComplete()
            {
                if( null != addButton )
                {
                    addButton.n( null, true );
                }
            }
        };

        if( missingFields != null )
        {
            arrayView.autoFillEnabled = true;
            arrayView.elementsByKey = missingFields;
        }

        // With no entries on an auto-create refresh, a tap on the add button is simulated; that
        // tap adds an entry and redraws again through refreshView(true).
        if( candidates.size() == 0 && autoCreate )
        {
            addClickListener.onClick( addButton );
        }
        else
        {
            // Otherwise at most one delayed action is posted. A group schema whose edited element
            // has no data gets that element selected after 350 ms. A single empty candidate gets
            // its pending focus resolved after 600 ms. Outstanding missing fields with a pending
            // add get the saved row highlighted after 600 ms.
            if( selectionState.isFilled() && !ProfileFiller.containsData( selectionState.formSession, selectionState.editingElement.element ) )
            {
                pendingAdd = false;
                new Handler().postDelayed( new SelectElementRunnable( this, selectionState.editingElement.element ), 350 );
                pendingAdd = false;
            }
            else if( candidates.size() == 1 && !ProfileFiller.containsData( selectionState.formSession, candidates.get( 0 ).element ) )
            {
                new Handler().postDelayed( new ClearPendingRunnable( this ), 600 );
            }
            else if( null != missingFields && missingFields.size() > 0 && pendingAdd )
            {
                pendingAdd = false;
                new Handler().postDelayed( new HighlightRunnable( this ), 600 );
            }
        }

        // The title defaults to the stored element's display name; on English locales, a group
        // schema uses PathEncoder's readable name when one exists.
        String arrayName = selectionState.elementStore.getElement( selectionState.editingElement.getDisplayPath() ).getDisplayName();
        if( Locale.getDefault().getLanguage().contains( "en" ) && selectionState.isFilled() )
        {
            String readableName = PathEncoder.toReadableName( selectionState.editingElement.getDisplayPath() );
            if( readableName != null )
            {
                arrayName = readableName;
            }
        }
        String title = getString( StringIds.choose_your_array, arrayName );
        // Assumes the host is a FormApproveActivity.
        FormApproveActivity activity = (FormApproveActivity) getActivity();
        activity.titleView.setText( title );
        // Only switches when the title view is not already shown, so repeated refreshes do not
        // flip to the other child.
        if( activity.titleSwitcher.getCurrentView() != activity.titleView )
        {
            activity.titleSwitcher.showNext();
        }
    }
}
