/*
 * Turns the button on once a layout pass shows that the scroll view can't scroll any further down.
 * It listens for global layout events, asks the scroll view whether it can still scroll downward,
 * and if it can't, enables the button and makes it fully opaque.
 */
package app.savings;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.eldarix.savings.implementation.SavingsConfirmTransactionPage;
import com.eldarix.ui.components.button.AffirmButton;

public final class BottomReachedEnabler implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ScrollView scrollView;
    public final AffirmButton button;

    public BottomReachedEnabler(ScrollView scrollView, AffirmButton affirmButton) {
        this.scrollView = scrollView;
        this.button = affirmButton;
    }

    @Override
    public final void onGlobalLayout() {
        int flags = SavingsConfirmTransactionPage.$stable;
        ScrollView scrollView = this.scrollView;
        // Direction 1 means downward. The result is false both when the content fits inside the
        // view and when the view is already scrolled to its end.
        boolean canScrollVertically = scrollView.canScrollVertically(1);
        // Content that fits without scrolling enables the button right away.
        if (canScrollVertically) {
            return;
        }
        AffirmButton affirmButton = this.button;
        // Only ever enables the button and never disables it, so a later layout in which the view
        // can scroll leaves it enabled.
        affirmButton.setEnabled(true);
        affirmButton.setAlpha(1.0f);
    }
}
