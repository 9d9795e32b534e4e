/*
 * Records a video for a protocol draft through VideoCameraProvider and reports each step to
 * VideoCameraPresenter, which decides when recording starts, stops and when the camera closes.
 * Button clicks go to the presenter, which calls startVideoRecording or stopVideoRecording back.
 * The provider's listener callbacks then return the start, the elapsed time, success or an error.
 * On start the fragment builds a LocalVideo from the file path, frame size, current UTC time and
 * last known location. The location detector lives from attach to detach, while the camera
 * provider lives only as long as the view.
 */
package legal.screenshot.app.ui.fragment.camera

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.StringRes
import java.io.File
import legal.screenshot.app.R
import legal.screenshot.app.camera.VideoCameraProvider
import legal.screenshot.app.camera.VideoRecordingError
import legal.screenshot.app.data.entities.LocalVideo
import legal.screenshot.app.databinding.FragmentVideoCameraBinding
import legal.screenshot.app.databinding.ToolbarVideoCameraBinding
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModelProd
import legal.screenshot.app.mvp.model.time_synchronization.TimeSynchronizationModelProd
import legal.screenshot.app.mvp.presenter.VideoCameraPresenter
import legal.screenshot.app.mvp.view.VideoCameraView
import legal.screenshot.app.ui.entities.screen_data.VideoCameraScreenData
import legal.screenshot.app.ui.extension.ProtocolDraftArgs
import legal.screenshot.app.ui.fragment.base_with_appbar.BaseFragmentWithAppBar
import legal.screenshot.app.ui.fragment.dialogs.NTPSynchronizationWarningMessageDialogFragment
import legal.screenshot.app.utils.DateUtils
import legal.screenshot.app.utils.files.CameraVideoFileProvider
import legal.screenshot.app.utils.formatters.TimeFormatter
import legal.screenshot.app.utils.location.LocationDetector
import legal.screenshot.app.utils.location.LocationUtils
import legal.screenshot.app.utils.permissions.PermissionsUtils
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * Video camera screen for a protocol draft; the recorded video is attached to the draft as soon as
 * recording starts.
 */
