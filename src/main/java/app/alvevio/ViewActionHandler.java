/*
 * Zero-argument callback with three behaviours chosen by classId: run a wrapped Function0, flip a
 * Boolean held in a MutableState, or bind the chatbot page's views into an AIAgentChatbotViews.
 * The first two return Unit, and the third returns the bound views or throws. The target must
 * match the type its id expects, because invoke casts it without checking.
 */
package app.alvevio;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eldarix.chatbot.aiagent.AIAgentChatbotPage;
import com.eldarix.navigation.ui.widget.NavBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import views.ViewFinder;

import app.chatbot.exit.IdResources;

import app.chatbot.views.AIAgentChatbotViews;

public final class ViewActionHandler implements Function0 {
    public final int classId;
    public final Object target;

    public ViewActionHandler(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object target = this.target;
        switch (this.classId) {
            case 0:
                Function0 function0 = (Function0) target;
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = (MutableState) target;
                // Reads and then writes the same state, so true becomes false and false becomes
                // true. The stored value must be a non-null Boolean, or unboxing it throws.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                // Binds the page's views; viewId holds the id of the view looked up last, for the error message.
                int i2 = AIAgentChatbotPage.$stable;
                int viewId = IdResources.aiAgentNavBar;
                // The eight lookups run in a fixed order: nav bar, error container, error message,
                // error title, loading container, spinner, retry button and web view. Each lookup
                // runs only if the one before it found its view.
                AIAgentChatbotPage aIAgentChatbotPage = (AIAgentChatbotPage) target;
                NavBar navBar = (NavBar) ViewFinder.findChildViewById(viewId, aIAgentChatbotPage);
                if (navBar != null) {
                    viewId = IdResources.errorContainer;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(viewId, aIAgentChatbotPage);
                    if (linearLayout != null) {
                        viewId = IdResources.errorMessage;
                        TextView textView = (TextView) ViewFinder.findChildViewById(viewId, aIAgentChatbotPage);
                        if (textView != null) {
                            viewId = IdResources.errorTitle;
                            if ((TextView) ViewFinder.findChildViewById(viewId, aIAgentChatbotPage) != null) {
                                viewId = IdResources.loadingContainer;
                                // If the loading container is missing, viewId already holds
                                // IdResources.loadingContainer at this point. The exception
                                // therefore names that view, and no later lookup runs.
                                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(viewId, aIAgentChatbotPage);
                                if (frameLayout != null) {
                                    viewId = IdResources.loadingSpinner;
                                    if ((ProgressBar) ViewFinder.findChildViewById(viewId, aIAgentChatbotPage) != null) {
                                        viewId = IdResources.retryButton;
                                        Button button = (Button) ViewFinder.findChildViewById(viewId, aIAgentChatbotPage);
                                        if (button != null) {
                                            // A new required view must set viewId before its own
                                            // lookup and be nested inside this chain, or the error
                                            // message would name the wrong view.
                                            viewId = IdResources.webview;
                                            WebView webView = (WebView) ViewFinder.findChildViewById(viewId, aIAgentChatbotPage);
                                            if (webView != null) {
                                                // Seven values go in: the page itself and six of the
                                                // found views, in this order.
                                                return new AIAgentChatbotViews(aIAgentChatbotPage, navBar, linearLayout, textView, frameLayout, button, webView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returns null. viewId then names the first missing view,
                // because later ids are never assigned. The error title and spinner are only
                // checked for presence and are not passed to AIAgentChatbotViews.
                throw new NullPointerException("Missing required view with ID: ".concat(aIAgentChatbotPage.getResources().getResourceName(viewId)));
        }
    }
}
