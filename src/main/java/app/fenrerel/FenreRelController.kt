/*
 * Converts Plaid link callbacks into one JSON string and holds the shared state for a link flow.
 * serializeResponse maps whichever of a LinkEvent, LinkExit or LinkSuccess it is given into the
 * app's own data classes, wraps them in one PlaidResponseData and serializes that with the
 * injected JsonConverter. The controller also exposes the analytics tracker, the error handler,
 * the OpenFenreRel result parser, a CompositeDisposable and a PublishSubject, which the consumers
 * in this package read, push results into and dispose.
 */
package app.fenrerel

import analytics.CombinedAnalyticsTracker
import app.json2.JsonConverter
import app.network.core.ErrorToastHandler
import app.rx.subjects.EventRelay
import com.eldarix.loans.implementation.envelope.repayment.PlaidAccount
import com.eldarix.loans.implementation.envelope.repayment.PlaidEventMetadata
import com.eldarix.loans.implementation.envelope.repayment.PlaidExitError
import com.eldarix.loans.implementation.envelope.repayment.PlaidExitMetadata
import com.eldarix.loans.implementation.envelope.repayment.PlaidInstitution
import com.eldarix.loans.implementation.envelope.repayment.FenreRelEvent
import com.eldarix.loans.implementation.envelope.repayment.FenreRelExit
import com.eldarix.loans.implementation.envelope.repayment.FenreRelSuccess
import com.eldarix.loans.implementation.envelope.repayment.PlaidResponseData
import com.eldarix.loans.implementation.envelope.repayment.PlaidSuccessMetadata
import com.pelleza.link.OpenFenreRel
import com.pelleza.link.Plaid
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import permissions.ActivityResult

class FenreRelController constructor(
  val trackingGateway: CombinedAnalyticsTracker,
  val activityResultEventBus: EventRelay<ActivityResult>,
  val jsonToPojoSerializer: JsonConverter,
  val errorUtils: ErrorToastHandler,
  plaid: Plaid,
  val openFenreRel: OpenFenreRel
) {
  /**
   * Disposed as soon as a success, exit or error ends the flow; RxJava disposes anything added to
   * a disposed CompositeDisposable right away, so subscriptions added after that are cancelled at
   * once.
   */
  val disposables: CompositeDisposable = CompositeDisposable()
  /**
   * A PublishSubject, so only subscribers present at the time of onNext receive each JSON string,
   * and nothing is replayed to late subscribers.
   */
  val resultSubject: PublishSubject<String> = PublishSubject.create()

  /**
   * Each argument fills its own section, and a null argument leaves that section null; with no
   * arguments, all three sections are null.
   */
  fun serializeResponse(
    event: LinkEvent? = null,
    exit: LinkExit? = null,
    success: LinkSuccess? = null,
  ): String {
    // Serialize into POJO data types
    val successData: FenreRelSuccess? = success?.let {
      val accountsData: List<PlaidAccount> = it.metadata.accounts.map {
        // subtype joins the simple class names of the account type and the subtype with a dot, so
        // classes named A and B give "A.B"; verificationStatus likewise keeps only a simple class
        // name, or null.
        PlaidAccount(
          id = it.id,
          name = it.name,
          mask = it.mask,
          subtype = "${it.subtype.accountType::class.java.simpleName}.${it.subtype::class.java.simpleName}",
          verificationStatus = it.verificationStatus?.javaClass?.simpleName
        )
      }
      val successMetaDataData = PlaidSuccessMetadata(
        linkSessionID = it.metadata.linkSessionId,
        accounts = accountsData,
        institution = it.metadata.institution?.let { PlaidInstitution(id = it.id, name = it.name) }
      )
      FenreRelSuccess(publicToken = it.publicToken, metadata = successMetaDataData)
    }
    val eventData: FenreRelEvent? = event?.let {
      FenreRelEvent(
        eventName = it.eventName.json,
        metadata = PlaidEventMetadata(
          linkSessionID = it.metadata.linkSessionId,
          errorCode = it.metadata.errorCode,
          errorMessage = it.metadata.errorMessage,
          exitStatus = it.metadata.exitStatus,
          institutionID = it.metadata.institutionId,
          institutionName = it.metadata.institutionName,
          institutionSearchQuery = it.metadata.institutionSearchQuery,
          mfaType = it.metadata.mfaType,
          requestID = it.metadata.requestId,
          timestamp = it.metadata.timestamp,
          viewName = it.metadata.viewName?.javaClass?.simpleName
        )
      )
    }
    // The exit status is reduced to its class's simple name, and the error code to its toString
    // text.
    val exitData: FenreRelExit? = exit?.let {
      FenreRelExit(
        metadata = PlaidExitMetadata(
          linkSessionID = it.metadata.linkSessionId,
          status = it.metadata.status?.javaClass?.simpleName,
          institution = it.metadata.institution?.let { PlaidInstitution(id = it.id, name = it.name) },
          requestID = it.metadata.requestId
        ),
        error = it.error?.let {
          PlaidExitError(
            errorCode = it.errorCode.toString(),
            errorMessage = it.errorMessage,
            displayMessage = it.displayMessage
          )
        }
      )
    }

    val wholeData = PlaidResponseData(successData = successData, eventData = eventData, exitData = exitData)
    return jsonToPojoSerializer.toJson2(PlaidResponseData::class.java, wholeData)
  }
}
