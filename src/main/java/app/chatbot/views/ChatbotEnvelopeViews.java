/*
 * Pairs an envelope view with a root view for the chatbot envelope page. Both are set once in the
 * constructor.
 */
package app.chatbot.views;

import android.view.View;

import com.eldarix.chatbot.envelope.ChatbotEnvelopePage;
import com.eldarix.envelope_sdk.views.EnvelopeView;

public final class ChatbotEnvelopeViews {
    public final EnvelopeView envelopeView;
    public final View rootView;

    /**
     * The two views are assigned to final fields and are read directly afterwards.
     */
    public ChatbotEnvelopeViews(ChatbotEnvelopePage page, EnvelopeView envelopeView, View rootView) {
        this.envelopeView = envelopeView;
        this.rootView = rootView;
    }
}
