/*
 * Uploads a protocol draft's local video file over a client-streaming gRPC call and reports
 * success, progress or errors to a listener. sendVideoInfo stores the listener, opens the file and
 * records its size, then obtains a stub and starts the call. Before the call starts, the observer
 * installs a ready handler that reads the file in 2 MiB chunks. It sends each chunk as a
 * VideoRequest with the video metadata and half-closes the stream at end of file. The last Status
 * from the server decides, in onCompleted, between success and error. Listener callbacks are
 * posted to the main looper, and any error shuts down the stub's channel.
 */
package legal.screenshot.app.utils.network

import android.os.Handler
import android.os.Looper
import com.google.protobuf.ByteString
import io.grpc.ManagedChannel
import io.grpc.stub.ClientCallStreamObserver
import io.grpc.stub.ClientResponseObserver
import java.io.File
import java.io.FileInputStream
import java.util.UUID
import legal.screenshot.app.DataServiceGrpc
import legal.screenshot.app.R
import legal.screenshot.app.Status
import legal.screenshot.app.StatusCode
import legal.screenshot.app.VideoRequest
import legal.screenshot.app.data.entities.draft.DraftVideo
import legal.screenshot.app.data.entities.draft.ProtocolDraft
import legal.screenshot.app.data.network.grpc.NetworkManager
import legal.screenshot.app.utils.DeviceInfoUtils
import legal.screenshot.app.utils.resources.ResourcesUtils

class ProtocolVideoSender {

    /**
     * Callbacks arrive on the main looper, except the early onError in sendVideoInfo, which runs
     * on the caller's thread.
     */
    interface ProtocolVideoSenderListener {
        fun onSuccess()
        fun onProgress(percentage: Int)
        fun onError(error: String?)
    }

    /**
     * Assigned at the start of sendVideoInfo, which must run before any observer callback reaches
     * the listener.
     */
    private lateinit var listener: ProtocolVideoSenderListener
    private var dataServiceStub: DataServiceGrpc.DataServiceStub? = null
    /**
     * Overwritten with the file length by createInputStream, and read only when the observer is
     * built, so it must be set before that.
     */
    private var fileSize = 1L
    private var uploadingInProgress = true

    fun sendVideoInfo(
        protocolDraft: ProtocolDraft,
        listener: ProtocolVideoSenderListener
    ) {
        this.listener = listener
        // Opening the file first means a missing video returns before any stub is obtained.
        val inputStream = createInputStream(protocolDraft.video)

        if (inputStream == null) {
            listener.onError(ResourcesUtils.getString(R.string.error_something_was_wrong))
            return
        }

        initDataServiceStub()
        uploadVideoInfo(protocolDraft, inputStream)
    }

    private fun uploadVideoInfo(
        protocolDraft: ProtocolDraft,
        inputStream: FileInputStream
    ) {
        val responseObserver = createClientResponseObserver(protocolDraft, inputStream)
        // gRPC calls the observer's beforeStart before the call starts, which is where chunk
        // sending is wired up.
        dataServiceStub?.uploadVideoInfo(responseObserver)
    }

    private fun onErrorOccurred(error: String?) {
        uploadingInProgress = false
        listener.onError(error)
        shutdownDataServiceStub()
    }

