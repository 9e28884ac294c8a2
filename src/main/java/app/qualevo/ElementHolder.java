/*
 * Pairs the ApproveFormFragment to notify with the ElementPath being edited; onDone calls
 * host.applyQualeVo() through it.
 */
package app.qualevo;

import com.quatalor.browsersdk.model.ElementPath;

public final class ElementHolder
{
    public final ApproveFormFragment host;

    public final ElementPath element;

    public ElementHolder( final ApproveFormFragment host, final ElementPath element )
    {
        this.host = host;
        this.element = element;
    }
}
