/*
 * Sends analytics events through a lazily obtained FillrAPI. getInstance keeps one shared service.
 * sendEvent stamps the service's API key on each event and pushes a changed static userId to the
 * API. It then serializes the event with Gson into a JSONObject and passes it along with the event
 * name. Every failure path either returns or swallows the error without reporting it.
 */
package com.quatalor.analytics;

import android.content.Context;

import com.quatalor.analytics.metrics.FillrAPI;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton class responsible for communicating with the Fillr metrics API.
 *
 */
public class FillrAnalyticsService {

    public final String apiKey;
    public static String userId;
    public FillrAPI api;
    public static FillrAnalyticsService instance;
    public boolean disabled = false;

    public FillrAnalyticsService(final String apiKey, final String userId) {
        this.apiKey = apiKey;
    }

    /**
     * Gets the singleton instance.
     */
    public static FillrAnalyticsService getInstance(final String apiKey, final String userId) {
        // Only the first call builds the instance. Later calls return it and ignore their apiKey
        // and userId arguments.
        if (instance == null) {
            String tempApiKey = apiKey;
            if (apiKey == null) {
                tempApiKey = "";
            }

            instance = new FillrAnalyticsService(tempApiKey, userId);
        }

        return instance;
    }

    /**
     * Sends an analytics event to the Fillr metrics API.
     */
    public final void sendEvent(final Context context, final AnalyticsEvent event) {
        if (context == null) {
            return;
        }
        if (disabled) {
            return;
        }

        // The API handle is fetched once and cached. If FillrAPI.getInstance yields null, the send
        // is dropped and the fetch is retried on the next call.
        if (api == null) {
            api = FillrAPI.getInstance(context, this.apiKey);
        }
        if (api == null) {
            return;
        }

        if (event.b != null) {
            event.b.equals(apiKey);
        }
        // Any key already on the event is overwritten with this service's key.
        event.b = apiKey;

        // Hand a changed user id to the API before sending
        if (userId != null && !userId.equalsIgnoreCase(api.getUserId())) {
            // The static userId is compared case-insensitively, so "Abc" versus "abc" triggers no
            // update. The new and the old id are both handed over.
            api.updateUserId(userId, api.getUserId());
        }

        // The Gson output is reparsed into a JSONObject because api.sendEvent takes JSON plus the
        // event name read from field a.
        String analyticsEventString = (new Gson()).toJson(event);
        try {
            if (!disabled) {
                final JSONObject jsonBody = new JSONObject(analyticsEventString);
                api.sendEvent(jsonBody, event.a);
            }
        } catch (JSONException e) {
            // The event is dropped
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public interface FillrAnalyticsServiceSendEventListener {
    }
}