    /**
     * Returns null when the draft has no video path or the file cannot be opened; as a side effect
     * it sets fileSize.
     */
    private fun createInputStream(video: DraftVideo?): FileInputStream? {
        var inputStream: FileInputStream? = null

        video?.localVideo?.path?.let { path ->
            try {
                val file = File(path)
                fileSize = file.length()
                inputStream = FileInputStream(file)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        return inputStream
    }

    private fun createVideoRequest(protocolDraft: ProtocolDraft, chunk: ByteArray): VideoRequest {
        val protocolId = protocolDraft.protocolId
        // The prefix is the UUID's high 64 bits as a signed decimal, so it can be negative.
        val fileName = "${UUID.randomUUID().mostSignificantBits}_video_protocolID_$protocolId.mp4"

        // Every chunk request repeats the video metadata and statement id, and carries the bytes
        // in the image field.
        return VideoRequest.newBuilder()
            .setVideoInfo(createVideoInfo(protocolDraft.video))
            .setStatementId(protocolId)
            .setFileName(fileName)
            .setImage(ByteString.copyFrom(chunk))
            .build()
    }

    private fun createVideoInfo(video: DraftVideo): VideoRequest.VideoInfo {
        val localVideo = video.localVideo

        val location = localVideo.location
        // A missing SSID is sent as an empty string, and a missing location as 0.0 coordinates.
        val wifiSSID = DeviceInfoUtils.getWifiSSID() ?: ""

        return VideoRequest.VideoInfo.newBuilder()
            .setLongitude(location?.longitude ?: 0.0)
            .setLatitude(location?.latitude ?: 0.0)
            .setWifiSSID(wifiSSID)
            .setTime(localVideo.creationDate)
            .build()
    }

    private fun createClientResponseObserver(
        protocolDraft: ProtocolDraft,
        inputStream: FileInputStream
    ): ClientResponseObserver<VideoRequest, Status> {
        return object : ClientResponseObserver<VideoRequest, Status> {

            /**
             * Integer division: a 5.5 MiB file gives 5, and files under 1 MiB are raised to 1,
             * which keeps the progress division away from zero.
             */
            private val fileSizeInMegabytes = (fileSize / BYTES_IN_MEGABYTE).coerceAtLeast(1)

            /**
             * One buffer is reused for every read; copyOfRange gives each request its own copy.
             */
            private val buffer = ByteArray(CHUNK_MAX_SIZE_IN_BYTES.toInt())
            // Starts positive so that the first read is attempted
            private var readBytes = 1
            /**
             * Despite the name, this counts whole megabytes: a full 2 MiB chunk adds 2, and a 0.5
             * MiB tail adds 0.
             */
            private var uploadedBytes = 0L
            private var status: Status? = null

            /**
             * Only the most recent Status is kept for onCompleted.
             */
            override fun onNext(status: Status?) {
                this.status = status
            }

            override fun onError(throwable: Throwable?) {
                val error = NetworkErrorMessageUtils.getErrorMessage(throwable)
                throwable?.printStackTrace()
                runCatching { inputStream.close() }
                runOnUiThread { onErrorOccurred(error) }
            }

            override fun onCompleted() {
                runCatching { inputStream.close() }
                runOnUiThread {
                    // A completion without any onNext leaves status null, which takes the error
                    // path with a null message.
                    if (status?.code == StatusCode.Ok) {
                        uploadingInProgress = false
                        Handler(Looper.getMainLooper()).post {
                            listener.onSuccess()
                        }

                    } else {
                        onErrorOccurred(status?.message)
                    }
                }
            }

            override fun beforeStart(requestStream: ClientCallStreamObserver<VideoRequest>) {
                // The handler runs each time the transport becomes ready. It sends while isReady
                // holds, and readBytes persists so the next invocation resumes where flow control
                // stopped.
                requestStream.setOnReadyHandler {
                    while (readBytes > 0 && requestStream.isReady) {
                        try {
                            // read returns -1 at end of file, which ends the loop.
                            readBytes = inputStream.read(buffer)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            runOnUiThread {
                                onErrorOccurred(ResourcesUtils.getString(R.string.error_something_was_wrong))
                            }
                        }

                        if (readBytes > 0) {
                            val chunk = buffer.copyOfRange(0, readBytes)
                            val newRequest = createVideoRequest(protocolDraft, chunk)
                            requestStream.onNext(newRequest)

                            runOnUiThread {
                                // Computed before the increment: a 6 MiB file reports 0, 33 and
                                // 66, and completion is signalled by onSuccess rather than 100.
                                val percentage = 100 * uploadedBytes / fileSizeInMegabytes
                                listener.onProgress(percentage.toInt())
                            }

                            uploadedBytes += readBytes / BYTES_IN_MEGABYTE
                        }
                    }
                    // Half-closes the request stream so the server can reply and onCompleted can
                    // fire.
                    if (readBytes <= 0) requestStream.onCompleted()
                }
            }
        }
    }

    private fun initDataServiceStub() {
        dataServiceStub = NetworkManager.getDataServiceStubForVideoUploading()
    }

    private fun shutdownDataServiceStub() {
        // Only a ManagedChannel can be shut down here; an already shut down channel returns before
        // the stub reference is cleared.
        val channel = dataServiceStub?.channel as? ManagedChannel
        if (channel?.isShutdown == true) return
        if (channel?.isShutdown == false) {
            try {
                channel.shutdownNow()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        dataServiceStub = null
    }

    private fun runOnUiThread(action: () -> Unit) {
        // Always queues the action on the main looper, so it runs later even when called from the
        // main thread.
        Handler(Looper.getMainLooper()).post { action() }
    }

    private companion object {
        /**
         * 2,097,152 bytes: the read buffer size and the largest chunk per request.
         */
        const val CHUNK_MAX_SIZE_IN_BYTES = 2 * 1024 * 1024L

        const val BYTES_IN_MEGABYTE = 1024 * 1024L
    }
}
