/*
 * Opens a link tapped in one of ArrayBaseFragment's spans, hiding the soft keyboard first.
 */
package app.qualevo;

import app.helper.KeyboardUtils;
import app.links.ClickableUrlSpan;
import app.util.DimenUtil;

public final class LinkClickListener implements ClickableUrlSpan.LinkListener
{
    public final ArrayBaseFragment fragment;

    public LinkClickListener( final ArrayBaseFragment fragment )
    {

        this.fragment = fragment;
    }

    @Override
    public final void openLink( String url )
    {
        DimenUtil.hideKeyboard( fragment.getActivity() );
        KeyboardUtils.openLink( fragment.getActivity(), url );
    }
}
