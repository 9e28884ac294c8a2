/*
 * A frame layout that inflates a texture view, a loading spinner, an error state and a play
 * button, and plays a remote video in a loop through one MediaPlayer. setVideoUrl resets the
 * player and prepares it asynchronously; the prepared callback calls start. start resizes the
 * frame to the video's proportions, shows the texture view, starts looping and schedules the play
 * button to appear after one full playback. The player's output surface is attached once the
 * texture view reports it available. release frees the player and cancels the timer, after which
 * the MediaPlayer cannot be used again.
 */
package com.ixsafen.android.sdk.capture.ui.camera.liveness.intro

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton

import androidx.annotation.StringRes

import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.ui.camera.liveness.intro.error.LoadingErrorState
import com.ixsafen.android.sdk.capture.ui.widget.LoadingView
import com.ixsafen.android.sdk.capture.utils.changeLayoutParams
import com.ixsafen.android.sdk.capture.utils.toInvisible
import com.ixsafen.android.sdk.capture.utils.toVisible
import com.ixsafen.android.sdk.capture.utils.listeners.SurfaceTextureListener

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Video view that starts playing a video immediately
 */
internal class AutoPlayVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LoadingErrorState.LoadingErrorStateListener {

    /**
     * Holds the pending play-button timer, so that dispose can cancel it.
     */
    private var disposable: Disposable? = null
    /**
     * Created on first access, which happens in init when the prepared listener is registered.
     */
    private val mediaPlayer by lazy { MediaPlayer() }
    private var listener: AutoPlayVideoViewListener? = null

    fun setListener(listener: AutoPlayVideoViewListener) {
        this.listener = listener
    }

    override fun onReloadPressed() {
        listener?.onReloadPressed()
    }

    /**
     * Keeps the texture view's current width and derives the height from the video's proportions:
     * a 1080-pixel-wide view showing a 1920x1080 video gives 1080 * (1080 / 1920) = 607.
     */
    private fun adjustAspectRatio(videoWidth: Int, videoHeight: Int) {
        val viewWidth = findViewById<TextureView>(R.id.videoPlayer).width

        findViewById<FrameLayout>(R.id.root).changeLayoutParams {
            it.width = viewWidth
            it.height = (viewWidth * (videoHeight.toDouble() / videoWidth)).toInt()
        }
    }

    /**
     * Forces the measured height to 9/16 of the given width, whatever the height spec asks for; a
     * width of 1080 gives 607. super still runs first, so the children are measured.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, (width * VIDEO_ASPECT_RATIO).toInt())
    }

    fun release() {
        mediaPlayer.release()
        dispose()
    }

    /**
     * The spinner and the video are hidden, so only the error message and its reload control
     * remain visible.
     */
    fun setError(@StringRes messageId: Int) {
        findViewById<LoadingErrorState>(R.id.loadingErrorState).setErrorMessage(messageId)
        findViewById<LoadingErrorState>(R.id.loadingErrorState).toVisible()
        findViewById<LoadingView>(R.id.progressBar).toInvisible()
        findViewById<TextureView>(R.id.videoPlayer).toInvisible()
    }

    /**
     * The error state is hidden in both branches, so calling this clears any earlier setError.
     */
    fun setLoading(loading: Boolean) {
        findViewById<LoadingErrorState>(R.id.loadingErrorState).toInvisible()
        if (loading) {
            findViewById<TextureView>(R.id.videoPlayer).toInvisible()
            findViewById<LoadingView>(R.id.progressBar).toVisible()
        } else {
            findViewById<LoadingView>(R.id.progressBar).toInvisible()
            findViewById<TextureView>(R.id.videoPlayer).toVisible()
        }
    }

    /**
     * reset lets the same player be pointed at a new URL, for example on reload. prepareAsync
     * returns at once, and playback begins only when onPrepared calls start.
     */
    @Throws(IOException::class)
    fun setVideoUrl(url: String) {
        mediaPlayer.apply {
            reset()
            setDataSource(url)
            prepareAsync()
        }
    }

    fun start() {
        // Before preparation the video height is 0, so a play tap or any other early call returns
        // without doing anything.
        if (!hasVideo()) {
            return
        }

        adjustAspectRatio(mediaPlayer.videoWidth, mediaPlayer.videoHeight)
        mediaPlayer.isLooping = true
        setLoading(false)

        mediaPlayer.start()
        // The play button stays hidden until the first full loop has played.
        startPauseButtonTimer(mediaPlayer.duration)
    }

    fun stop() {
        mediaPlayer.pause()
    }

    private fun dispose() {
        disposable?.let {
            it.dispose()
            disposable = null
        }
    }

    /**
     * A height other than 0 shows that the player has been prepared with a video track.
     */
    fun hasVideo(): Boolean = mediaPlayer.videoHeight != 0

    private fun makeButtonVisible() {
        findViewById<ImageButton>(R.id.videoPlayButton).visibility = View.VISIBLE
    }

    private fun setupVideoPlayButton() {
        findViewById<ImageButton>(R.id.videoPlayButton).apply {
            setOnClickListener {
                // The icon and the accessibility text always describe what the next tap will do:
                // while playing they show play, and after a tap they show pause.
                if (mediaPlayer.isPlaying) {
                    setImageResource(R.drawable.ixsafen_video_play)
                    this.contentDescription = context.getString(R.string.ixsafen_video_intro_button_play_accessibility)
                    stop()
                } else {
                    setImageResource(R.drawable.ixsafen_video_pause)
                    this.contentDescription = context.getString(R.string.ixsafen_video_intro_button_pause_accessibility)
                    start()
                }
            }
        }
    }

    private fun startPauseButtonTimer(duration: Int) {
        // MediaPlayer can report a duration of 0 or less, for example when it is unknown, so no
        // timer is scheduled in that case.
        if (duration <= 0) return

        // The timer fires off the main thread, and observeOn moves the visibility change back to
        // the UI thread.
        disposable = Observable.timer(duration.toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                makeButtonVisible()
            }
            .subscribe()
    }

    init {
        val view = View.inflate(context, R.layout.ixsafen_auto_player_video_view, this)

        // Makes playback start automatically as soon as asynchronous preparation finishes.
        mediaPlayer.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(p0: MediaPlayer?) {
                start()
            }
        })
        // Video frames can be shown only once this surface exists; until then the player has
        // nowhere to draw.
        view.findViewById<TextureView>(R.id.videoPlayer).surfaceTextureListener = object : SurfaceTextureListener() {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                super.onSurfaceTextureAvailable(surface, width, height)
                mediaPlayer.setSurface(Surface(surface))
            }
        }

        setupVideoPlayButton()

        // Reload taps on the error state reach this view through onReloadPressed, which passes
        // them on to the outer listener.
        view.findViewById<LoadingErrorState>(R.id.loadingErrorState).setListener(this)
    }

    interface AutoPlayVideoViewListener {
        fun onReloadPressed()
    }

    companion object {
        /**
         * Width to height of 9:16 expressed as a height factor, so a 16:9 landscape frame.
         */
        private const val VIDEO_ASPECT_RATIO = 9f / 16f
    }
}
