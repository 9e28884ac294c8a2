/*
 * Groups the views of one AI agent chatbot screen: a nav bar, a container, a title view, a frame,
 * a button and a web view. The constructor sets these six public final fields once, and callers
 * then read them directly.
 */
package app.chatbot.views;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldarix.chatbot.aiagent.AIAgentChatbotPage;
import com.eldarix.navigation.ui.widget.NavBar;

public final class AIAgentChatbotViews {
    public final Button button;
    public final LinearLayout container;
    public final FrameLayout frame;
    public final NavBar navBar;
    public final TextView titleView;
    public final WebView webView;

    /**
     * Each view argument goes into the field of the same name. The fields are final, so pointing
     * at other views needs a new instance.
     */
    public AIAgentChatbotViews(AIAgentChatbotPage page, NavBar navBar, LinearLayout container, TextView titleView, FrameLayout frame, Button button, WebView webView) {
        this.navBar = navBar;
        this.container = container;
        this.titleView = titleView;
        this.frame = frame;
        this.button = button;
        this.webView = webView;
    }
}
