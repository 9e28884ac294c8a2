/*
 * Runs a two-stage push provisioning flow inside a dialog fragment that shows an animated progress
 * image. When the view is created, it reads a wallet id through the client, asks for a session
 * intent and launches it, then reports the session result to the host through onSessionCreated.
 * The host then calls completePushProvisionSession, which uses the stored session id to request
 * and launch a second intent; that result reaches the host through onComplete. walletId and
 * serverSessionId are shared across these steps and saved with the instance state. The host
 * activity must implement the callback interface, and the fragment must be built with newInstance.
 */
package com.google.android.gms.tapandpay.issuer

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.fragment.app.DialogFragment
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.internal.tapandpay.zzah
import com.google.android.gms.internal.tapandpay.zzau
import com.google.android.gms.internal.tapandpay.zzax
import com.google.android.gms.internal.tapandpay.zzh
import com.google.android.gms.internal.tapandpay.zzk
import com.google.android.gms.internal.tapandpay.zzs
import com.google.android.gms.tapandpay.R
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tasks.TaskCompletionSource
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import io.sentry.android.core.SentryLogcatAdapter

/** A fragment for starting the push provisioning tokenization flow.  */
class PushProvisionSessionFragment : DialogFragment() {
  /** Callback interface for SDK to communicate back to the implementation.  */
  interface PushProvisionSessionCallback {
    /** Called when the tokenization session was successfully created.  */
    fun onSessionCreated(context: PushProvisionSessionContext)

    /** Called when the process completed, either successfully or with an error.  */
    fun onComplete(result: PushProvisionResult)
  }

  /**
   * Created in onAttach only when still null, so a client assigned beforehand through this
   * internal property is kept; every call path casts it to zzah.
   */
  internal var tapAndPayClient: TapAndPayClient? = null
  /**
   * Taken from the attaching context in onAttach. The result handlers log and return when it is
   * null, while the task failure listeners dereference it with !!.
   */
  private var callback: PushProvisionSessionCallback? = null
  /**
   * Registered in onAttach, so launching before attach throws through !!.
   */
  private var sessionLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
  private var tokenizationLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
  /**
   * Read from the arguments in onViewCreated and passed to zzh when asking for the session intent.
   */
  private var request: CreatePushProvisionSessionRequest? = null
  /**
   * Result of the first client read in onViewCreated; paired with the session id in the session
   * context.
   */
  private var walletId: String? = null
  /**
   * Set from the session result extra, or restored from saved state, and later passed to zzk.
   * completePushProvisionSession therefore depends on one of those having happened first.
   */
  private var serverSessionId: String? = null

  /**
   * Wraps the pending intent's sender; the outcome is delivered to handleSessionResult.
   */
  fun launchSessionIntent(sessionIntent: PendingIntent) {
    sessionLauncher!!.launch(
      IntentSenderRequest.Builder(sessionIntent.intentSender).build()
    )
  }

  /**
   * Only RESULT_OK with data yields onSessionCreated. RESULT_OK without data falls through both
   * checks and is reported by the final error branch, with resultCode used as the status code.
   */
  fun handleSessionResult(result: ActivityResult) {
    val callback = callback
    if (callback == null) {
      SentryLogcatAdapter.e(
        "PushProvisionSessFrag", "Unexpected error; callback was null."
      )
      return
    }

    val resultCode = result.resultCode
    if (resultCode == Activity.RESULT_OK) {
      val resultData = result.data
      if (resultData != null) {
        // Both the extra and walletId must be non-null here, or !! throws before the callback
        // runs.
        serverSessionId = resultData.getStringExtra("extra_tokenization_session_id")!!
        callback.onSessionCreated(PushProvisionSessionContext(serverSessionId!!, walletId!!))
        return
      }
    }

    // A canceled session ends the flow with NO_TOKEN, NO_CARD and a CANCELED status.
    if (resultCode == Activity.RESULT_CANCELED) {
      // The operation was canceled.
      callback.onComplete(PushProvisionResult(
          PushProvisionResult.TokenResult.NO_TOKEN,
          PushProvisionResult.CardResult.NO_CARD,
          null,
          ApiException(Status(CommonStatusCodes.CANCELED, "Operation cancelled."))
      ))
      return
    }

    // Status code indicates what the error was.
    callback.onComplete(PushProvisionResult(
        PushProvisionResult.TokenResult.NO_TOKEN,
        PushProvisionResult.CardResult.NO_CARD,
        null,
        ApiException(Status(resultCode, "Error creating session."))
    ))
  }

