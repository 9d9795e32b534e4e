/*
 * Wraps CameraX to show a back-camera preview and record video to a file, reporting progress and
 * outcome through VideoRecordingListener. Construction builds the VideoCapture use case at once,
 * then binds it with a preview after the PreviewView is laid out and the provider future completes
 * on the main executor. startRecording needs that capture to exist and otherwise does nothing. A
 * consumer routes each recording event to the listener, and a Status event past the duration limit
 * stops the recording. The recording and its path are cleared on the Finalize event, and the path
 * can be carried across a Bundle so a recreated screen still gets a success callback.
 */
package legal.screenshot.app.camera

import android.content.Context
import android.os.Bundle
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.video.VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED
import androidx.camera.video.VideoRecordEvent.Finalize.ERROR_INSUFFICIENT_STORAGE
import androidx.camera.video.VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.util.concurrent.TimeUnit
import legal.screenshot.app.utils.permissions.PermissionsUtils

class VideoCameraProvider(
    lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val previewView: PreviewView,
    private val listener: VideoRecordingListener
) {
    /**
     * Set during construction and read by startRecording and createCamera; shutdown nulls it,
     * after which startRecording returns early.
     */
    private var videoCapture: VideoCapture<Recorder>? = null
    /**
     * Non-null from start until the Finalize event or shutdown; saveCameraState uses it to tell
     * whether a recording is in progress.
     */
    private var recording: Recording? = null
    private var camera: Camera? = null
    private var path: String? = null

    init {
        initialize(lifecycleOwner)
    }

    fun shutdown() {
        recording?.close()
        recording = null
        videoCapture = null
        camera = null
    }

    /**
     * A null or non-positive size limit means no size cap, and a null duration means no time cap.
     */
    fun startRecording(file: File, maxDurationInSeconds: Long?, maxSizeInMegabytes: Long?) {
        val videoCapture = videoCapture?.output ?: return

        val recordAudioPermissionGranted = PermissionsUtils.isRecordAudioPermissionGranted()
        val fileOptions = FileOutputOptions.Builder(file).run {
            if (maxSizeInMegabytes != null && maxSizeInMegabytes > 0) {
                // Example: 5 MB gives 5 * 1048576 = 5242880 bytes, computed as Long because the
                // receiver is Long.
                setFileSizeLimit(maxSizeInMegabytes * BYTES_IN_MEGABYTE)
            }
            build()
        }
        path = file.absolutePath

        recording = videoCapture.prepareRecording(context, fileOptions)
            .run {
                // Audio is added only if the permission is held at the moment recording starts;
                // otherwise the file has no sound track.
                if (recordAudioPermissionGranted) {
                    withAudioEnabled()
                } else {
                    this
                }
            }.start(
                ContextCompat.getMainExecutor(context),
                createVideoRecordEventConsumer(file, maxDurationInSeconds)
            )
    }

    fun stopRecording() {
        recording?.stop()
    }

    fun saveCameraState(outState: Bundle) {
        // Saves the path only while a recording is active, since Finalize clears both fields.
        if (recording != null && !path.isNullOrEmpty()) {
            outState.putString(PATH, path)
        }
    }

    /**
     * A saved path is reported as a success straight away, without checking that the file exists
     * or was finalized.
     */
    fun restoreCameraState(savedInstanceState: Bundle?) {
        savedInstanceState?.getString(PATH)?.also {
            listener.onVideoRecordingSucceeded(it)
        }
    }

    private fun initialize(lifecycleOwner: LifecycleOwner) {
        initVideoCapture()
        // Deferred until the view is attached and laid out; the actual bind happens later still,
        // when the provider future completes.
        previewView.post {
            initCamera(lifecycleOwner)
        }
    }

    private fun initVideoCapture() {
        val qualitySelector = QualitySelector.from(
            Quality.FHD,
            FallbackStrategy.higherQualityOrLowerThan(Quality.SD)
        )

        val recorder = Recorder.Builder()
            .setQualitySelector(qualitySelector)
            .build()
        videoCapture = VideoCapture.withOutput(recorder)
    }

    private fun initCamera(lifecycleOwner: LifecycleOwner) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        val cameraExecutor = ContextCompat.getMainExecutor(context)

        cameraProviderFuture.addListener({
            try {
                camera = createCamera(lifecycleOwner, cameraProviderFuture)
            } catch (e: Exception) {
                // Any failure, from get() or from binding, clears all state so later
                // startRecording calls are no-ops.
                shutdown()
                e.printStackTrace()
            }
        }, cameraExecutor)
    }

    private fun createCamera(
        lifecycleOwner: LifecycleOwner,
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    ): Camera {
        val cameraProvider = cameraProviderFuture.get()
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)

        // Drops use cases from any earlier bind so this one replaces them instead of adding to
        // them.
        cameraProvider.unbindAll()
        return cameraProvider.bindToLifecycle(
            lifecycleOwner,
            CameraSelector.DEFAULT_BACK_CAMERA,
            preview,
            videoCapture!!
        )
    }

    private fun createVideoRecordEventConsumer(
        file: File,
        maxDurationInSeconds: Long?
    ): Consumer<VideoRecordEvent> = Consumer { event ->
        when (event) {
            is VideoRecordEvent.Start -> {
                onVideoRecordingStarted(file.absolutePath)
            }

            is VideoRecordEvent.Finalize -> {
                onVideoRecordingFinished(event)
            }

            is VideoRecordEvent.Status -> {
                onVideoRecordingStatusChanged(maxDurationInSeconds, event)
            }
        }
    }

    private fun onVideoRecordingStarted(path: String) {
        // Null if no resolution is known yet, in which case width and height are passed as null.
        val resolution = videoCapture?.resolutionInfo?.resolution
        listener.onVideoRecordingStarted(path, resolution?.width, resolution?.height)
    }

    private fun onVideoRecordingStatusChanged(maxDurationInSeconds: Long?, event: VideoRecordEvent.Status) {
        val stats = event.recordingStats
        // Truncates toward zero: 59.9 s recorded is reported as 59.
        val secondsRecorded = stats.recordedDurationNanos.nanosToSeconds()
        listener.onVideoRecordingStatsChanged(secondsRecorded, stats.numBytesRecorded)

        val maxDurationInSeconds = maxDurationInSeconds ?: return
        // Status events arrive periodically, so the stop happens at the first event at or past the
        // limit: with a limit of 60, an event showing 60.2 s triggers it.
        if (secondsRecorded >= maxDurationInSeconds) {
            stopRecording()
        }
    }

    private fun onVideoRecordingFinished(event: VideoRecordEvent.Finalize) {
        // Cleared before notifying, so the listener and saveCameraState see no recording in
        // progress.
        recording = null
        path = null
        if (event.hasError()) {
            listener.onVideoRecordingError(defineVideoRecordingError(event))
        } else {
            listener.onVideoRecordingSucceeded(event.outputResults.outputUri.path)
        }
    }

    private fun defineVideoRecordingError(event: VideoRecordEvent.Finalize): VideoRecordingError {
        val errorCode = event.error
        val path = event.outputResults.outputUri.path
        // Only the InsufficientStorage case uses this, to tell whether any footage reached the
        // file before the failure.
        val isVideoRecorded = event.recordingStats.recordedDurationNanos > 0

        return when (errorCode) {
            ERROR_FILE_SIZE_LIMIT_REACHED -> VideoRecordingError.FileSizeLimit(path)
            ERROR_INSUFFICIENT_STORAGE -> VideoRecordingError.InsufficientStorage(path, isVideoRecorded)
            ERROR_SOURCE_INACTIVE -> VideoRecordingError.InactiveCamera(path)
            else -> VideoRecordingError.Unknown(path)
        }
    }

    private fun Long.nanosToSeconds(): Long {
        return TimeUnit.NANOSECONDS.toSeconds(this)
    }

    /**
     * Callbacks from recording events run on the main executor passed to start.
     */
    interface VideoRecordingListener {
        fun onVideoRecordingStarted(path: String, width: Int?, height: Int?)
        fun onVideoRecordingStatsChanged(secondsRecorded: Long, bytesRecorded: Long)
        fun onVideoRecordingSucceeded(path: String?)
        fun onVideoRecordingError(error: VideoRecordingError)
    }

    private companion object {
        private const val PATH = "PATH"
        const val BYTES_IN_MEGABYTE = 1024 * 1024
    }
}
