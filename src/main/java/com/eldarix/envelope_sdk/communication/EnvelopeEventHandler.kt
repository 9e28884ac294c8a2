package com.eldarix.envelope_sdk.communication

import com.eldarix.envelope_sdk.EnvelopeException
import com.eldarix.envelope_sdk.ExperienceType
import com.eldarix.envelope_sdk.cache.CookiesResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Interface to handle data passed from the sdk to a parent view.
 */
public interface EnvelopeEventHandler {

    /**
     * Method invoked when an analytics event is triggered from the sdk.
     * @param event the event key triggered by the sdk
     * @param data optional data that is passed in with the event
     * @param fromExperience the experience that triggers the event
     */
    public fun didReceiveAnalyticsEvent(event: String, data: Map<String, Any?>? = null, fromExperience: String)

    /**
     * Method invoked when the sdk needs to make a request.
     * @param url url of the request being made
     * @param fromExperience the experience that the request is being made from
     * @param next callback to store the result of the request.
     */
    public fun willMakeRequest(url: String, fromExperience: ExperienceType, next: (String) -> Unit)

    /**
     * Method invoked when the envelope throws an exception.
     */
    public fun onEnvelopeException(exception: EnvelopeException)

    /**
     * Method invoked when the envelope requests cookies and headers.
     */
    public fun getCookiesAndHeaders(): Single<CookiesResponse>

    /**
     * Method invoked when the sdk requests a navigation subject which will be subscribed to
     * so that it can listen to events and route accordingly.
     */
    public fun getNavEventsSubject(): PublishSubject<*>

    /**
     * Method invoked when the sdk should open a new link outside of the current webview.
     * @param url link to open outside of the envelope
     * @param fromExperience the experience that triggers the link to be opened
     */
    public fun shouldOpenNewLink(url: String, fromExperience: String)

    /**
     * Method invoked when the sdk needs to print a log event.
     * @param priority log priority level
     * @param message the log message to print
     */
    public fun didReceiveLogEvent(priority: Int, message: String) {}

    /**
     * Method invoked when determining if the envelope web page
     * should show the debug border.
     * @return Observable<Boolean> controlling if the border should be shown
     */
    public fun shouldShowDebugBorder(): Observable<Boolean> = Single.just(false).toObservable()
}
