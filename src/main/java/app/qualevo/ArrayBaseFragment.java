/*
 * Base fragment that turns URLSpan links into ClickableUrlSpan objects routed through
 * LinkClickListener. It also gives subclasses a SecurityPrefs helper built in onCreate.
 */
package app.qualevo;

import android.os.Bundle;
import android.text.style.CharacterStyle;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.helper.LinkifyHelper;
import app.helper.SecurityPrefs;
import app.links.ClickableUrlSpan;
import app.resources6.ViewIds;

public abstract class ArrayBaseFragment extends Fragment implements LinkifyHelper.SpanConverter<URLSpan, ClickableUrlSpan>
{
    public SecurityPrefs helper;

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // Built here rather than in the constructor because getContext() only returns a context
        // once the fragment is attached.
        helper = new SecurityPrefs( getContext() );
    }

    @Override
    public final ClickableUrlSpan toLinkSpan( CharacterStyle span )
    {
        // Only URLSpan input is supported; any other CharacterStyle fails the cast.
        URLSpan spanToConvert = (URLSpan)span;
        return new ClickableUrlSpan( spanToConvert.getURL(), new LinkClickListener( this ) );
    }

    public static void setCounterText( final View root, final String keypressCount )
    {
        TextView counterView = (TextView) root.findViewById( ViewIds.keystroke_counter );
        // Layouts without the counter view are skipped silently.
        if( counterView != null )
        {
            counterView.setText( keypressCount );
        }
    }
}
