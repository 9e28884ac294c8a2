/*
 * Produces a view binding for a view group on demand, choosing by the id fixed at construction. An
 * id of 0 builds a BlockingPageBinding by finding three required children, and any other id
 * delegates to BrowserCanadaPageBinding.bind.
 */
package navigation3;

import android.view.ViewGroup;
import android.widget.TextView;

import app.navigation.bindings.BlockingPageBinding;

import com.eldarix.browser.implementation.ca.BrowserCanadaPage;
import com.eldarix.navigation.BlockingPage;
import com.eldarix.navigation.ui.widget.BlockingView;
import com.eldarix.navigation.ui.widget.NavBar;

import kotlin.jvm.functions.Function0;

public final class ViewBinder implements Function0 {
    public final int id;
    public final ViewGroup group;

    public ViewBinder(ViewGroup viewGroup, int id) {
        this.id = id;
        this.group = viewGroup;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewGroup viewGroup = this.group;
        switch (this.id) {
            case 0:
                BlockingPage blockingPage = (BlockingPage) viewGroup;
                int i = BlockingPage.DEFAULT_FLAG;
                // i2 always holds the id of the child being looked up, so when a lookup returns
                // null the code falls through with that id still set.
                int i2 = ViewIds.blockingLayoutAlertMsg;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(blockingPage, i2);
                if (textView != null) {
                    i2 = ViewIds.blockingLayoutNav;
                    NavBar navBar = (NavBar) androidx.viewbinding.ViewBindings.findChildViewById(blockingPage, i2);
                    if (navBar != null) {
                        i2 = ViewIds.blockingLayoutView;
                        BlockingView blockingView = (BlockingView) androidx.viewbinding.ViewBindings.findChildViewById(blockingPage, i2);
                        if (blockingView != null) {
                            return new BlockingPageBinding(blockingPage, textView, navBar, blockingView);
                        }
                    }
                }
                // The failing id is turned into its resource name for the message. If the nav bar
                // is missing, i2 is blockingLayoutNav and that name is reported in the
                // NullPointerException.
                String resourceName = blockingPage.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // The group is cast to BrowserCanadaPage here, so a group of another type with a
                // nonzero id throws ClassCastException.
                return app.binding2.BrowserCanadaPageBinding.bind((BrowserCanadaPage) viewGroup);
        }
    }
}
