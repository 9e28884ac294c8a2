/*
 * Builds a DialogView from an inflation context and attribute set, passing in the CopyRenderer
 * that the injected provider yields at creation time.
 */
package app.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.copy.render.CopyRenderer;

import com.eldarix.dialogutils.DialogView;

import javax.inject.Provider;

import inflater.ViewCreator;

public final class DialogViewFactory implements ViewCreator {
    
    public final Provider<CopyRenderer> viewProvider;
    
    public DialogViewFactory(Provider<CopyRenderer> viewProvider) {
        this.viewProvider = viewProvider;
    }
    
    @Override
    public final View createView(Context context, AttributeSet attrSet)
    {
        // The provider is asked on every call, so each view gets whatever renderer instance the
        // provider hands out at that moment.
        return new DialogView(context, attrSet, this.viewProvider.get());
    }
}
