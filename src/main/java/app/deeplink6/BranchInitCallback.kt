/*
 * Turns the result of a Branch session start into analytics events, stored referral data and a
 * deferred deep link. It first flattens the returned JSON into a map and logs events that compare
 * Branch's first-session flag with the stored onboarded flag. It then copies referral fields into
 * the manager's persistent data and builds the final URL. If the manager has a queued pending URL,
 * it takes it and pushes a LinkResolution onto the manager's linkSubject, where observeKey callers
 * can match it. Finally it completes the emitter.
 */
package app.deeplink6

import io.branch.referral.Branch
import io.branch.referral.BranchError
import android.net.Uri
import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.core.CompletableEmitter
import java.util.Optional
import org.json.JSONObject

/**
 * BranchInitCallback
 * A callback for handling branch links. Mostly logs analytics events.
 *
 * @param manager DeepLinkManager - reference to the DeepLinkManager for which this instance was made
 * @param emitter CompletableEmitter - an emitter for this task
 */
@Suppress("UNCHECKED_CAST")
class BranchInitCallback(
    private val manager: DeepLinkManager,
    private val emitter: CompletableEmitter
) : Branch.BranchReferralInitListener {
    override fun onInitFinished(objs: JSONObject?, error: BranchError?) {
        // Keys lose every "+", "$" and "~", so "+is_first_session" becomes "is_first_session" and
        // "~referring_link" becomes "referring_link". If two keys end up with the same name, the
        // one iterated later wins.
        val map = mutableMapOf<String, Any?>()
        objs?.keys()?.forEach { key ->
            val newKey = key
                .replace("+","")
                .replace("$","")
                .replace("~","")
            map[newKey] = objs.get(key)
        }
        manager.apply {
            // An onboarded user counts as having run the app before; this flag drives the install
            // events and the mismatch checks below.
            val hasRunAppOnce = persistentData.isOnboarded
            if (!hasRunAppOnce) {
                 trackingGateway.logEvent(AnalyticsEvent2.INSTALL_OPEN, map as Map<String, Any>)
                // Only the first device id emitted is used, and it triggers onReject on the
                // onboarding tracker; errors are ignored.
                deviceIdHolder
                    .subject
                    .firstElement()
                    .subscribe(
                        OnboardingStartConsumer(manager),
                        NoOpErrorConsumer
                    )
                persistentData.clearRemembered()
            }
            if (error != null) {
                trackingGateway.logEvent(
                    AnalyticsEvent2.BRANCH_FAIL,
                    mapOf("message" to error.message)
                )
                // This leaves only the apply block. On error, the URL and link steps after it
                // still run on whatever map was built, which is empty when objs is null.
                return@apply
            }
            var isBranchFirstSession = false
            try {
                // A value of any other type is caught below and leaves the flag false.
                isBranchFirstSession = map["is_first_session"] as Boolean
            } catch (castException: ClassCastException) {
                // eat it
            }
            var isBranchClickedLink = false
            try {
                isBranchClickedLink = map["clicked_branch_link"] as Boolean
            } catch (castException: ClassCastException) {
                // eat it
            }

            //either:
            //branch says it's the first session
            //AND it's NOT the first "run" in the app from the app's persistent storage
            //OR
            //branch says it's NOT the first session
            //AND it's the first "run" in the app from persistent storage
            if (isBranchFirstSession && hasRunAppOnce) {
                // Branch reports a first session, but the user is already onboarded.
                trackingGateway.logEvent(
                    AnalyticsEvent2.BRANCH_INSTALL_FALSE_POSITIVE,
                    map as Map<String, Any>
                )
            } else if (!isBranchFirstSession && !hasRunAppOnce) {
                // Branch reports a repeat session, but the user is not onboarded. When the two
                // flags agree, neither event is logged.
                trackingGateway.logEvent(
                    AnalyticsEvent2.INTERNAL_INSTALL_FALSE_POSITIVE,
                    map as Map<String, Any>
                )
            }

            if (isBranchClickedLink) {
                trackingGateway.logEvent(AnalyticsEvent2.BRANCH_OPEN_FROM_LINK, map as Map<String, Any>)
            }

            // Each field is stored only when present, and its value must be a String for the cast
            // to succeed.
            map["referrer_ari"]?.let {
                persistentData.referrerAri = it as String
            }
            map["treatment"]?.let {
                persistentData.referralTreatment = it as String
            }
            map["referral_generation_date"]?.let {
                persistentData.referralGenerationDate = it as String
            }
            map["campaign_id"]?.let {
                persistentData.promoCampaignId = it as String
            }
            // Only the first callback that finds params null fills it; later callbacks keep the
            // earlier map.
            if (params == null) {
                params = map
            }
            trackingGateway.logEvent(
                AnalyticsEvent2.BRANCH_HANDLED, mapOf(
                    "isBranchFirstSession" to isBranchFirstSession,
                    "hasRunAppOnce" to hasRunAppOnce,
                    "isBranchClickedLink" to isBranchClickedLink,
                    "params" to params
                ) as Map<String, Any>
            )
        }

        val referringLink = map["referring_link"] as String?
        val shouldAppendQueryParams = map["enable_branch_link_query_params"] as String?
        val finalUrl: String?
        if (shouldAppendQueryParams != null) {
            // Any non-null flag value triggers the merge, whatever its text.
            val canonicalUrl = map["canonical_url"] as String?
            val baseUrlUri = Uri.parse(referringLink)
            val canonicalUri = Uri.parse(canonicalUrl)
            val queryParams = mutableMapOf<String, String>()
            canonicalUri.queryParameterNames.forEach {
                queryParams[it] = canonicalUri.getQueryParameter(it) ?: ""
            }
            baseUrlUri.queryParameterNames.forEach {
                queryParams[it] = baseUrlUri.getQueryParameter(it) ?: ""
            }
            val queryFrags = queryParams.map { "${Uri.encode(it.key)}=${Uri.encode(it.value)}" }
            val queryString = queryFrags.joinToString("&")
            finalUrl = "${canonicalUri.buildUpon().clearQuery().build()}/?${queryString}"
        } else {
            finalUrl = map["canonical_url"] as String?
        }
        manager.persistentData.apply {
            // A null URL leaves any earlier deferredDeeplink unchanged.
            if (finalUrl != null) deferredDeeplink = finalUrl
        }
        val branchCampaign = map["campaign_id"] as String?

        if (branchCampaign != null) {
            val urlPath = map["x_off_promo_path"] as String?
            if (urlPath != null) {
                // The promo path overrides the deferred link just set from finalUrl.
                manager.persistentData.apply { deferredDeeplink = urlPath }
                // The oldest pending URL is consumed whenever one exists, even if no referring
                // link is present and nothing is emitted.
                val mostRecentUri = manager.pendingUrls.takeIf { it.isNotEmpty() }?.removeAt(0)
                if (referringLink != null && mostRecentUri != null) {
                    manager.trackingGateway.logEvent(
                        AnalyticsEvent2.BRANCH_HANDLED_CAMPAIGN,
                        mapOf(
                            "referringLink" to referringLink,
                            "mostRecentUri" to mostRecentUri,
                            "xOffPromoPath" to urlPath
                        )
                    )
                    // Because isCampaign is true, LinkMatchPredicate can match this resolution
                    // only by its referringLink.
                    manager.linkSubject.onNext(
                        LinkResolution(
                            referringLink = referringLink,
                            requestedUri = mostRecentUri,
                            deepLinkUrl = Optional.of(urlPath),
                            isCampaign = true,
                        )
                    )
                }
            }
        } else if (referringLink != null && manager.pendingUrls.isNotEmpty()) {
            // Pending URLs are taken first in, first out, one per callback.
            val mostRecentUri = manager.pendingUrls.removeAt(0)
            manager.trackingGateway.logEvent(
                AnalyticsEvent2.BRANCH_HANDLED_NON_CAMPAIGN,
                mapOf(
                    "referringLink" to referringLink,
                    "deepLinkUrl" to finalUrl,
                    "mostRecentUri" to mostRecentUri
                ) as Map<String, Any>
            )
            // deepLinkUrl is an empty Optional when no final URL was found.
            manager.linkSubject.onNext(
                LinkResolution(
                    referringLink = referringLink, // branch link or a url we navigated to
                    requestedUri = mostRecentUri, // url that was given to api
                    deepLinkUrl = Optional.ofNullable(finalUrl)
                )
            )
        }
        // The emitter is completed on every path, including the error path, unless it has already
        // been disposed.
        if (!emitter.isDisposed) emitter.onComplete()
    }
}