  /**
   * The outcome is delivered to handleTokenizationResult.
   */
  fun launchTokenizationIntent(tokenizeIntent: PendingIntent) {
    val request = IntentSenderRequest.Builder(tokenizeIntent.intentSender).build()
    tokenizationLauncher!!.launch(request)
  }

  /**
   * Unlike the session handler, a result without data is only logged and no callback fires.
   */
  fun handleTokenizationResult(result: ActivityResult) {
    val callback = callback
    if (callback == null) {
      SentryLogcatAdapter.e(
        "PushProvisionSessFrag", "Unexpected error; callback was null."
      )
      return
    }

    val resultCode = result.resultCode
    val resultData = result.data
    if (resultData == null) {
      SentryLogcatAdapter.e(
        "PushProvisionSessFrag", "Unexpected error; result data was null."
      )
      return
    }

    // Token and card results fall back to 0 when their extras are absent.
    val tokenResult = resultData.getIntExtra("extra_token_result", 0)
    val cardResult = resultData.getIntExtra("extra_card_result", 0)
    val parcelableList = resultData.getParcelableArrayListExtra<Status>(
        "extra_status_list"
    )
    // Each received Status is wrapped in an ApiException in list order; a missing list uses
    // zzax.zzi() instead.
    val statusList: zzax<ApiException>
    if (parcelableList == null) {
      statusList = zzax.zzi()
    } else {
      val builder = zzau<ApiException>()
      for (item in parcelableList) {
        builder.zzb(ApiException(item))
      }
      statusList = builder.zzc()
    }

    // Only RESULT_OK reads the issuer token id, which must be present for the !! to pass. Every
    // other code, canceled included, reports the same token, card and status values with a null
    // token id.
    when (resultCode) {
      Activity.RESULT_OK -> callback.onComplete(PushProvisionResult(
          tokenResult,
          cardResult,
          resultData.getStringExtra("extra_issuer_token_id")!!,
          statusList
      ))

      Activity.RESULT_CANCELED -> callback.onComplete(PushProvisionResult(tokenResult, cardResult, null, statusList))

      else -> callback.onComplete(PushProvisionResult(tokenResult, cardResult, null, statusList))
    }
  }

  /** Completes the current server session and starts the tokenization flow.  */
  @Suppress("UNCHECKED_CAST")
  fun completePushProvisionSession() {
    // The client call carries serverSessionId to zzk. On success the returned intent is launched
    // for tokenization; on failure the flow ends with NO_TOKEN, NO_CARD and the exception.
    val client = tapAndPayClient as zzah
    val builder = TaskApiCall.builder<Api.AnyClient, PendingIntent>()
    client.doRead(
        builder.run(
            zzk(client, serverSessionId) as RemoteCall<Api.AnyClient, TaskCompletionSource<PendingIntent>>
        )
            .setFeatures(com.google.android.gms.tapandpay.zza.zzm)
            .setMethodKey(2108)
            .build()
    )
        .addOnSuccessListener { result -> launchTokenizationIntent(result) }
        .addOnFailureListener { e ->
          SentryLogcatAdapter.e(
            "PushProvisionSessFrag", "Error completing session", e
          )
          callback!!.onComplete(PushProvisionResult(
              PushProvisionResult.TokenResult.NO_TOKEN,
              PushProvisionResult.CardResult.NO_CARD,
              null,
              e as ApiException
          ))
        }
  }

