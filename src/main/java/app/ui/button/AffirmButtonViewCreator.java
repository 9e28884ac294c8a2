/*
 * Builds the component library's button view for an inflater: each createView call asks the stored
 * SessionFactory for a fresh object, casts it to ArrayDispatcher, and passes it into the button
 * constructor with the given context and attrs.
 */
package app.ui.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import com.eldarix.ui.components.button.AffirmButton;

import inflater.ViewCreator;

public final class AffirmButtonViewCreator implements ViewCreator {

    public final SessionFactory buttonProvider;

    public AffirmButtonViewCreator(SessionFactory buttonProvider) {
        this.buttonProvider = buttonProvider;
    }

    @Override
    public View createView(Context context, AttributeSet attrs) {
        return new AffirmButton(context, attrs, (ArrayDispatcher) this.buttonProvider.get());
    }

}
