/*
 * Creates a view from a context and its inflation attributes; ViewFactoryAdapter keys these
 * creators by tag name.
 */
package inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface ViewCreator {
    View createView(Context context, AttributeSet attributeSet);
}
