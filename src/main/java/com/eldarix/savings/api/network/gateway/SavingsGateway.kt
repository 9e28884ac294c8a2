/*
 * Wraps four remote services behind RxJava Singles and keeps the current savings account's id and
 * idempotency key between calls. Account-returning calls copy the returned SavingsAccount's id and
 * key into this object. They also pass the account to savingsGroundTruth through map, so this
 * happens only when the Single is subscribed and the result is a success. Later calls read those
 * stored values with non-null assertions. So a fetch, creation or money movement that succeeds
 * must come before them, or updateAccountId must be called first. Plaid and most document calls
 * delegate unchanged.
 */
package com.eldarix.savings.api.network.gateway

import app.lazy.ProductArea
import app.lazy.ViewInitializer
import app.network.result.ApiResult
import app.savings.instruments.AccountHolder
import app.user2.User2
import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.api.network.models.EligibleInstrumentsResponse
import com.eldarix.savings.api.network.models.ListSavingsAccountResponse
import com.eldarix.savings.api.network.models.PaginatedSavingsTransactions
import com.eldarix.savings.api.network.models.FenreRelOnCancel
import com.eldarix.savings.api.network.models.FenreRelOnEvent
import com.eldarix.savings.api.network.models.FenreRelOnExit
import com.eldarix.savings.api.network.models.FenreRelOnSuccess
import com.eldarix.savings.api.network.models.FenreRelSuccessResponse
import com.eldarix.savings.api.network.models.FenreRelTokenResponse
import com.eldarix.savings.api.network.models.PlaidWebhookUrlResponse
import com.eldarix.savings.api.network.models.SavingsAccount
import com.eldarix.savings.api.network.models.SavingsAccountNewDepositCombo
import com.eldarix.savings.api.network.models.SavingsAccountNewRecurringDepositCombo
import com.eldarix.savings.api.network.models.SavingsAccountNewWithdrawalCombo
import com.eldarix.savings.api.network.models.SavingsCancelRecurringResponse
import com.eldarix.savings.api.network.models.SavingsDocuments
import com.eldarix.savings.network.SavingsEmailPinCreateResponse
import com.eldarix.savings.api.network.models.SavingsEmailPinVerifyBody
import com.eldarix.savings.api.network.models.SavingsEmailPinVerifyResponse
import com.eldarix.savings.api.network.models.SavingsOnboardingResponse
import com.eldarix.savings.api.network.models.SavingsRecurringSchedule
import com.eldarix.savings.api.network.service.DeprecatedSavingsApiService
import com.eldarix.savings.api.network.service.PlaidApiService
import com.eldarix.savings.api.network.service.SavingsApiService
import com.eldarix.savings.api.network.service.SavingsPIIService
import com.eldarix.savings.network.ConfirmSSNData
import com.eldarix.savings.network.CreateRecurringDepositData
import com.eldarix.savings.network.CreateSavingsAccountData
import com.eldarix.savings.network.InitiateDepositData
import com.eldarix.savings.network.InitiateWithdrawalData
import com.eldarix.savings.network.savings.APYResponse
import io.reactivex.rxjava3.core.Single

