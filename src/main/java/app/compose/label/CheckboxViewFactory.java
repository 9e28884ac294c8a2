/*
 * Builds checkbox views for an inflater. Each createView call makes a new checkbox from the given
 * context and attributes, plus a value fetched from the stored provider.
 */
package app.compose.label;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.ui.components.checkbox.AffirmCheckbox;

import inflater.ViewCreator;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

public final class CheckboxViewFactory implements ViewCreator {
    public final SessionFactory styleProvider;

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // get() runs on every call, so each view gets whatever the provider returns at that
        // moment. The result is cast to ArrayDispatcher and would throw if it were another type.
        return new AffirmCheckbox(context, attrs, (ArrayDispatcher) this.styleProvider.get());
    }

    public CheckboxViewFactory(SessionFactory styleProvider2) {
        this.styleProvider = styleProvider2;
    }
}
