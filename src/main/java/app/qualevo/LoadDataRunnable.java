/*
 * Fills an ApproveFormFragment's data fields from the shared profile store, the value store and
 * the given FormFillData. It then starts loadFormData if startFillProcess is set.
 */
package app.qualevo;

import app.profile2.ProfileFiller;
import app.profile2.SharedProfileStore;

import com.quatalor.browsersdk.model.FormFillData;

import net.nordedex.ValueStore;

public final class LoadDataRunnable implements Runnable
{
    public final ApproveFormFragment fragment;

    public final FormFillData data;

    public LoadDataRunnable( final ApproveFormFragment fragment, final FormFillData data )
    {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void run()
    {
        fragment.elementRegistry = SharedProfileStore.getInstance( fragment.getActivity() );
        fragment.valueStore = ValueStore.getInstance( fragment.getActivity() );
        // ProfileFiller is built from the ValueStore assigned on the line above, so the order of
        // these steps matters.
        fragment.elementRules = new ProfileFiller( fragment.valueStore );
        fragment.fillData = data;
        fragment.loadedElements = data.elements;
        fragment.fieldKeys = data.fieldKeys;
        // All fields are assigned before loadFormData runs, so that method sees the new data.
        if( fragment.startFillProcess )
        {
            fragment.loadFormData();
        }
    }
}
