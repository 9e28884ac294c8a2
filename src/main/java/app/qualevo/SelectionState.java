/*
 * Holds the selection data and store handles that QualeVoFragment, its listeners and its runnables
 * all read and change. Each of the three methods looks up a schema definition in elementStore by
 * schemaKey. isFilled tests whether the selected element's definition is a group, canDelete gates
 * deletion, and fillRelated removes array entries that hold no data in formSession.
 */
package app.qualevo;

import android.content.Context;

import app.helper.SecurityPrefs;
import app.profile2.ProfileFiller;
import app.profile2.SharedProfileStore;

import com.quatalor.browsersdk.model.ElementPath;

import net.nordedex.ValueStore;
import net.nordedex.schema.Element;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shared selection data for QualeVoFragment and its listeners.
 */
public final class SelectionState
{
    /**
     * Requires selectedElement to be set and present in the store; returns true when its schema
     * definition is a group.
     */
    public final boolean isFilled()
    {
        return elementStore.getElement( selectedElement.getMeta().schemaKey ).isGroup();
    }

    public final void fillRelated()
    {
        // Only array items are pruned; other selections and a null selection do nothing.
        if( null != selectedElement && selectedElement.getMeta().isArrayItem )
        {
            ArrayList<Element> entries = elementHelper.expandEntries( selectedElement );
            if( entries.size() > 0 )
            {
                if( !entries.isEmpty() )
                {
                    if( null != formSession )
                    {
                        for( int i = 0; i < entries.size(); i++ )
                        {
                            Element entry = entries.get( i );

                            // Each expanded entry that ProfileFiller.isFilled reports as empty is
                            // removed via its schema definition. Example: of three entries where
                            // only the first holds data, the second and third are removed.
                            if( !ProfileFiller.isFilled( formSession, entry ) )
                            {
                                if( null != entry )
                                {
                                    elementHelper.removeEntry( elementStore.getElement( entry.getMeta().schemaKey ), entry, context );
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public final boolean canDelete( ElementPath entry )
    {
        if( entry == null )
        {
            return false;
        }
        // True only when the schema definition exists and is an array, and the entry itself is an
        // array item.
        Element actual = elementStore.getElement( entry.element.getMeta().schemaKey );
        return actual != null && actual.getMeta().isArray && entry.element.getMeta().isArrayItem;
    }

    /**
     * Keyed by field id (selectedId); refreshView reads the saved choice from here.
     */
    public HashMap<String, ElementPath> selectedEntries;

    /**
     * The ElementPath passed in as "editing.element".
     */
    public ElementPath editingElement;

    public Element selectedElement;

    /**
     * Rebuilt from the schema on every refreshView.
     */
    public ArrayList<ElementPath> candidates;

    public String selectedId;

    public Context context;

    public SharedProfileStore elementStore;

    public ValueStore formSession;

    public ProfileFiller elementHelper;

    public SecurityPrefs resourceHelper;
}