  /**
   * Applies the no-title style with the library theme before the dialog is built.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val theme = R.style.TapAndPayTheme
    setStyle(STYLE_NO_TITLE, theme)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.tokenization_fragment, container, false /* attachToRoot */)
  }

  /**
   * Saving both ids lets onViewCreated restore them after recreation and skip starting another
   * session.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString(KEY_WALLET_ID, walletId)
    outState.putString(KEY_SERVER_SESSION_ID, serverSessionId)
  }

  /**
   * Starts the progress animation, then requires the request argument that newInstance stores.
   * Without it, IllegalStateException is thrown, so a fragment made through the plain constructor
   * fails here.
   */
  @Suppress("UNCHECKED_CAST")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    ((view.findViewById<View>(R.id.tp_progress) as ImageView).drawable as Animatable).start()

    if (arguments == null || requireArguments()
            .getParcelable<CreatePushProvisionSessionRequest>(KEY_REQUEST) == null
    ) {
      throw IllegalStateException(
        "Fragment must be initialized through newInstance()"
      )
    }
    request = requireArguments().getParcelable(KEY_REQUEST)

    // Restored values take priority; the session check below relies on them being set before it
    // runs.
    if (savedInstanceState != null) {
      walletId = savedInstanceState.getString(KEY_WALLET_ID)
      serverSessionId = savedInstanceState.getString(KEY_SERVER_SESSION_ID)
    }

    // Only start a new session when no state was restored.
    if (walletId == null && serverSessionId == null) {
      // The calls are chained: the first read's result becomes walletId, and only then is the
      // session intent requested with the request and launched. A failure at either step ends the
      // flow through onComplete with NO_TOKEN, NO_CARD and the exception.
      val client = tapAndPayClient as zzah
      val builder = TaskApiCall.builder<Api.AnyClient, String>()
      client.doRead(
          builder.run(zzs(client) as RemoteCall<Api.AnyClient, TaskCompletionSource<String>>)
              .setMethodKey(2103)
              .build()
      )
          .addOnSuccessListener { result ->
            walletId = result

            val sessionClient = tapAndPayClient as zzah
            val sessionBuilder = TaskApiCall.builder<Api.AnyClient, PendingIntent>()
            sessionClient.doRead(
                sessionBuilder.run(
                    zzh(sessionClient, request) as RemoteCall<Api.AnyClient, TaskCompletionSource<PendingIntent>>
                )
                    .setFeatures(com.google.android.gms.tapandpay.zza.zzm)
                    .setMethodKey(2107)
                    .build()
            )
                .addOnSuccessListener { result -> launchSessionIntent(result) }
                .addOnFailureListener { e ->
                  SentryLogcatAdapter.e(
                    "PushProvisionSessFrag", "Error creating session", e
                  )
                  callback!!.onComplete(PushProvisionResult(
                      PushProvisionResult.TokenResult.NO_TOKEN,
                      PushProvisionResult.CardResult.NO_CARD,
                      null,
                      e as ApiException
                  ))
                }
          }
          .addOnFailureListener { e ->
            SentryLogcatAdapter.e(
              "PushProvisionSessFrag", "Error getting wallet id", e
            )
            callback!!.onComplete(PushProvisionResult(
                PushProvisionResult.TokenResult.NO_TOKEN,
                PushProvisionResult.CardResult.NO_CARD,
                null,
                e as ApiException
            ))
          }
    }
  }

  /**
   * Both launchers are registered here, because registration with the Activity Result API has to
   * happen before the fragment is created. Their handlers are the two result methods above.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    sessionLauncher = registerForActivityResult(
        StartIntentSenderForResult(), ::handleSessionResult
    )
    tokenizationLauncher = registerForActivityResult(
        StartIntentSenderForResult(), ::handleTokenizationResult
    )

    if (tapAndPayClient == null) {
      tapAndPayClient = zzah(context)
    }

    // A host that does not implement the callback interface fails at attach time with
    // ClassCastException.
    if (context is PushProvisionSessionCallback) {
      callback = context
    } else {
      throw ClassCastException(
        context.toString() + " must implement PushProvisionSessionCallback"
      )
    }
  }

  companion object {
    private const val KEY_REQUEST = "request"

    private const val KEY_WALLET_ID = "wallet_id"
    private const val KEY_SERVER_SESSION_ID = "server_session_id"

    /**
     * Constructs a new instance of PushProvisionSessionFragment. Parameters are written to the
     * fragment's arguments bundle.
     *
     * @param request the request for the push provisioning session.
     */
    @JvmStatic
    fun newInstance(request: CreatePushProvisionSessionRequest): PushProvisionSessionFragment {
      // The request goes into the arguments bundle, which is kept across recreation and checked in
      // onViewCreated.
      val fragment = PushProvisionSessionFragment()
      val args = Bundle()
      args.putParcelable(KEY_REQUEST, request)
      fragment.arguments = args
      return fragment
    }
  }
}
