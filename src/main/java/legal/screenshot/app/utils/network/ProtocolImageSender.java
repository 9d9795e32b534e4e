/*
 * Uploads the images of a protocol draft to the server one after another over gRPC client streams,
 * skipping images already marked as attached. sendDraftImagesToServer copies the draft's image
 * list and then recurses: each image gets a fresh upload stub and its file is streamed as one or
 * several ImageRequest messages. Only after the server answers Ok and the draft model has marked
 * the image attached is it removed from the list and the next one started. Progress, final success
 * and the first error go to the caller's callback; an error shuts down the current channel and
 * ends the chain. Per-upload state lives in fields, so a second call on the same instance
 * overwrites the first call's protocol id, app info and callback.
 */
package legal.screenshot.app.utils.network;

import com.google.protobuf.ByteString;

import io.grpc.Channel;
import io.grpc.ManagedChannel;
import io.grpc.stub.StreamObserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import legal.screenshot.app.DataServiceGrpc;
import legal.screenshot.app.ImageRequest;
import legal.screenshot.app.Status;
import legal.screenshot.app.StatusCode;
import legal.screenshot.app.data.entities.LocalImage;
import legal.screenshot.app.data.entities.Location;
import legal.screenshot.app.data.entities.ProtocolAppInfo;
import legal.screenshot.app.data.entities.draft.DraftImage;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;
import legal.screenshot.app.data.network.grpc.NetworkManager;
import legal.screenshot.app.data.network.grpc.callback.CancelableNetworkCallback;
import legal.screenshot.app.mvp.model.base.SimpleCallback;
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModel;
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModelProd;
import legal.screenshot.app.utils.DeviceInfoUtils;

public class ProtocolImageSender {

    private DataServiceGrpc.DataServiceStub dataServiceStub;
    private ProtocolAppInfo appInfo;
    private ProtocolDraftModel protocolDraftModel = new ProtocolDraftModelProd();
    private int protocolId;
    private ProtocolImageSenderCallback imagesSendingCallback;
    /**
     * Numerator of the progress text; it starts at 1 and is incremented before each image is
     * handled, skipped ones included.
     */
    private int sendingImageNumber = 1;
    private int imagesCount = 0;
    /**
     * 2 MiB, that is 2097152 bytes. Larger files are sent in chunks of at most this size, while a
     * file of exactly 2097152 bytes still goes in a single message because the test is strictly
     * greater.
     */
    private static final int IMAGE_MAX_SIZE_IN_ONE_CHUNK = 1024 * 1024 * 2;

    /**
     * Adds progress reporting to SimpleCallback; the default does nothing, so callers may ignore
     * it.
     */
    public interface ProtocolImageSenderCallback extends SimpleCallback {
        default void onProgress(String progress) {
        }
    }

    public void sendDraftImagesToServer(ProtocolDraft protocolDraft, ProtocolImageSenderCallback imagesSendingCallback) {
        this.appInfo = protocolDraft.getAppInfo();
        this.protocolId = protocolDraft.getProtocolId();
        this.imagesSendingCallback = imagesSendingCallback;
        // Copying the list lets the recursion remove finished images without changing the draft's
        // own collection.
        ArrayList<DraftImage> draftImages = new ArrayList<>(protocolDraft.getImages());
        imagesCount = draftImages.size();
        sendDraftImagesToServer(draftImages);
    }

    /**
     * Each call asks NetworkManager for a stub and overwrites the stored one, so the channel that
     * gets shut down is the one of the upload in progress.
     */
    private DataServiceGrpc.DataServiceStub getDataServiceStub() {
        dataServiceStub = NetworkManager.getDataServiceStubForImageUploading();
        return dataServiceStub;
    }

