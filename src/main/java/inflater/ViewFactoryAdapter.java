/*
 * LayoutInflater factory that looks up the tag name in an immutable map of ViewCreator instances
 * and delegates creation to the match. Both onCreateView overloads behave the same, the
 * four-argument one ignoring the parent view.
 */
package inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.google.common.collect.ImmutableMap;

public final class ViewFactoryAdapter implements LayoutInflater.Factory2 {
    public final ImmutableMap factories;

    /**
     * Rejects a null map up front, so the lookups in onCreateView never dereference null.
     */
    public ViewFactoryAdapter(ImmutableMap factories) {
        if (factories == null) {
            throw new NullPointerException("factories == null");
        }
        this.factories = factories;
    }

    @Override
    public final View onCreateView(String str, Context context, AttributeSet attributeSet) {
        // Lookup needs the exact tag string, so "TextView" and "android.widget.TextView" are
        // different keys; a value that is not a ViewCreator throws ClassCastException.
        ViewCreator viewCreator = (ViewCreator) this.factories.get(str);
        if (viewCreator != null) {
            return viewCreator.createView(context, attributeSet);
        }
        // Returning null lets LayoutInflater fall back to its default view creation for this tag.
        return null;
    }

    @Override
    public final View onCreateView(View view, String str, Context context, AttributeSet attributeSet) {
        ViewCreator viewCreator = (ViewCreator) this.factories.get(str);
        if (viewCreator != null) {
            return viewCreator.createView(context, attributeSet);
        }
        return null;
    }
}
