/*
 * Reduce step that joins two lists of quick virtual card statuses, first list first, into a new
 * list.
 */
package app.inappmessaging.conditions

import io.reactivex.rxjava3.functions.BiFunction

internal class VcnListConcatenator
    :
    BiFunction<List<QuickVirtualCardStatus>, List<QuickVirtualCardStatus>, List<QuickVirtualCardStatus>> {

  override fun apply(
      vcnList1: List<QuickVirtualCardStatus>,
      vcnList2: List<QuickVirtualCardStatus>
  ): List<QuickVirtualCardStatus> {
    return vcnList1 + vcnList2
  }
}