class VideoCameraFragment : BaseFragmentWithAppBar(),
    ProtocolDraftArgs,
    VideoCameraView,
    VideoCameraProvider.VideoRecordingListener,
    NTPSynchronizationWarningMessageDialogFragment.NTPSynchronizationWarningMessageEventListener {

    override fun getLayoutResource(): Int = R.layout.fragment_video_camera

    /**
     * The presenter gets the draft id and the optional size and duration limits from the fragment
     * arguments; a missing limit is passed on as null.
     */
    @ProvidePresenter
    fun providePresenter(): VideoCameraPresenter =
        VideoCameraPresenter(
            protocolDraftId = getProtocolDraftIdFromArgs(),
            // CameraActivity puts both limits as Serializable extras, which may be absent or null.
            maxSizeInMegabytes = arguments?.getSerializable("FILE_SIZE") as Int?,
            maxDurationInSeconds = arguments?.getSerializable("DURATION") as Long?,
            protocolDraftModel = ProtocolDraftModelProd(),
            timeSynchronizationModel = TimeSynchronizationModelProd()
        )

    @InjectPresenter
    lateinit var presenter: VideoCameraPresenter

    /**
     * Both bindings are set to null in onDestroyView; after that the null-checked calls below skip
     * view updates that arrive late.
     */
    private var binding: FragmentVideoCameraBinding? = null
    private var toolbarBinding: ToolbarVideoCameraBinding? = null

    /**
     * Created in onViewCreated and shut down in onDestroyView, while the location detector is
     * created in onAttach and dropped in onDetach, so the detector outlives view recreation.
     */
    private var videoCameraProvider: VideoCameraProvider? = null
    private var locationDetector: LocationDetector? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoCameraBinding.inflate(inflater)
        return binding!!.root
    }

    /**
     * The OK result with the draft id is set up front, as in the photo camera, so the caller opens
     * the video preview however the screen is left.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setCameraResult()
        // Without camera permission the host activity is finished, though the rest of onAttach
        // still runs.
        if (!PermissionsUtils.isCameraPermissionGranted()) {
            finishActivity()
        }
        initLocationDetector()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initListeners()
        // Without the permission the video is recorded silent.
        PermissionsUtils.requestRecordAudioPermission(this)
        initVideoCameraProvider(savedInstanceState)
        // Starts location updates on the detector created in onAttach; onDestroyView stops them
        // again.
        locationDetector?.start()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the provider keep its recording state across recreation; initVideoCameraProvider
        // reads it back through restoreCameraState.
        videoCameraProvider?.saveCameraState(outState)
    }

    override fun onDestroyView() {
        // The provider is shut down before the bindings are dropped, since it was built with the
        // preview view.
        videoCameraProvider?.shutdown()
        videoCameraProvider = null
        locationDetector?.stop()

        binding = null
        toolbarBinding = null

        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped only here, because onAttach creates a new detector each time the fragment
        // attaches.
        locationDetector = null
    }

    override fun isBackButtonVisible(): Boolean = false

    override fun onNotifyUserAboutNTPSynchronization() {
        // Do nothing. Message was shown in "showTimeSynchronizationError" method
    }

    override fun showVideoCamera(screenData: VideoCameraScreenData) {
        val isRecordingInProgress = screenData.isRecordingInProgress

        // Exactly one of the start and stop buttons is visible, chosen by whether recording is in
        // progress, and both take the same enabled flag.
        binding?.startRecordingButton?.visibility = if (isRecordingInProgress) GONE else VISIBLE
        binding?.stopRecordingButton?.visibility = if (isRecordingInProgress) VISIBLE else GONE
        binding?.startRecordingButton?.isEnabled = screenData.areCameraControlsEnabled
        binding?.stopRecordingButton?.isEnabled = screenData.areCameraControlsEnabled
    }

    override fun startVideoRecording(maxSizeInMegabytes: Int?, maxDurationInSeconds: Long?) {
        // A new file per recording, in the app's files directory.
        val file = CameraVideoFileProvider(requireContext()).createFile()
        // The provider takes the duration limit before the size limit, and the size is widened
        // from Int to Long; a null limit stays null.
        videoCameraProvider?.startRecording(file, maxDurationInSeconds, maxSizeInMegabytes?.toLong())
    }

    override fun stopVideoRecording() {
        videoCameraProvider?.stopRecording()
    }

    override fun showTimeSynchronizationError(errorMessage: String) {
        NTPSynchronizationWarningMessageDialogFragment.show(errorMessage, childFragmentManager)
    }

    override fun closeCameraAndDeleteVideo(path: String) {
        closeCamera()
        // The finish request does not stop this method, so the file is deleted right after it.
        File(path).delete()
    }

    override fun closeCamera() {
        finishActivity()
    }

    override fun onVideoRecordingStarted(path: String, width: Int?, height: Int?) {
        // The video takes the last location known when recording starts and the synchronized time.
        val location = LocationUtils.convertToLocation(locationDetector?.lastKnownLocation)
        val localVideo = LocalVideo(path, width, height, DateUtils.getCurrentTimeInUTC(), location)
        presenter.onRecordingStarted(localVideo)
    }

    override fun onVideoRecordingStatsChanged(secondsRecorded: Long, bytesRecorded: Long) {
        toolbarBinding?.timerText?.text = TimeFormatter.formatSecondsToMinutesSeconds(secondsRecorded)
    }

    override fun onVideoRecordingSucceeded(path: String?) {
        // A null path reaches the presenter as an empty string.
        presenter.onRecordingSucceeded(path.orEmpty())
    }

    /**
     * A recording stopped by the size limit, or by a full storage after something was recorded, is
     * a finished video like one stopped by the duration limit.
     */
    override fun onVideoRecordingError(error: VideoRecordingError) {
        // Unknown and inactive-camera errors, and a full storage with nothing recorded, go to
        // onVideoRecordingFailed, each with its own message.
        when (error) {
            is VideoRecordingError.FileSizeLimit -> onVideoRecordingSucceeded(error.path)
            is VideoRecordingError.InsufficientStorage ->
                if (error.isVideoRecorded) onVideoRecordingSucceeded(error.path)
                else onVideoRecordingFailed(error.path, R.string.error_video_recording_insufficient_storage)
            is VideoRecordingError.InactiveCamera -> onVideoRecordingFailed(error.path, R.string.error_video_recording_camera_inactive)
            is VideoRecordingError.Unknown -> onVideoRecordingFailed(error.path, R.string.error_video_recording)
        }
    }

    private fun onVideoRecordingFailed(path: String?, @StringRes errorMessageResource: Int) {
        // The unusable file is deleted; the presenter removes its draft video.
        path?.let { File(it).delete() }
        // The event may arrive after the fragment has left its activity.
        if (activity == null) {
            return
        }
        // getString needs the fragment to be attached, which the activity check above ensures.
        presenter.onRecordingStoppedWithError(getString(errorMessageResource))
    }

    private fun initToolbar() {
        // Without an app bar provider the toolbar binding stays null, so the timer is not shown
        // and the done button gets no listener.
        val toolbarCustomView = getAppBarProvider()?.setCustomToolbarView(R.layout.toolbar_video_camera)
            ?: return

        toolbarBinding = ToolbarVideoCameraBinding.bind(toolbarCustomView)
    }

    private fun initListeners() {
        binding?.startRecordingButton?.setOnClickListener { presenter.onStartRecordingButtonClicked() }
        binding?.stopRecordingButton?.setOnClickListener { presenter.onStopRecordingButtonClicked() }
        toolbarBinding?.doneButton?.setOnClickListener { presenter.onCloseButtonClicked() }
    }

    private fun initVideoCameraProvider(savedInstanceState: Bundle?) {
        // Without a view binding no provider is created, and later start and stop requests do
        // nothing.
        val previewView = binding?.previewView ?: return

        videoCameraProvider = VideoCameraProvider(viewLifecycleOwner, requireContext(), previewView, this)
        // A recording cut short by recreating the screen is reported as finished.
        videoCameraProvider?.restoreCameraState(savedInstanceState)
    }

    private fun initLocationDetector() {
        // A missing location permission or turned-off location finishes the host activity, just as
        // a missing camera permission does in onAttach.
        locationDetector = LocationDetector(object : LocationDetector.LocationDetectorEventListener {
            override fun onLocationPermissionRequire() {
                finishActivity()
            }

            override fun onLocationDeterminationDisable() {
                finishActivity()
            }
        })
    }

    private fun setCameraResult() {
        // The draft id goes under PROTOCOL_DRAFT_ID, and the result is OK even if the screen
        // closes before anything is recorded.
        val intent = Intent().putExtra("PROTOCOL_DRAFT_ID", getProtocolDraftIdFromArgs())
        setActivityResultOk(data = intent)
    }
}
