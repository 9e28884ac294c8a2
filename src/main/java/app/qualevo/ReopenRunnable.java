/*
 * Re-attaches the fragment's fill listener to its FormApproveActivity, but only if the activity
 * still exists and its resumed flag is set when the runnable runs.
 */
package app.qualevo;

import app.approve.FormApproveActivity;

public final class ReopenRunnable implements Runnable
{
    public final ApproveFormFragment fragment;

    public ReopenRunnable( final ApproveFormFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void run()
    {
        FormApproveActivity act = (FormApproveActivity) fragment.getActivity();
        if( null != act && act.resumed )
        {
            act.setFillListener( fragment.fillListener );
        }
    }
}
