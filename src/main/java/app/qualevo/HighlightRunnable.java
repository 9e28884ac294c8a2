/*
 * Posted by refreshView when missing fields exist. It re-applies selection styling and focus to
 * the row at arrayView.selectedPosition.
 */
package app.qualevo;

import android.view.View;

import java.lang.ref.WeakReference;

public final class HighlightRunnable implements Runnable
{
    public final QualeVoFragment fragment;

    public HighlightRunnable( final QualeVoFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void run()
    {
        // The index is range-checked against rowViews because the adapter may have been rebuilt
        // during the 600 ms delay.
        if( fragment.arrayView.selectedPosition >= 0 && fragment.arrayView.selectedPosition < fragment.arrayView.rowViews.size() )
        {
            WeakReference<View> selectedView = fragment.arrayView.rowViews.get( fragment.arrayView.selectedPosition );
            // The row view is held weakly and may already have been collected.
            if( selectedView != null && null != selectedView.get() )
            {
                fragment.arrayView.onRowSelected( selectedView.get() );
                fragment.arrayView.focusRow( fragment.arrayView.selectedPosition );
            }
        }
    }
}
