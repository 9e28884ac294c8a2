/*
 * Excludes a view's whole w-by-h area from system gestures by setting one rectangle anchored at
 * the view's top-left corner.
 */
package app.window;

import android.graphics.Rect;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class GestureExclusionApplier extends NoOpExclusionApplier {
    @Override
    public void applyExclusion(@NotNull android.view.View view, int w, int h) {
        // For w=1080, h=200 the list holds Rect(0, 0, 1080, 200); the call replaces any rectangles
        // set earlier on the view.
        view.setSystemGestureExclusionRects(CollectionsKt.mutableListOf(new Rect(0, 0, w, h)));
    }
}
