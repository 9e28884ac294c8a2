/*
 * Scans camera frames for PDF417 barcodes with ML Kit and reports them as a
 * BarcodeValidationResult wrapped in an RxJava Single. detect turns the frame into an image from
 * YUV data for realtime analysis or from JPEG otherwise, hands it to a lazily built scanner, and
 * maps the returned barcode list through toBarcodeResult. A thrown exception or a failed scan task
 * emits the shared omitted result instead of an error, so subscribers only receive success values.
 */
package com.ixsafen.android.sdk.capture.detector.barcode

import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.ixsafen.android.sdk.capture.detector.helper.toInputImageFromJpeg
import com.ixsafen.android.sdk.capture.detector.helper.toInputImageFromYuv
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame
import com.ixsafen.android.sdk.capture.utils.asSingle
import com.ixsafen.android.sdk.capture.validation.device.BarcodeValidationResult

import io.reactivex.Single
import io.reactivex.SingleEmitter

internal open class BarcodeDetector {

    private var isRealtimeProcessingOngoing = false

    /**
     * The scanner is built on first access, which happens inside the Single when it is subscribed,
     * not when this class is constructed.
     */
    private val barcodeDetector: BarcodeScanner by lazy {
        initializeBarcodeDetector()
    }

    /**
     * Only PDF417 is requested, so other barcode formats in a frame yield an empty list and hence
     * the omitted result.
     */
    private fun initializeBarcodeDetector(): BarcodeScanner =
        BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_PDF417).build()
        )

    // Joins the raw values of all barcodes; the last non-null driver licence document type is kept
    private fun toBarcodeResult(barcodes: List<Barcode>): BarcodeValidationResult {

        return StringBuilder()
            .run {
                var deviceProperties: String? = null
                barcodes
                    .takeIf { it.isNotEmpty() }
                    ?.forEach {

                        deviceProperties =
                            it.driverLicense?.documentType ?: deviceProperties

                        it.rawValue?.let {
                            append(it)
                        }
                    }
                // An empty list, or barcodes whose raw values are all null or whitespace, end
                // here; raw values null and " " give a blank builder.
                if (isBlank()) {
                    return OMITTED_FRAME_ANALYSE_RESULT
                }
                // Raw values are appended without separators, so barcodes "AB" and "C" produce
                // "ABC".
                return BarcodeValidationResult(toString(), deviceProperties, true)
            }
    }

    @Synchronized
    fun detect(
        documentFrame: DocumentDetectionFrame,
        isRealtimeAnalysis: Boolean = true
    ): Single<BarcodeValidationResult> {
        // Skip the frame with an omitted result while a realtime analysis is ongoing
        if (isRealtimeProcessingOngoing && isRealtimeAnalysis) {
            return OMITTED_FRAME_ANALYSE_RESULT.asSingle()
        }
        // Scanning starts only on subscription, and the listeners fire asynchronously after this
        // block returns.
        return Single.create<BarcodeValidationResult> { emitter ->
            try {
                barcodeDetector.process(
                    if (isRealtimeAnalysis) documentFrame.toInputImageFromYuv() else documentFrame.toInputImageFromJpeg()
                )
                    .addOnSuccessListener {
                        val result = toBarcodeResult(it)
                        emitter.onSuccessIfNotDisposed(result)
                    }
                    .addOnFailureListener {
                        emitter.onSuccessIfNotDisposed(OMITTED_FRAME_ANALYSE_RESULT)
                    }
            } catch (ex: Exception) {
                emitter.onSuccessIfNotDisposed(OMITTED_FRAME_ANALYSE_RESULT)
            }
        }
    }

    /**
     * Drops the result when the subscriber has already disposed, since the scan task may finish
     * after cancellation.
     */
    private fun SingleEmitter<BarcodeValidationResult>.onSuccessIfNotDisposed(result: BarcodeValidationResult) {
        if (!isDisposed) {
            onSuccess(result)
        }
    }

    companion object {
        /**
         * Shared instance returned for skipped, empty or failed scans; its text and document type
         * are null.
         */
        val OMITTED_FRAME_ANALYSE_RESULT = BarcodeValidationResult(null, null, true)
    }
}
