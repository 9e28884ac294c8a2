/*
 * Bundles the Blockscore page's navigation bar, button, score view and text view into final fields
 * set by the constructor; the page passed in is not kept.
 */
package app.binding;

import android.widget.Button;
import android.widget.TextView;

import com.eldarix.auth.implementation.BlockScoreView;
import com.eldarix.auth.implementation.identity.BlockscorePage;
import com.eldarix.navigation.ui.widget.NavBar;

public final class BlockscorePageBinding {
    public final BlockScoreView blockScoreView;
    public final Button button;
    public final NavBar navBar;
    public final TextView textView;

    /**
     * Arguments are stored by type, so their order differs from the fields' declaration order; the
     * first argument is unused.
     */
    public BlockscorePageBinding(BlockscorePage blockscorePage, NavBar navBar, Button button, BlockScoreView blockScoreView, TextView textView) {
        this.navBar = navBar;
        this.button = button;
        this.blockScoreView = blockScoreView;
        this.textView = textView;
    }
}