class SavingsGateway(
    private val deprecatedSavingsApiService: DeprecatedSavingsApiService,
    private val savingsApiService: SavingsApiService,
    private val plaidApiService: PlaidApiService,
    private val savingsPIIService: SavingsPIIService,
    private val user: User2,
    private val savingsGroundTruth: AccountHolder,
    private val cacheResourceInvalidator: ViewInitializer
) {
    /**
     * Set only by updateIdempotencyKey, from the last account this gateway received.
     * updateAccountId does not set it, so deposits, withdrawals and recurring schedules still
     * throw until an account response has arrived.
     */
    private var idempotencyKey: String? = null
    /**
     * Readable from outside but changed only here, either from an account response or through
     * updateAccountId.
     */
    var accountId: String? = null
        private set

    /** Savings Account Apis */

    fun createSavingsAccount(
        onboardingAri: String,
        data: CreateSavingsAccountData
    ): Single<ApiResult<SavingsAccount, ErrorResponse>> {
        // On success with a non-null body, the new account's id and key are stored and it is
        // pushed to savingsGroundTruth. Error results are passed on untouched.
        return deprecatedSavingsApiService.createSavingsAccount(onboardingAri, data)
            .map { response ->
                if (response is ApiResult.SuccessResponse) {
                    response.body?.run {
                        updateIdempotencyKey(this)
                        savingsGroundTruth.setAccount(this)
                    }
                }
                response
            }
    }

    fun getSavingsAccount(): Single<ApiResult<SavingsAccount, ErrorResponse>> {
        // accountId!! is evaluated when this method is called, not on subscription, so a missing
        // id throws to the caller before any Single exists.
        return deprecatedSavingsApiService.getSavingsAccount(accountId!!).map { response ->
            if (response is ApiResult.SuccessResponse) {
                response.body?.run {
                    updateIdempotencyKey(this)
                    savingsGroundTruth.setAccount(this)
                }
            }
            response
        }
    }

    /**
     * Passes milliseconds straight to the service and caches nothing from the reply.
     */
    fun getSavingsOnboardingResponse(milliseconds: Int): Single<ApiResult<SavingsOnboardingResponse, ErrorResponse>> {
        return deprecatedSavingsApiService.getSavingsOnboardingResponse(milliseconds)
    }

    fun getDepositAccountList(milliseconds: Int): Single<ApiResult<ListSavingsAccountResponse, ErrorResponse>> {
        // Only the first listed account is stored. For accounts [A, B], the id and key come from A
        // and B is ignored. An empty or missing list leaves the stored state unchanged.
        return deprecatedSavingsApiService.getDepositAccountList(milliseconds).map { response ->
            if (response is ApiResult.SuccessResponse) {
                response.body?.accounts?.firstOrNull()?.run {
                    updateIdempotencyKey(this)
                    savingsGroundTruth.setAccount(this)
                }
            }
            response
        }
    }

    /**
     * Sends the stored key with the request. After a success, the summary's id and key replace the
     * stored ones, so the next movement uses whatever key the server returned.
     */
    fun initiateDeposit(instrumentARI: String, amount: Int): Single<ApiResult<SavingsAccountNewDepositCombo, ErrorResponse>> {
        return deprecatedSavingsApiService.initiateDeposit(
            accountId!!,
            InitiateDepositData(
                instrumentARI = instrumentARI,
                amount = amount,
                idempotencyKey = idempotencyKey!!
            )
        ).map { response ->
            if (response is ApiResult.SuccessResponse) {
                response.body?.summary?.run {
                    updateIdempotencyKey(this)
                    savingsGroundTruth.setAccount(this)
                }
            }
            response
        }
    }

    /**
     * Follows the same pattern as initiateDeposit. Both the stored id and key must already be set
     * when this is called.
     */
    fun initiateWithdrawal(
        instrumentARI: String,
        amount: Int
    ): Single<ApiResult<SavingsAccountNewWithdrawalCombo, ErrorResponse>> {
        return deprecatedSavingsApiService.initiateWithdrawal(
            accountId!!,
            InitiateWithdrawalData(
                instrumentARI = instrumentARI,
                amount = amount,
                idempotencyKey = idempotencyKey!!
            )
        ).map { response ->
            if (response is ApiResult.SuccessResponse) {
                response.body?.summary?.run {
                    updateIdempotencyKey(this)
                    savingsGroundTruth.setAccount(this)
                }
            }
            response
        }
    }

    /**
     * frequency is sent as its jsonValue string. nthDay is forwarded as given, with no range check
     * here.
     */
    fun scheduleRecurringDeposit(
        instrumentARI: String,
        amount: Int,
        frequency: SavingsRecurringSchedule.SavingsRecurringFrequency,
        nthDay: Int
    ): Single<ApiResult<SavingsAccountNewRecurringDepositCombo, ErrorResponse>> {
        return deprecatedSavingsApiService.scheduleRecurringDeposit(
            accountId!!,
            CreateRecurringDepositData(
                instrumentARI = instrumentARI,
                amount = amount,
                idempotencyKey = idempotencyKey!!,
                frequency = frequency.jsonValue,
                nthDay = nthDay
            )
        ).map { response ->
            if (response is ApiResult.SuccessResponse) {
                response.body?.summary?.run {
                    updateIdempotencyKey(this)
                    savingsGroundTruth.setAccount(this)
                }
            }
            response
        }
    }

    /**
     * Only the account summary is pushed to savingsGroundTruth. The stored id and key keep their
     * earlier values.
     */
    fun cancelRecurringDeposit(recurringDepositId: String): Single<ApiResult<SavingsCancelRecurringResponse, ErrorResponse>> {
        return deprecatedSavingsApiService.cancelRecurringDeposit(
            accountId!!,
            recurringDepositId
        ).map { response ->
            if (response is ApiResult.SuccessResponse) {
                // The body!! runs inside map, so a success with a null body reaches subscribers as
                // an error instead of a value.
                savingsGroundTruth.setAccount(response.body!!.summary)
            }
            response
        }
    }

    /**
     * A null transactionStatus is forwarded as null. What the service does with it depends on its
     * own definition.
     */
    fun getSavingsActivity(transactionStatus: String? = null): Single<ApiResult<PaginatedSavingsTransactions, ErrorResponse>> {
        return deprecatedSavingsApiService.getSavingsActivity(accountId!!, transactionStatus)
    }

    /**
     * Uses the page path from a previous response instead of the stored accountId, so it does not
     * require one to be set.
     */
    fun getSavingsActivityFromNextPage(nextPagePath: String, transactionStatus: String? = null): Single<ApiResult<PaginatedSavingsTransactions, ErrorResponse>> {
        return deprecatedSavingsApiService.getSavingsActivityFromNextPage(nextPagePath, transactionStatus)
    }

    /**
     * The three document calls below read the stored id and may return a null body inside a
     * success.
     */
    fun getSavingsTaxDocuments(): Single<ApiResult<SavingsDocuments?, ErrorResponse>> {
        return deprecatedSavingsApiService.getSavingsTaxDocuments(accountId!!)
    }

    fun getSavingsDisclosures(): Single<ApiResult<SavingsDocuments?, ErrorResponse>> {
        return deprecatedSavingsApiService.getSavingsDisclosures(accountId!!)
    }

    fun getSavingsStatements(): Single<ApiResult<SavingsDocuments?, ErrorResponse>> {
        return deprecatedSavingsApiService.getSavingsStatements(accountId!!)
    }

    /**
     * Plaid Api's
     */

    fun generateLinkToken(): Single<ApiResult<FenreRelTokenResponse, ErrorResponse>> =
        plaidApiService.generateLinkToken()

    /**
     * Asks for a link token scoped to an existing Plaid item, unlike generateLinkToken which takes
     * no arguments.
     */
    fun updateLinkTokenForItem(
        plaidItemId: String
    ): Single<ApiResult<FenreRelTokenResponse, ErrorResponse>> =
        plaidApiService.updateLinkTokenForItem(plaidItemId)

    fun fenreRelOnSuccess(data: FenreRelOnSuccess): Single<ApiResult<FenreRelSuccessResponse, ErrorResponse>> =
        plaidApiService.fenreRelOnSuccess(data)

    /**
     * The exit, cancel and event callbacks only report to the service and return no body.
     */
    fun fenreRelOnExit(data: FenreRelOnExit): Single<ApiResult<Void, ErrorResponse>> =
        plaidApiService.fenreRelOnExit(data)

    fun fenreRelOnCancel(data: FenreRelOnCancel): Single<ApiResult<Void, ErrorResponse>> =
        plaidApiService.fenreRelOnCancel(data)

    fun fenreRelOnEvent(data: FenreRelOnEvent): Single<ApiResult<Void, ErrorResponse>> =
        plaidApiService.fenreRelOnEvent(data)

    /**
     * Delegates to the service's getLinkWebhook.
     */
    fun getPlaidWebhookUrl(): Single<ApiResult<PlaidWebhookUrlResponse, ErrorResponse>> =
        plaidApiService.getLinkWebhook()

    /**
     * Both the polling interval and the stored id go to the service, and the id must already be
     * set.
     */
    fun getEligibleInstruments(milliseconds: Int): Single<ApiResult<EligibleInstrumentsResponse, ErrorResponse>> =
        deprecatedSavingsApiService.getEligibleInstruments(milliseconds, accountId!!)

    /**
     * Does not depend on any stored state.
     */
    fun getDefaultApy(): Single<ApiResult<APYResponse, ErrorResponse>> = savingsApiService.getDefaultApy()


    /**
     * Savings PII Api's
     */
    fun confirmSSN(ssn: String): Single<ApiResult<Void, ErrorResponse>> {
        // user.id!! throws at call time if the user has no id. The doOnSubscribe hook calls
        // initialize for the Savings product area each time the Single is subscribed, including on
        // resubscription.
        return savingsPIIService.confirmSSN(user.id!!, ConfirmSSNData(ssn = ssn))
            .doOnSubscribe { cacheResourceInvalidator.initialize(ProductArea.Savings) }
    }

    /**
     * The same Savings initialize hook runs on subscription. The verification code travels
     * separately from the PIN body.
     */
    fun verifyEmailPin(verificationCode: String, emailPin: String): Single<ApiResult<SavingsEmailPinVerifyResponse, ErrorResponse>> {
        return savingsPIIService.verifyEmailPin(verificationCode, SavingsEmailPinVerifyBody(emailPin))
            .doOnSubscribe { cacheResourceInvalidator.initialize(ProductArea.Savings) }
    }

    fun sendEmailPinToUser(): Single<ApiResult<SavingsEmailPinCreateResponse, ErrorResponse>> {
        // Unlike the other two PII calls, this one triggers no initialize hook.
        return savingsPIIService.sendEmailPin()
    }

    /** Helper methods */
    private fun updateIdempotencyKey(account: SavingsAccount) {
        // The key and id always change together here, so they come from the same account response.
        idempotencyKey = account.idempotencyKey
        accountId = account.id
    }

    /**
     * Sets only the id. Read-only calls can then work, but the idempotency key stays null until an
     * account response arrives.
     */
    fun updateAccountId(accountId: String) {
        this.accountId = accountId
    }
}
