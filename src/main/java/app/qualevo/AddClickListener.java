/*
 * Handles taps on the fragment's add button. It prunes unfilled entries, adds a new entry for the
 * selected element's schema definition and redraws the list. It then schedules HidePendingRunnable
 * to focus the last row 650 ms later. When the schema definition is a group, it also opens the
 * selection dialog for the row that ListUtils.getFromEnd(1, ...) returns.
 */
package app.qualevo;

import android.os.Handler;
import android.view.View;

import java.util.ArrayList;

import app.lists.ListUtils;
import com.quatalor.browsersdk.model.ElementPath;
import net.nordedex.schema.Element;

public final class AddClickListener implements View.OnClickListener
{
    public final QualeVoFragment fragment;

    public AddClickListener( final QualeVoFragment fragment )
    {

        this.fragment = fragment;
    }

    @Override
    public final void onClick( View v )
    {
        // Both a selected element and a form session must exist; otherwise the tap does nothing.
        if( fragment.selectionState.selectedElement == null || fragment.selectionState.formSession == null )
        {
            return;
        }
        if( fragment.selectionState.elementStore != null )
        {
            // Empty array entries are removed before the new one is added.
            fragment.selectionState.fillRelated();
            Element relatedElement = fragment.selectionState.elementStore.getElement( fragment.selectionState.selectedElement.getMeta().schemaKey );
            fragment.selectionState.elementHelper.addEntry( relatedElement, false );

            // pendingAdd stays true only for non-group schemas, so the delayed runnable focuses
            // the new row only in that case.
            fragment.pendingAdd = !fragment.selectionState.isFilled();
            fragment.refreshView( true );

            // new Handler() binds to the calling thread's looper, so the runnable runs on that
            // thread after the refresh has finished.
            new Handler().postDelayed( new HidePendingRunnable( this ), 650 );

            if( fragment.selectionState.isFilled() )
            {
                ArrayList items = fragment.arrayView.items;
                ElementPath lastRow;
                if( null != items && items.size() > 0 )
                {
                    lastRow = (ElementPath) ListUtils.getFromEnd( 1, fragment.arrayView.items );
                }
                else
                {
                    lastRow = null;
                }
                if( null != lastRow )
                {
                    fragment.arrayView.openSelectionDialog( lastRow.element );
                }
            }
        }
    }
}
