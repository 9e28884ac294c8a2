/*
 * Posted by AddClickListener with a 650 ms delay; if the add is still pending, it focuses the last
 * row and then clears pendingAdd.
 */
package app.qualevo;

public final class HidePendingRunnable implements Runnable
{
    public final AddClickListener listener;

    public HidePendingRunnable( final AddClickListener listener )
    {
        this.listener = listener;
    }

    @Override
    public final void run()
        {
            if( listener.fragment.pendingAdd )
            {
                listener.fragment.arrayView.focusLastRow();
                listener.fragment.pendingAdd = false;
            }
        }
}
