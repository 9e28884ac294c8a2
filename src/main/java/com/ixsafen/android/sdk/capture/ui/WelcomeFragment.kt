/*
 * Shows a welcome page that lists the steps of the capture flow as numbered bullets above a next
 * button. createInstance turns each requested capture type into a localized label and stores it in
 * the argument bundle under an indexed key. onCreateView reads the labels back in index order and
 * builds one BulletStepView per step. onCreateView also injects the presenter, which onStart then
 * uses to report that the welcome screen was shown.
 */
package com.ixsafen.android.sdk.capture.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.ui.options.WelcomeScreenOptions
import com.ixsafen.android.sdk.capture.ui.widget.Button
import com.ixsafen.android.sdk.capture.utils.screenHeight

import javax.inject.Inject

internal class WelcomeFragment : PageFragment() {

    @Inject
    lateinit var presenter: WelcomePresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.ixsafen_fragment_bulleted_message, container, false)

        arguments?.let { args ->
            SdkController.getInstance().getSdkComponent().inject(this)

            view.findViewById<TextView>(R.id.title).text = getString(R.string.ixsafen_welcome_title)
            view.findViewById<TextView>(R.id.subtitle).text = getString(R.string.ixsafen_welcome_subtitle)

            (0 until args.size()).forEach {
                // The key is "FLOW_STEPS_" followed by the index, so this works only while the
                // bundle holds nothing but step keys and args.size() equals the step count; the
                // number shown to the user is 1-based.
                val flowStep = args.getString(FLOW_STEPS_PARAM + it)!!
                val bulletStepView = BulletStepView(view.context)
                bulletStepView.setStepInfo(it + 1, flowStep)

                // The first bullet gets hideSeparator(true) and the last gets
                // hideSeparator(false); with three steps, index 1 is left untouched. A single step
                // is both first and last, so it also gets the arrow icon, and its later false call
                // overrides the earlier true one.
                if (it == 0) {
                    bulletStepView.hideSeparator(true)
                    if (args.size() == 1) {
                        bulletStepView.setIcon(R.drawable.ixsafen_arrow_forward_white)
                        bulletStepView.hideSeparator(false)
                    }
                } else if (it == args.size() - 1) {
                    bulletStepView.hideSeparator(false)
                }
                view.findViewById<LinearLayout>(R.id.stepsContainer).addView(bulletStepView)
            }

            view.findViewById<Button>(R.id.next).setOnClickListener(NextButtonClickListener(view, this))
            // Caps the next button at half the screen height, so long translated text cannot push
            // the bullet list off screen.
            view.findViewById<Button>(R.id.next).setMaxHeight(screenHeight(view.context) / 2)
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        presenter.trackWelcome()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The label is set here, after onCreateView has returned the view, so it applies even when
        // the arguments were null and the let block was skipped.
        requireView().findViewById<Button>(R.id.next).setText(view.context.getString(R.string.ixsafen_welcome_button_primary))
    }

    companion object {
        private const val FLOW_STEPS_PARAM = "FLOW_STEPS_"

        @JvmStatic
        fun createInstance(context: Context, options: WelcomeScreenOptions) =
            WelcomeFragment().apply {
                val arguments = Bundle()
                // The index from forEachIndexed becomes part of the key, which keeps the bullets
                // in the same order as options.flowSteps.
                options.flowSteps.forEachIndexed { index, flowStep ->
                    when (flowStep) {
                        CaptureType.FACE -> arguments.putString(FLOW_STEPS_PARAM + index, context.getString(R.string.ixsafen_welcome_list_item_selfie))
                        CaptureType.VIDEO -> arguments.putString(FLOW_STEPS_PARAM + index, context.getString(R.string.ixsafen_welcome_list_item_video))
                        CaptureType.DOCUMENT -> arguments.putString(FLOW_STEPS_PARAM + index, context.getString(R.string.ixsafen_welcome_list_item_doc))
                    }
                }


                this.arguments = arguments
            }
    }
}
