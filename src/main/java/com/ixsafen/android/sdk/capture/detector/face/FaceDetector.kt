/*
 * Runs ML Kit face detection on NV21 camera preview frames and reports the first face's bounds and
 * confidence. Each call to detect returns a Publisher that, when subscribed, picks the fast or
 * accurate detector, wraps the frame as an InputImage and attaches task listeners that emit a
 * FaceDetectionData on success. Synchronous exceptions and task failures both go to one shared
 * error subject rather than to the subscriber. close closes both detectors, building any that were
 * never created, and replaces the two frame subjects.
 */
package com.ixsafen.android.sdk.capture.detector.face

import android.graphics.Rect

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.face.internal.FaceDetectorImpl
import com.ixsafen.android.sdk.capture.ui.camera.FaceDetectionFrame

import g10.h_2 as MlKitApp

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import l10.a_2 as Face

import m10.a_2 as FaceDetectionComponent

import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

class FaceDetector {

    private var fastDetector: com.google.mlkit.vision.face.FaceDetector? = null
    private var accurateDetector: com.google.mlkit.vision.face.FaceDetector? = null

    private val accurateFaceDetectionOptions: FaceDetectorOptions = getFaceDetectorOptions(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
    private val fastFaceDetectionOptions: FaceDetectorOptions = getFaceDetectorOptions(FaceDetectorOptions.PERFORMANCE_MODE_FAST)

    /**
     * Shared by every detect call; being a PublishSubject, errors emitted before anyone observes
     * are dropped.
     */
    private val faceDetectionErrorsSubscription: PublishSubject<FaceDetectionError> by lazy { PublishSubject.create<FaceDetectionError>() }

    var faceDetectionSubject: PublishSubject<FaceDetectionFrame> = PublishSubject.create()
        private set

    var faceTrackingSubject: PublishSubject<FaceDetectionFrame> = PublishSubject.create()
        private set

    /**
     * A mode of 1 selects the fast detector and any other value the accurate one. Nothing runs
     * until subscription, each subscription starts a new detection, and the subscriber is never
     * completed or errored here.
     */
    fun detect(faceDetectionFrame: FaceDetectionFrame, detectionMode: Int = 1): Publisher<FaceDetectionData> = Publisher { subscriber ->
        val detector = if (detectionMode == 1) fastDetectorOrCreate else accurateDetectorOrCreate

        // The frame's rotation is a quarter-turn index, so index 3 becomes 270 degrees.
        val inputImage = faceDetectionFrame.run {
            InputImage.fromByteArray(
                yuv,
                previewWidth,
                previewHeight,
                rotation * ROTATION_MULTIPLIER,
                InputImage.IMAGE_FORMAT_NV21
            )
        }

        // Only exceptions thrown while starting the task are caught here; later failures arrive
        // through the failure listener.
        guardForDetectorException {
            val task = detector.process(inputImage)

            addSuccessAndFailureListeners(
                task,
                faceDetectionFrame.rotation,
                faceDetectionFrame.previewWidth,
                faceDetectionFrame.previewHeight,
                subscriber
            )
        }
    }

    fun close() {
        fastDetectorOrCreate.close()
        accurateDetectorOrCreate.close()

        fastDetector = null
        accurateDetector = null

        faceDetectionSubject = PublishSubject.create()
        faceTrackingSubject = PublishSubject.create()
    }

    fun observeFaceDetectionErrors(): Observable<FaceDetectionError> = faceDetectionErrorsSubscription

    private fun getFaceDetectorOptions(faceDetectionMode: Int): FaceDetectorOptions {
        return FaceDetectorOptions.Builder()
            .setPerformanceMode(faceDetectionMode)
            .build()
    }

    private fun getFaceDetector(options: FaceDetectorOptions): com.google.mlkit.vision.face.FaceDetector {
        Preconditions.checkNotNull(options, "You must provide a valid FaceDetectorOptions.")
        // The component's two fields are passed with the options into FaceDetectorImpl.
        val component = MlKitApp.c().a(FaceDetectionComponent::class.java)
        Preconditions.checkNotNull(options, "You must provide a valid FaceDetectorOptions.")
        return FaceDetectorImpl(component.a, component.b, options)
    }

    /**
     * The first access builds and caches a detector; after close clears the field, the next access
     * builds a fresh one.
     */
    private val fastDetectorOrCreate: com.google.mlkit.vision.face.FaceDetector
        get() = fastDetector ?: getFaceDetector(fastFaceDetectionOptions).also { fastDetector = it }

    private val accurateDetectorOrCreate: com.google.mlkit.vision.face.FaceDetector
        get() = accurateDetector ?: getFaceDetector(accurateFaceDetectionOptions).also { accurateDetector = it }

    private fun guardForDetectorException(block: () -> Unit) = try {
        block()
    } catch (exception: Exception) {
        faceDetectionErrorsSubscription.onNext(FaceDetectionError(exception.message.orEmpty()))
    }

    private fun addSuccessAndFailureListeners(
        task: Task<List<Face>>,
        rotation: Int = 0,
        previewWidth: Int = 0,
        previewHeight: Int = 0,
        subscriber: Subscriber<in FaceDetectionData>
    ) {
        // Only the first face in the list is used; an empty list still emits a default
        // FaceDetectionData so the subscriber gets a result per frame.
        task.addOnSuccessListener { faces ->
            if (faces.isNotEmpty()) {
                val bounds = faces.first().boundingBox.rotate(
                    rotation = rotation,
                    previewWidth = previewWidth,
                    previewHeight = previewHeight
                )
                val faceDetectionData = FaceDetectionData(
                    bounds,
                    faces.first().confidence
                )
                subscriber.onNext(faceDetectionData)
            } else {
                subscriber.onNext(FaceDetectionData())
            }
        }

        // On failure the subscriber receives nothing for this frame.
        task.addOnFailureListener { exception ->
            faceDetectionErrorsSubscription.onNext(
                FaceDetectionError(
                    exception.message.orEmpty()
                )
            )
        }
    }

    // Adjusts the face bounds in place to match the frame rotation.
    private fun Rect.rotate(rotation: Int, previewWidth: Int, previewHeight: Int): Rect {
        // Rotation values outside 0 to 3 match no entry and leave the rect unchanged.
        Rotation.values().firstOrNull { it.identifier == rotation }?.let {
            when (it) {
                // width() and height() are read before set runs, so they use the original box.
                // Example: previewWidth 480, box left 10, top 20, width 100, height 50 gives left
                // 410, top 10, right 460, bottom 110.
                Rotation.ANGLE_90 -> set(previewWidth - top - height(), left, previewWidth - top, left + width())
                // Only the vertical position is mirrored, using previewHeight; left and right stay
                // as they are.
                Rotation.ANGLE_180 -> set(left, previewHeight - top - height(), right, previewHeight - top)
                // Swaps the axes without mirroring, so the box's width and height trade places.
                Rotation.ANGLE_270 -> set(top, left, top + height(), left + width())
                Rotation.ANGLE_0 -> {
                }
            }
        }

        return this
    }

    companion object {
        /**
         * Turns the 0 to 3 rotation index into degrees for InputImage.
         */
        const val ROTATION_MULTIPLIER = 90
    }

    /**
     * identifier matches the quarter-turn index carried in FaceDetectionFrame.rotation.
     */
    enum class Rotation(val identifier: Int) {
        ANGLE_0(0),
        ANGLE_90(1),
        ANGLE_180(2),
        ANGLE_270(3)
    }
}
