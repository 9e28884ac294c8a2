/*
 * Bundles what envelope-based settings flows need, with a fresh disposable container per instance;
 * NameChangeHandler writes changed names into its stored user.
 */
package settings.ui

import com.eldarix.envelope_sdk.Envelope
import analytics.CombinedAnalyticsTracker
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.json2.JsonConverter
import app.input2.LocaleProvider
import user.StoredUser

class EnvelopeDependencies(
    val trackingGateway: CombinedAnalyticsTracker,
    val envelope: Envelope,
    val jsonToPojoSerializer: JsonConverter,
    val localeResolver: LocaleProvider,
    val storedUser: StoredUser
) {
    val disposables: CompositeDisposable = CompositeDisposable()
}
