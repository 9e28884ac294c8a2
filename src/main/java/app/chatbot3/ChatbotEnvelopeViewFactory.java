/*
 * View creator that builds a ChatbotEnvelopePage for the given context and attributes, pulling
 * seven dependencies from providers on each createView call. The controller comes from
 * ChatbotControllerProvider, whose get() constructs a new ChatbotEnvelopeController, so each page
 * gets its own controller. Provider names differ from what they yield. envelopeSdkProvider gives
 * the analytics tracker, tokenProvider the NavigationHost, stateProvider the RefWatcher,
 * resourceProvider the LiveChatManager and sessionProvider the DialogCallbacks.
 */
package app.chatbot3;

import analytics.CombinedAnalyticsTracker;

import app.analytics.eliza.LiveChatManager;
import app.analytics.eliza.SalesforceChatConfigFactory;
import app.bottomsheet.DialogCallbacks;

import inflater.ViewCreator;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.chatbot.envelope.ChatbotEnvelopePage;

import navigation3.NavigationHost;

public final class ChatbotEnvelopeViewFactory implements ViewCreator {
    public final javax.inject.Provider<Activity> activityProvider;
    public final SalesforceChatConfigFactory resourceProvider;
    public final ChatbotControllerProvider envelopeBindingProvider;
    public final javax.inject.Provider<com.squareup.leakcanary.RefWatcher> stateProvider;
    public final dagger.internal.Provider envelopeSdkProvider;
    public final javax.inject.Provider<DialogCallbacks> sessionProvider;
    public final javax.inject.Provider<NavigationHost> tokenProvider;

    public ChatbotEnvelopeViewFactory(dagger.internal.Provider envelopeSdkProvider, ChatbotControllerProvider envelopeBindingProvider, javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<NavigationHost> tokenProvider, javax.inject.Provider<com.squareup.leakcanary.RefWatcher> stateProvider, SalesforceChatConfigFactory resourceProvider, javax.inject.Provider<DialogCallbacks> sessionProvider) {
        this.envelopeSdkProvider = envelopeSdkProvider;
        this.envelopeBindingProvider = envelopeBindingProvider;
        this.activityProvider = activityProvider;
        this.tokenProvider = tokenProvider;
        this.stateProvider = stateProvider;
        this.resourceProvider = resourceProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Results from envelopeSdkProvider and resourceProvider are cast to
        // CombinedAnalyticsTracker and LiveChatManager. A mismatched binding surfaces as
        // ClassCastException when the view is created.
        return new ChatbotEnvelopePage(context, attributeSet, (CombinedAnalyticsTracker) this.envelopeSdkProvider.get(), (com.eldarix.chatbot.envelope.ChatbotEnvelopeController) this.envelopeBindingProvider.get(), this.activityProvider.get(), this.tokenProvider.get(), this.stateProvider.get(), (LiveChatManager) this.resourceProvider.get(), this.sessionProvider.get());
    }
}
