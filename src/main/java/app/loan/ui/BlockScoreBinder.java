/*
 * Wraps one of three actions behind a single Function0, chosen by kind: run a wrapped Function0,
 * build a BlockscorePageBinding from a BlockscorePage, or clear a LogoutPresenter's logging-out
 * state. The target is cast according to kind only when invoke runs, so a mismatched pair fails
 * with ClassCastException at that point. Kinds 0 and the default return Unit, while kind 1 returns
 * the binding.
 */
package app.loan.ui;

import android.widget.Button;
import android.widget.TextView;

import app.binding.BlockscorePageBinding;
import com.eldarix.auth.implementation.BlockScoreView;
import com.eldarix.auth.implementation.identity.BlockscorePage;
import com.eldarix.navigation.ui.widget.NavBar;
import melbevan.ViewIds;
import auth.logout.LogoutPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs a callback, binds the views of a {@link BlockscorePage}, or resets the logout state.
 */
public final class BlockScoreBinder implements Function0 {
    /**
     * 0 runs target as a Function0, 1 binds target as a BlockscorePage, and any other value,
     * negatives included, treats target as a LogoutPresenter.
     */
    public final int kind;
    public final Object target;

    public BlockScoreBinder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 1:
                BlockscorePage blockscorePage = (BlockscorePage) obj;
                // id of the view being looked up, reported if it is missing
                int id = ViewIds.blockScoreNav;
                // The four views are looked up in a fixed order and each one is required; the
                // first one that is missing ends the chain with id still holding its ID.
                NavBar navBar = (NavBar) androidx.viewbinding.ViewBindings.findChildViewById(blockscorePage, id);
                if (navBar != null) {
                    id = ViewIds.blockScoreSubmit;
                    Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(blockscorePage, id);
                    if (button != null) {
                        id = ViewIds.blockScoreView;
                        BlockScoreView blockScoreView = (BlockScoreView) androidx.viewbinding.ViewBindings.findChildViewById(blockscorePage, id);
                        if (blockScoreView != null) {
                            id = ViewIds.blockscore_help_text;
                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(blockscorePage, id);
                            if (textView != null) {
                                return new BlockscorePageBinding(blockscorePage, navBar, button, blockScoreView, textView);
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; e.g. if the nav bar and submit button
                // exist but the score view does not, id is ViewIds.blockScoreView and its resource
                // name goes into the message.
                throw new NullPointerException("Missing required view with ID: " + blockscorePage.getResources().getResourceName(id));
            default:
                LogoutPresenter logoutPresenter = (LogoutPresenter) obj;
                // Clears the logging-out flag first, then turns loading off on splashInterface.
                logoutPresenter.loggingOut.set(false);
                logoutPresenter.splashInterface.setLoading(false);
                return Unit.INSTANCE;
        }
    }
}
