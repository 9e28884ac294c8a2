/*
 * Creates BrowserGardaRoIncentiveBottomSheet views for a ViewCreator, passing the inflation
 * context and attributes straight through. Each createView call asks the provider for a
 * CopyRenderer at that moment, so the provider's scoping decides whether sheets share one
 * renderer.
 */
package app.browser4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.browser.implementation.bottomsheet.BrowserGardaRoIncentiveBottomSheet;

import app.copy.render.CopyRenderer;
import inflater.ViewCreator;

public final class GardaRoSheetFactory implements ViewCreator {
    public final javax.inject.Provider<CopyRenderer> analyticsProvider;
    
    public GardaRoSheetFactory(javax.inject.Provider<CopyRenderer> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }
    
    @Override
    public final View createView(Context context, AttributeSet attrs) {
        return new BrowserGardaRoIncentiveBottomSheet(context, attrs, analyticsProvider.get());
    }
}
