/*
 * Hosts an envelope SDK web experience for the identity product flow and wires it to a presenter
 * that is built lazily. When the page is attached, it registers itself on the presenter, creates
 * the experience with an event handler and an error reporter, and logs that the experience was
 * shown. It then initializes the envelope view with callbacks for permission requests and for
 * closing. A forward event from the experience marks the presenter as submitted and runs the
 * coordinator flow, with the result going to the presenter's result handler. Closing the view
 * navigates back only when nothing was submitted, and detaching clears the presenter's
 * subscriptions.
 */
package com.eldarix.auth.implementation.identity

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.analytics.identity.IdentityPage
import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.navigation.ui.widget.LoadingLayout
import app.capture.requireActivity
import app.binding.IdentityEnvelopePageBinding
import app.bottomsheet.DialogCallbacks
import envelope2.EnvelopeErrorReporter
import app.network.core.ErrorToastHandler
import analytics.events5.AnalyticsEvent2
import app.featureflags2.ExperimentRegistry
import app.ui.FlowHost
import app.ui.ListView
import com.eldarix.auth.implementation.envelope.IdentityProductFlowExperience
import com.eldarix.auth.network.api.response.PfFlowState
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import app.tabs.IaPathProvider
import analytics.CombinedAnalyticsTracker
import app.core.WebViewDelegate
import com.eldarix.auth.implementation.IdentityPfEnvelopePath
import navigation3.getKey as getPath

class IdentitypfEnvelopePage(
    context: Context,
    attrs: AttributeSet,
    val presenterFactory: IdentityPfEnvelopePresenter.IdentityPfEnvelopePresenterFactory,
    val dialogManager: DialogCallbacks,
    val experimentation: ExperimentRegistry,
    val errorUtils: ErrorToastHandler,
    val iaPathProvider: IaPathProvider,
    private val refWatcher: RefWatcher,
    override val flowNavigation: NavigationHost,
    private val trackingGateway: CombinedAnalyticsTracker,
    private val activity: Activity,
    private val webChromeClientCameraHandlerImpl: WebViewDelegate,
) : LoadingLayout(
        context,
        attrs,
    ),
    ListView,
    FlowHost,
    EnvelopeView.EnvelopeFileChooser {
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the binding must only be touched from a single
     * thread, as the view callbacks here are.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { IdentityEnvelopePageBinding.bind(this) }
    /**
     * Created on first access from the navigation key held by the context; the cast throws if that
     * key is not an IdentityPfEnvelopePath.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { 
        presenterFactory.create(
            IdentityPfEnvelopePresenter.EnvelopeCoordinatorData.IdentitypfEnvelopeSubmitCoordinatorData(
                (getPath(context) as IdentityPfEnvelopePath).pfCoordinator,
            ),
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This must run first, because the close callback below reads presenter.page to navigate
        // back.
        presenter.page = this
        // InteractionEventHandler's identity case (mode 1), whose other case serves the savings
        // direct-deposit page; the flow result goes to ResultActionHandler's identity case (3).
        val eventHandler: (Any?) -> Unit = { event ->
            val data = event as IdentityProductFlowExperience.IdentityProductFlowData
            if (data.goForward == true) {
                // submitted is set before the flow starts, so a later close of the envelope view
                // does not navigate back; a null or false goForward does nothing.
                val viewModel = presenter
                viewModel.submitted = true
                // flowContext must already be set, or this throws.
                viewModel.coordinatorData.coordinator.flowContext!!.also { flowContext ->
                    viewModel.coordinatorData.coordinator.startFlow(
                        flowContext,
                        PfFlowState.GoingForward,
                    ).subscribeOn(viewModel.ioScheduler).observeOn(viewModel.uiScheduler)
                        .subscribeBy(
                            onSuccess = { pfResult -> viewModel.pfResultHandler.handle(pfResult) },
                        ).addTo(viewModel.disposables)
                }
            }
        }
        // SDK errors from the experience are reported as PRODUCT_FLOWS_SDK_ERROR under the
        // identity page.
        val errorReporter = EnvelopeErrorReporter(
            presenter.trackingGateway,
            AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
            IdentityPage.identity,
        )
        // The experience has to be stored before the show event is logged and the view is
        // initialized, since both read it back from the presenter.
        presenter.experience = presenter.identityProductFlowExperienceFactory.create(
            presenter.envelope,
            eventHandler,
            errorReporter,
        )

        val experience = presenter.experience
        trackingGateway.logEvent(
            AnalyticsEvent2.ENVELOPE_SHOW_EXPERIENCE,
            mapOf(
                "experience" to experience.experienceName,
                "path" to experience.path,
                "params" to experience.queryParams,
            ),
        )
        // The activity cast throws for any Activity that is not an AppCompatActivity; this page
        // also serves as the file chooser.
        binding.envelopeView.initialize(
            activity as AppCompatActivity,
            experience,
            this,
            { request: PermissionRequest ->
                presenter.disposables += presenter.webChromeClientCameraHandler.onPermissionRequest(request).subscribeBy()
            },
            { _: EnvelopeView.CloseType ->
                binding.envelopeView.visibility = View.GONE
                presenter.experience.close()
                presenter.trackingGateway.logEvent(
                    AnalyticsEvent2.ENVELOPE_DISMISSED,
                    mapOf(
                        "flow_type" to presenter.experience,
                        "params" to presenter.experience.queryParams,
                    ),
                )
                // Back navigation happens only if no forward event arrived; after a submit, this
                // callback leaves navigation alone.
                if (!presenter.submitted) {
                    presenter.page.flowNavigation.navigateBack(presenter.page.context)
                }
            },
        )
    }

    override fun onDetachedFromWindow() {
        // clear() disposes the running subscriptions, including an unfinished startFlow, but keeps
        // the CompositeDisposable usable if the page is attached again.
        presenter.disposables.clear()
        // The leak watch starts after the subscriptions are released, so the detached page is
        // expected to be collectable.
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams,
    ): Boolean {
        webChromeClientCameraHandlerImpl.showFileChooser(
            context.requireActivity(),
            webView,
            filePathCallback,
            fileChooserParams,
        )
        // Returning true tells the WebView that the chooser is being handled, which means the
        // delegate must eventually invoke filePathCallback.
        return true
    }
}
