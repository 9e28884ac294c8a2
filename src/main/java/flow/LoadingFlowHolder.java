/*
 * Holds a flow frame together with a loading view.
 */
package flow;

import com.eldarix.navigation.core.FlowFrameLayout;
import com.eldarix.navigation.ui.widget.LoadingLayout;

public final class LoadingFlowHolder {
    public final FlowFrameLayout flowFrame;
    public final LoadingLayout loadingView;

    /**
     * Only the second and third arguments are kept: flowFrame and loadingView2, which becomes
     * loadingView.
     */
    public LoadingFlowHolder(LoadingLayout loadingView, FlowFrameLayout flowFrame, LoadingLayout loadingView2) {
        this.flowFrame = flowFrame;
        this.loadingView = loadingView2;
    }
}
