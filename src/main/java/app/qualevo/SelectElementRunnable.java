/*
 * Posted by refreshView with a 350 ms delay; selects the element's row by key in whatever adapter
 * arrayView holds at run time, and does nothing for group elements.
 */
package app.qualevo;

import net.nordedex.schema.Element;

public final class SelectElementRunnable implements Runnable
{
    public final QualeVoFragment fragment;

    public final Element element;

    public SelectElementRunnable( final QualeVoFragment fragment, final Element element )
    {
        this.fragment = fragment;
        this.element = element;
    }

    @Override
    public final void run()
    {
        if( !element.isGroup() )
        {
            fragment.arrayView.selectByKey( this.element.getMeta().key );
        }
    }
}
