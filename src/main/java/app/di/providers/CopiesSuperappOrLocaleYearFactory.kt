package app.di.providers

import app.date.MonthDayYearFormatter
import app.date.YearExpander
import app.di.Factory
import app.di.FactoryModule
import app.di.Provider2
import app.di.ProviderRef
import com.eldarix.pelvofen.network.copies.CopiesApiService
import com.eldarix.pelvofen.network.superapp.SuperappApiService
import copies.CopiesRepository
import java.util.Locale

/**
 * The private primary constructor ties caseIndex to the overload used: the copies and superapp
 * services give 0, and the locale and year expander give 1.
 */
@Suppress("UNCHECKED_CAST")
class CopiesSuperappOrLocaleYearFactory private constructor(
  val caseIndex: Int,
  val firstProvider: Provider2<*>,
  val secondProvider: Provider2<*>,
) : Factory<Any> {
  constructor(
    firstProvider: Provider2<CopiesApiService>,
    secondProvider: Provider2<SuperappApiService>,
  ) : this(0, firstProvider, secondProvider)

  /**
   * module only tells this overload apart from the first one and is then dropped.
   */
  constructor(
    module: FactoryModule,
    firstProvider: Provider2<Locale>,
    secondProvider: ProviderRef<YearExpander>,
  ) : this(1, firstProvider, secondProvider)

  // caseIndex selects which of the two bindings this factory serves.
  override fun get(): Any =
      when (caseIndex) {
        // Case 0 resolves copies before superapp. The other case resolves the locale before the
        // year expander.
        0 ->
            CopiesRepository(
                copiesApiService = (firstProvider as Provider2<CopiesApiService>).get(),
                superappApiService = (secondProvider as Provider2<SuperappApiService>).get())
        else ->
            MonthDayYearFormatter(
                locale = (firstProvider as Provider2<Locale>).get(),
                expandYear = (secondProvider as ProviderRef<YearExpander>).get())
      }
}
