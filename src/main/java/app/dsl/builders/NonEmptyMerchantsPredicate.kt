/*
 * RxJava function that maps section data to true when it lists at least one merchant.
 */
package app.dsl.builders

import app.evtanix.EvtaNixLaneSectionData
import io.reactivex.rxjava3.functions.Function

internal object NonEmptyMerchantsPredicate : Function<EvtaNixLaneSectionData, Boolean> {
  override fun apply(sectionData: EvtaNixLaneSectionData) =
      sectionData.merchants.isNotEmpty()
}
