/*
 * Creates AffirmRow views for the inflater's ViewCreator hook. Each new row receives the object
 * its SessionFactory yields at the moment the view is created.
 */
package row;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.ui.components.row.AffirmRow;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import inflater.ViewCreator;

public final class AffirmRowFactory implements ViewCreator {
    public final SessionFactory viewProvider;

    public AffirmRowFactory(SessionFactory provider) {
        this.viewProvider = provider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // get() is called once per created view, and its result must be an ArrayDispatcher or the
        // cast throws.
        return new AffirmRow(context, attrs, (ArrayDispatcher) this.viewProvider.get());
    }
}
