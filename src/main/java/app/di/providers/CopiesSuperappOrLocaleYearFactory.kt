/*
 * Serves two bindings that each need two inputs: a CopiesRepository from the copies and superapp
 * API services, or a MonthDayYearFormatter from a Locale and a YearExpander. Both providers are
 * stored untyped and recast in get() according to caseIndex, which only the matching secondary
 * constructor sets.
 */
package app.di.providers

import app.date.MonthDayYearFormatter
import app.date.YearExpander
import dagger.internal.Factory
import app.di.FactoryModule
import dagger.internal.Provider
import com.eldarix.pelvofen.network.copies.CopiesApiService
import com.eldarix.pelvofen.network.superapp.SuperappApiService
import copies.CopiesRepository
import java.util.Locale

@Suppress("UNCHECKED_CAST")
class CopiesSuperappOrLocaleYearFactory private constructor(
  val caseIndex: Int,
  val firstProvider: Provider<*>,
  val secondProvider: Provider<*>,
) : Factory<Any> {
  constructor(
    firstProvider: Provider<CopiesApiService>,
    secondProvider: Provider<SuperappApiService>,
  ) : this(0, firstProvider, secondProvider)

  constructor(
    module: FactoryModule,
    firstProvider: Provider<Locale>,
    secondProvider: Provider<YearExpander>,
  ) : this(1, firstProvider, secondProvider)

  // caseIndex selects which of the two bindings this factory serves.
  override fun get(): Any =
      when (caseIndex) {
        // Case 0 reads firstProvider before secondProvider, in argument order; case 1 passes the
        // YearExpander as yearParser.
        0 ->
            CopiesRepository(
                copiesApiService = (firstProvider as Provider<CopiesApiService>).get(),
                superappApiService = (secondProvider as Provider<SuperappApiService>).get())
        else ->
            MonthDayYearFormatter(
                locale = (firstProvider as Provider<Locale>).get(),
                yearParser = (secondProvider as Provider<YearExpander>).get())
      }
}
