/*
 * Hands a raw HashMap's entry set to ApproveFormFragment.applySelections when the posted runnable
 * runs.
 */
package app.qualevo;

import java.util.HashMap;

public final class SetEntriesRunnable implements Runnable
{
    public final ApproveFormFragment fragment;

    public final HashMap entries;

    public SetEntriesRunnable( final ApproveFormFragment fragment, final HashMap entries )
    {
        this.fragment = fragment;
        this.entries = entries;
    }

    @Override
    public final void run()
    {
        fragment.applySelections( entries.entrySet() );
    }
}