    private void shutdownDataServiceStub() {
        Channel channel = dataServiceStub != null ? dataServiceStub.getChannel() : null;
        if (channel instanceof ManagedChannel) {
            ManagedChannel managedChannel = (ManagedChannel) channel;
            if (!managedChannel.isShutdown()) {
                try {
                    managedChannel.shutdownNow();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        dataServiceStub = null;
    }

    private void sendDraftImagesToServer(List<DraftImage> draftImages) {
        // Progress is reported on every step, including the last call with an empty list just
        // before onSuccess.
        imagesSendingCallback.onProgress(sendingImageNumber + "/" + imagesCount);
        if (draftImages.isEmpty()) {
            imagesSendingCallback.onSuccess();
        } else {
            DraftImage draftImage = draftImages.get(0);
            sendingImageNumber++;
            // Already attached images are skipped with no network call, and this recursion is
            // synchronous, unlike the continuation after an upload, which runs from the response
            // callback.
            if (draftImage.isAttachedToProtocol()) {
                draftImages.remove(draftImage);
                sendDraftImagesToServer(draftImages);
            } else {
                DataServiceGrpc.DataServiceStub stub = getDataServiceStub();
                // The response callback drives the chain: an Ok status records the image as
                // attached and moves on, while any other status is routed into onError with the
                // server's message.
                StreamObserver<ImageRequest> requestObserver = stub.uploadImageInfo(new CancelableNetworkCallback<Status>() {
                    @Override
                    public ManagedChannel getManagedChannel() {
                        return (ManagedChannel) stub.getChannel();
                    }

                    @Override
                    public void onSuccess(Status message) {
                        if (message.getCode() == StatusCode.Ok) {
                            saveImageAsSentBeforeUploadingOtherImages(draftImage, draftImages);
                        } else {
                            onError(message.getMessage());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        onErrorOccurred(error);
                    }
                });
                LocalImage localImage = draftImage.getLocalImage();
                File file = new File(localImage.getPath());
                // For example, a 5 MiB file goes through sendImagePartially, while a 1 MiB file is
                // sent whole.
                if (file.length() > IMAGE_MAX_SIZE_IN_ONE_CHUNK) {
                    sendImagePartially(draftImage, file, requestObserver);
                } else {
                    sendWholeImage(draftImage, file, requestObserver);
                }
            }
        }
    }

    /**
     * The image leaves the remaining list only after the draft model has stored it as attached, so
     * a failure in that step stops the chain with the image still pending.
     */
    private void saveImageAsSentBeforeUploadingOtherImages(DraftImage sentImage, List<DraftImage> imagesLeftToSend) {
        protocolDraftModel.setDraftImageAsAttachedToProtocol(sentImage, new SimpleCallback() {
            @Override
            public void onSuccess() {
                imagesLeftToSend.remove(sentImage);
                sendDraftImagesToServer(imagesLeftToSend);
            }

            @Override
            public void onError(String error) {
                onErrorOccurred(error);
            }
        });
    }

    /**
     * Reads the file in buffer-sized pieces and sends one ImageRequest per piece, each repeating
     * the image info, file name and protocol id; the stream is completed only once a read returns
     * no more bytes.
     */
    private void sendImagePartially(DraftImage draftImage, File file, StreamObserver<ImageRequest> requestObserver) {
        FileInputStream inputStream = createFileInputStream(file);
        if (inputStream == null) {
            // createFileInputStream has already reported the error and shut down the channel.
            return;
        }
        byte[] buffer = new byte[IMAGE_MAX_SIZE_IN_ONE_CHUNK];
        int readBytesCount;
        do {
            try {
                readBytesCount = inputStream.read(buffer);
            } catch (IOException e) {
                e.printStackTrace();
                closeInputStream(inputStream);
                onErrorOccurred(e.getMessage());
                return;
            }
            if (readBytesCount > 0) {
                // A fresh array of exactly readBytesCount bytes is needed because the shared
                // buffer is reused and its tail may still hold bytes from the previous read.
                byte[] bytesToSend = new byte[readBytesCount];
                System.arraycopy(buffer, 0, bytesToSend, 0, readBytesCount);
                requestObserver.onNext(createImageRequest(draftImage, file.getName(), bytesToSend));
            }
        } while (readBytesCount > 0);
        closeInputStream(inputStream);
        requestObserver.onCompleted();
    }

    private void sendWholeImage(DraftImage draftImage, File file, StreamObserver<ImageRequest> requestObserver) {
        FileInputStream inputStream = createFileInputStream(file);
        if (inputStream == null) {
            return;
        }

        // This path is reached only for files no larger than 2097152 bytes, so the cast to int
        // cannot overflow.
        byte[] imageWholeBytes = new byte[(int) file.length()];
        try {
            inputStream.read(imageWholeBytes);
        } catch (IOException e) {
            e.printStackTrace();
            onErrorOccurred(e.getMessage());
            return;
        } finally {
            closeInputStream(inputStream);
        }
        requestObserver.onNext(createImageRequest(draftImage, file.getName(), imageWholeBytes));
        requestObserver.onCompleted();
    }

    private ImageRequest.ImageInfo createImageInfo(DraftImage draftImage) {
        LocalImage localImage = draftImage.getLocalImage();
        Location location = localImage.getLocation();
        // Protobuf builders reject null strings, so a missing SSID has to be replaced before it
        // reaches setWifiSSID.
        String wifiSSID = DeviceInfoUtils.getWifiSSID();
        if (wifiSSID == null) {
            wifiSSID = "";
        }

        return ImageRequest.ImageInfo
                .newBuilder()
                .setLongitude(location.getLongitude())
                .setLatitude(location.getLatitude())
                .setAppName(appInfo.getAppName())
                .setAppPkg(appInfo.getPackageName())
                .setTime(localImage.getCreationDate())
                .setWifiSSID(wifiSSID)
                .build();
    }

    private ImageRequest createImageRequest(DraftImage draftImage, String fileName, byte[] byteArray) {
        ImageRequest.ImageInfo imageInfo = createImageInfo(draftImage);
        // copyFrom copies the bytes, so the message does not share the caller's array.
        ByteString byteString = ByteString.copyFrom(byteArray);
        return ImageRequest
                .newBuilder()
                .setImageInfo(imageInfo)
                .setFileName(fileName)
                .setStatementId(protocolId)
                .setImage(byteString)
                .build();
    }

    /**
     * Shutting down the stub first ends any stream still open on the channel before the caller
     * hears about the failure.
     */
    private void onErrorOccurred(String error) {
        shutdownDataServiceStub();
        imagesSendingCallback.onError(error);
    }

    private FileInputStream createFileInputStream(File file) {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            onErrorOccurred(e.getMessage());
        }
        return inputStream;
    }

    private void closeInputStream(FileInputStream inputStream) {
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
