/*
 * Watches scrolling and, once the scroll view's first child bottom comes within the visible area,
 * enables the button and makes it fully opaque.
 */
package app.savings;

import android.view.View;
import android.widget.ScrollView;

import com.eldarix.savings.implementation.SavingsConfirmTransactionPage;
import com.eldarix.ui.components.button.AffirmButton;

public final class ScrollToBottomListener implements View.OnScrollChangeListener {
    public final ScrollView scrollView;
    public final AffirmButton button;

    public ScrollToBottomListener(ScrollView scrollView, AffirmButton affirmButton) {
        this.scrollView = scrollView;
        this.button = affirmButton;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int flags = SavingsConfirmTransactionPage.$stable;
        ScrollView scrollView = this.scrollView;
        // Enable the button once the content has been scrolled to its end.
        if (scrollView.getChildAt(0).getBottom() <= scrollView.getHeight() + scrollView.getScrollY()) {
            AffirmButton button = this.button;
            // Never reverts, so scrolling back up leaves the button enabled.
            button.setEnabled(true);
            button.setAlpha(1.0f);
        }
    }
}
