/*
 * Answers the delete confirmation dialog for one ElementPath. The positive button removes the
 * entry through the shared SelectionState; any other button just dismisses the dialog.
 */
package app.qualevo;

import android.content.DialogInterface;

import com.quatalor.browsersdk.model.ElementPath;

import app.profile2.SharedProfileStore;

public final class ConfirmDeleteListener implements DialogInterface.OnClickListener
{
    public final ElementPath path;

    public final DeleteListener deleteListener;

    public ConfirmDeleteListener( DeleteListener deleteListener, final ElementPath path )
    {
        this.deleteListener = deleteListener;
        this.path = path;
    }

    @Override
    public final void onClick( DialogInterface dialog, int which )
    {
        if( DialogInterface.BUTTON_POSITIVE == which )
        {
            SelectionState state = deleteListener.fragment.selectionState;
            // Deletion needs a deletable array item, a non-null element and a selected element;
            // the store, the schema definition and the helper are checked next.
            if( state.canDelete( path ) && null != path.element && null != state.selectedElement )
            {
                SharedProfileStore store = state.elementStore;
                if( null != store && null != store.getElement( state.selectedElement.getMeta().schemaKey ) && null != state.elementHelper )
                {
                    state.elementHelper.removeEntry( store.getElement( state.selectedElement.getMeta().schemaKey ), path.element, state.context );
                }
            }
            // The list is redrawn after a positive answer even when nothing was removed.
            deleteListener.fragment.refreshView( false );
        }
        else
        {
            dialog.dismiss();
        }
    }
}
