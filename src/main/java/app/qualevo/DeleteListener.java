/*
 * Receives FormFieldAdapter callbacks for QualeVoFragment, which refreshView sets as
 * arrayView.callback. Delete requests open a confirm dialog backed by ConfirmDeleteListener. Item
 * changes and error-free validation prune empty entries and redraw. Cancel sends
 * FormApproveActivity back, and done asks the pending host to apply the selection.
 */
package app.qualevo;

import app.approve.FormApproveActivity;
import app.callbacks.SelectionCallback;
import app.resources6.StringIds;
import app.util.AlertHelper;

import com.quatalor.browsersdk.model.ElementPath;

public final class DeleteListener implements SelectionCallback
{
    public final QualeVoFragment fragment;

    public DeleteListener( final QualeVoFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void onDeleteRequested( ElementPath path )
    {
        // Only array items whose schema definition is an array get a dialog; other requests are
        // ignored.
        if( fragment.selectionState.canDelete( path ) )
        {
            AlertHelper.showConfirmDialog(
                fragment.getActivity(),
                fragment.getString( StringIds.remove_array, path.element.getDisplayName() ),
                fragment.getString( StringIds.array_delete_confirmation ),
                new ConfirmDeleteListener( DeleteListener.this, path ) );
        }
    }

    @Override
    public final void onItemSelected( ElementPath path )
    {
    }

    @Override
    public final void onItemsChanged()
    {
        // Pruning before refreshView(false) keeps removed empty entries out of the rebuilt list,
        // and passing false avoids auto-creating a new entry.
        fragment.selectionState.fillRelated();
        fragment.refreshView( false );
    }

    @Override
    public final void onDismissed()
    {
    }

    @Override
    public final void onEditStateChanged( final boolean completed, boolean ignored )
    {
        // Skipped while the fragment is hidden or before onCreateView has set the button.
        if( fragment.isVisible() && null != fragment.addButton )
        {
            if( completed )
            {
                fragment.addButton.h();
            }
            else
            {
                fragment.addButton.n( null, true );
            }
        }
    }

    @Override
    public final void onValidated( final boolean hasErrors )
    {
        if( null != fragment.selectionState )
        {
            // Validation errors leave the list as it is.
            if( !hasErrors )
            {
                fragment.selectionState.fillRelated();
                fragment.refreshView( false );
            }
        }
    }

    @Override
    public final void onCancel()
    {
        // Assumes the host activity is a FormApproveActivity; a detached fragment returns null and
        // nothing happens.
        FormApproveActivity activity = (FormApproveActivity) fragment.getActivity();
        if( null != activity )
        {
            activity.goBack();
        }
    }

    @Override
    public final void onOpened()
    {
    }

    @Override
    public final void onDone()
    {
        // Only acts when a pending holder names the host fragment that applies the choice.
        if( fragment.pendingElement != null )
        {
            if( fragment.arrayView != null )
            {
                fragment.arrayView.getSelectedItem();
            }
            ElementPath entry = fragment.pendingElement.element;
            if( entry != null && entry.element != null )
            {
                boolean hasSelection = entry.element.hasSelectedChild;
            }
            fragment.pendingElement.host.applyQualeVo();
        }
    }
}
