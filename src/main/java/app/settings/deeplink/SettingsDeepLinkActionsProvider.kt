/*
 * Supplies the settings deep-link handlers as one set of ParamsSource for injection. Each get call
 * asks ten holder singletons for their value and puts the results into an insertion-ordered set,
 * collapsing entries whose equals matches. The set is built as Set<Any> and only cast to
 * Set<ParamsSource> on return; generic types are erased, so that cast checks nothing, and an
 * element of another type fails only where a caller uses it as ParamsSource.
 */
package app.settings.deeplink

import app.data.providers.ParamsSource
import settings.deeplinks.BillingAddressDeeplinkHandlerFactory
import settings.deeplinks.EmailAddressDeeplinkHandlerFactory
import settings.deeplinks.MailingAddressDeeplinkHandlerFactory
import settings.deeplinks.NameChangeDeeplinkHandlerFactory
import settings.deeplinks.NotificationsDeeplinkHandlerFactory
import settings.deeplinks.OtherSettingsDeeplinkHandlerFactory
import settings.deeplinks.PhoneChangeDeeplinkHandlerFactory
import settings.deeplinks.ReportedIncomeDeeplinkHandlerFactory
import settings.deeplinks.SecurityCenterDeeplinkHandlerFactory
import settings.deeplinks.SettingsDeeplinkHandlerFactory

class SettingsDeepLinkActionsProvider : dagger.internal.Factory<Set<ParamsSource>> {

  override fun get(): Set<ParamsSource> {
    // The listed order is the order callers see when iterating, and two equal handlers from
    // different holders would leave a single entry.
    val deepLinkActionProviders = setOf<Any>(
        ReportedIncomeDeeplinkHandlerFactory.ReportedIncomeFactoryHolder.`INSTANCE`.get(),
        SettingsDeeplinkHandlerFactory.SettingsFactoryHolder.`INSTANCE`.get(),
        NotificationsDeeplinkHandlerFactory.NotificationsFactoryHolder.`INSTANCE`.get(),
        PhoneChangeDeeplinkHandlerFactory.PhoneChangeFactoryHolder.`INSTANCE`.get(),
        MailingAddressDeeplinkHandlerFactory.MailingAddressFactoryHolder.`INSTANCE`.get(),
        EmailAddressDeeplinkHandlerFactory.EmailAddressFactoryHolder.`INSTANCE`.get(),
        BillingAddressDeeplinkHandlerFactory.BillingAddressFactoryHolder.`INSTANCE`.get(),
        SecurityCenterDeeplinkHandlerFactory.SecurityCenterFactoryHolder.`INSTANCE`.get(),
        NameChangeDeeplinkHandlerFactory.NameChangeFactoryHolder.`INSTANCE`.get(),
        OtherSettingsDeeplinkHandlerFactory.OtherSettingsFactoryHolder.`INSTANCE`.get()
    )
    dagger.internal.Preconditions.checkNotNullFromProvides(deepLinkActionProviders)
    // The same set instance passed to dagger.internal.Preconditions.c is returned.
    @Suppress("UNCHECKED_CAST") return deepLinkActionProviders as Set<ParamsSource>
  }
}
