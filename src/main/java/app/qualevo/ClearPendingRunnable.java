/*
 * Runs after refreshView's 600 ms delay; if an add is still pending, it clears the flag first and
 * then focuses the last row.
 */
package app.qualevo;

public final class ClearPendingRunnable implements Runnable
{
    public final QualeVoFragment fragment;

    public ClearPendingRunnable( final QualeVoFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void run()
    {
        if( fragment.pendingAdd )
        {
            fragment.pendingAdd = false;
            fragment.arrayView.focusLastRow();
        }
    }
}
