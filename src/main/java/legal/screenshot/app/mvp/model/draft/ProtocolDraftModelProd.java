/*
 * Manages the life of a protocol draft on top of DatabaseApi: creating drafts with random ids,
 * attaching local images and videos as draft records, uploading media through sender helpers,
 * storing app info, and turning a draft into an unconfirmed Protocol. Most methods wrap a single
 * DatabaseApi call and forward onSuccess or onError unchanged, so results arrive only through
 * callbacks. A photos draft needs an app-info lookup for the internal camera before it is saved;
 * any other content type is saved at once. The only instance state is the image sender kept during
 * an upload.
 */
package legal.screenshot.app.mvp.model.draft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import legal.screenshot.app.data.constants.entities.ContentType;
import legal.screenshot.app.data.constants.entities.ProtocolStatus;
import legal.screenshot.app.data.database.DatabaseApi;
import legal.screenshot.app.data.database.callbacks.BaseDatabaseCallback;
import legal.screenshot.app.data.database.callbacks.SimpleDatabaseCallback;
import legal.screenshot.app.data.entities.LocalImage;
import legal.screenshot.app.data.entities.LocalVideo;
import legal.screenshot.app.data.entities.Price;
import legal.screenshot.app.data.entities.Protocol;
import legal.screenshot.app.data.entities.ProtocolAppInfo;
import legal.screenshot.app.data.entities.draft.DraftImage;
import legal.screenshot.app.data.entities.draft.DraftVideo;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;
import legal.screenshot.app.mvp.model.app_info.AppInfoModel;
import legal.screenshot.app.mvp.model.app_info.AppInfoModelProd;
import legal.screenshot.app.mvp.model.base.SimpleCallback;
import legal.screenshot.app.utils.creation_limitations.ProtocolCreationLimitationsUtils;
import legal.screenshot.app.utils.network.ProtocolImageSender;
import legal.screenshot.app.utils.network.ProtocolVideoSender;

public class ProtocolDraftModelProd implements ProtocolDraftModel {
    /**
     * Refers to the image sender only while an image upload is running; it is replaced on each
     * sendDraftImagesToServer call and cleared when that upload succeeds or fails.
     */
    private ProtocolImageSender protocolImageSender;

    @Override
    public void createProtocolDraft(int contentType, ProtocolDraftGettingCallback callback) {
        // Content type 1 is photos, anything else is created as screenshots (0)
        if (contentType == ContentType.PHOTOS) {
            createProtocolDraftWithPhotosContentType(callback);
        } else {
            ProtocolDraft protocolDraft = createProtocolDraft(ContentType.SCREENSHOTS);
            saveProtocolDraft(protocolDraft, callback);
        }
    }

    @Override
    public void attachImageToProtocolDraft(long protocolDraftId, LocalImage localImage,
                                           SimpleCallback callback) {
        // The id is the upper 64 bits of a random UUID, so it can be negative; no uniqueness check
        // against stored images is made here.
        long draftImageId = UUID.randomUUID().getMostSignificantBits();
        // Built with false as the last argument, while setDraftImageAsAttachedToProtocol later
        // sets the attached flag to true.
        DraftImage draftImage = new DraftImage(draftImageId, localImage, false);
        DatabaseApi.saveDraftImage(protocolDraftId, draftImage, new SimpleDatabaseCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
    }

    @Override
    public void attachVideoToProtocolDraft(long protocolDraftId, LocalVideo localVideo,
                                           AttachVideoToProtocolDraftCallback callback) {
        // The video id is generated the same way as image ids: the upper half of a random UUID.
        long draftVideoId = UUID.randomUUID().getMostSignificantBits();
        DraftVideo draftVideo = new DraftVideo(draftVideoId, localVideo, false);
        DatabaseApi.saveDraftVideo(protocolDraftId, draftVideo, new SimpleDatabaseCallback() {
            @Override
            public void onSuccess() {
                // Returns the in-memory draft video with its generated id, so the caller does not
                // need to reload it from the database.
                callback.onSuccess(draftVideo);
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
    }

    @Override
    public void sendDraftImagesToServer(ProtocolDraft protocolDraft,
                                        SendDraftImagesToServerCallback callback) {
        // A new sender is created per call, and the field is overwritten even if an earlier upload
        // is still in progress.
        protocolImageSender = new ProtocolImageSender();
        ProtocolImageSender.ProtocolImageSenderCallback imageSenderCallback =
                new ProtocolImageSender.ProtocolImageSenderCallback() {
            @Override
            public void onProgress(String progress) {
                callback.onProgress(progress);
            }

            @Override
            public void onSuccess() {
                // The reference is cleared before notifying the caller, so a callback that starts
                // a new upload gets its own sender without it being wiped afterwards.
                protocolImageSender = null;
                callback.onSuccess();
            }

            @Override
            public void onError(String errorMessage) {
                protocolImageSender = null;
                callback.onError(errorMessage);
            }
        };
        protocolImageSender.sendDraftImagesToServer(protocolDraft, imageSenderCallback);
    }

    @Override
    public void sendDraftVideoToServer(ProtocolDraft protocolDraft, SendDraftVideoToServerCallback callback) {
        // Unlike images, the video sender is kept only in a local variable, and its result is
        // forwarded without touching any field.
        ProtocolVideoSender videoSender = new ProtocolVideoSender();
        videoSender.sendVideoInfo(protocolDraft, new ProtocolVideoSender.ProtocolVideoSenderListener() {
            @Override
            public void onProgress(int progress) {
                callback.onProgress(progress);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
    }

    @Override
    public void getProtocolDraft(long protocolDraftId, ProtocolDraftGettingCallback callback) {
        DatabaseApi.getProtocolDraft(protocolDraftId, new BaseDatabaseCallback<ProtocolDraft>() {
            @Override
            public void onSuccess(ProtocolDraft result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
    }

    @Override
    public void setDraftImageAsAttachedToProtocol(DraftImage draftImage, SimpleCallback callback) {
        // The caller's object is changed before the write, so it shows attached even if the
        // database update then fails.
        draftImage.setAttachedToProtocol(true);
        DatabaseApi.updateDraftImage(draftImage, new SimpleDatabaseCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
    }

    @Override
    public void setDraftVideoAsAttachedToProtocol(DraftVideo draftVideo, SimpleCallback callback) {
        // Same ordering as for images: the flag is set in memory first, then persisted.
        draftVideo.setAttachedToProtocol(true);
        DatabaseApi.updateDraftVideo(draftVideo, new SimpleDatabaseCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
    }

    @Override
    public void removeDraftImage(DraftImage draftImage, SimpleCallback callback) {
        DatabaseApi.removeDraftImage(draftImage, new SimpleDatabaseCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
    }

    @Override
    public void removeDraftImages(List<DraftImage> draftImages, SimpleCallback callback) {
        // The whole list is handed over in one database call, and the caller gets a single success
        // or error for all of it.
        DatabaseApi.removeDraftImages(draftImages, new SimpleDatabaseCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
    }

    @Override
    public void removeDraftVideo(DraftVideo draftVideo, SimpleCallback callback) {
        DatabaseApi.removeDraftVideo(draftVideo, new SimpleDatabaseCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
    }

    @Override
    public void removeProtocolDraft(long protocolDraftId, SimpleCallback callback) {
        DatabaseApi.removeProtocolDraft(protocolDraftId, new SimpleDatabaseCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
    }

    @Override
    public void setAppInfoToProtocolDraft(long protocolDraftId, String packageName,
                                          SimpleCallback callback) {
        AppInfoModelProd appInfoModelProd = new AppInfoModelProd();
        // Two steps: the system lookup by package name runs first, then the resolved info is
        // stored through the other overload. A lookup error skips the database write.
        appInfoModelProd.getAppInfoFromSystem(packageName, new AppInfoModel.AppInfoGettingCallback() {
            @Override
            public void onSuccess(ProtocolAppInfo appInfo) {
                setAppInfoToProtocolDraft(protocolDraftId, appInfo, callback);
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
    }

    @Override
    public void setAppInfoToProtocolDraft(long protocolDraftId, ProtocolAppInfo protocolAppInfo,
                                          SimpleCallback callback) {
        DatabaseApi.setAppInfoToProtocolDraft(protocolDraftId, protocolAppInfo, new SimpleDatabaseCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
    }

    @Override
    public void confirmProtocolDraft(ProtocolDraft protocolDraft, Price price,
                                     ProtocolDraftConfirmingCallback callback) {
        // The protocol is built before saving so that its id can be returned on success.
        // createProtocol needs the draft to have at least one image.
        Protocol protocol = createProtocol(protocolDraft, price);

        SimpleDatabaseCallback databaseCallback = new SimpleDatabaseCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(protocol.getId());
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        };
        // Saved against the draft's getId, while the protocol itself was built from getProtocolId.
        DatabaseApi.saveCreatedProtocolFromDraft(protocolDraft.getId(), protocol, databaseCallback);
    }

    @Override
    public void checkImageCreationAvailability(long protocolDraftId,
                                               ImageCreationAvailabilityCheckingCallback callback) {
        // The time limit is checked before the draft is loaded. On expiry the caller gets
        // onSuccess(false) and then onTimeLimitExpired, in that order.
        if (ProtocolCreationLimitationsUtils.hasTimeLimitExpired()) {
            callback.onSuccess(false);
            callback.onTimeLimitExpired();
        } else {
            getProtocolDraft(protocolDraftId, new ProtocolDraftGettingCallback() {
                @Override
                public void onSuccess(ProtocolDraft result) {
                    // A missing draft counts as unavailable, and no reason hook is called.
                    if (result == null) {
                        callback.onSuccess(false);
                    } else {
                        int imageCount = result.getImages().size();
                        // For example, if isImageLimitReached(imageCount) is true,
                        // onMaxImageCountReached fires first and onSuccess(false) follows;
                        // otherwise only onSuccess(true) is sent. The reason comes before the
                        // result here, the reverse of the time-limit branch.
                        boolean imageLimitReached = ProtocolCreationLimitationsUtils.isImageLimitReached(imageCount);
                        if (imageLimitReached) {
                            callback.onMaxImageCountReached();
                        }
                        callback.onSuccess(!imageLimitReached);
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    // A failed lookup is reported as unavailable, and the error message is not
                    // passed on.
                    callback.onSuccess(false);
                }
            });
        }
    }

    @Override
    public void getLastScreenshotProtocolDraftWithUnhandledDraftVideo(
    		ProtocolDraftGettingCallback callback) {
    	// Loads every screenshot draft, then leaves the choice to ProtocolDraftFinder. Whatever
    	// the finder returns is passed to onSuccess, including when the list is empty.
    	DatabaseApi.getScreenshotProtocolDrafts(new BaseDatabaseCallback<List<ProtocolDraft>>() {
            @Override
            public void onSuccess(List<ProtocolDraft> result) {
                ProtocolDraftFinder protocolDraftFinder = new ProtocolDraftFinder();
                ProtocolDraft draft = protocolDraftFinder.findLastProtocolDraftWithUnhandledDraftVideo(result);
                callback.onSuccess(draft);
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
    }

    private ProtocolDraft createProtocolDraft(int contentType) {
        // The protocol id for the draft is the upper 64 bits of a random UUID, as for images and
        // videos.
        long protocolId = UUID.randomUUID().getMostSignificantBits();
        return new ProtocolDraft(protocolId, contentType);
    }

    private Protocol createProtocol(ProtocolDraft protocolDraft, Price price) {
        List<LocalImage> localImages = new ArrayList<>();
        for (DraftImage draftImage : protocolDraft.getImages()) {
            LocalImage localImage = draftImage.getLocalImage();
            localImages.add(localImage);
        }
        // Requires at least one image: an empty draft throws IndexOutOfBoundsException here. The
        // protocol's creation date is taken from the first image only.
        LocalImage firstLocalImage = localImages.get(0);
        String creationDate = firstLocalImage.getCreationDate();
        DraftVideo draftVideo = protocolDraft.getVideo();
        LocalVideo localVideo = null;
        // The video is optional, and a draft without one yields a protocol with a null local
        // video.
        if (draftVideo != null) {
            localVideo = draftVideo.getLocalVideo();
        }
        // Every new protocol starts as NOT_CONFIRMED and carries the draft's app info, which can
        // be absent for a screenshot draft that never had app info set.
        return new Protocol(protocolDraft.getProtocolId(), creationDate, ProtocolStatus.NOT_CONFIRMED, protocolDraft.getAppInfo(),
                localImages, price, localVideo);
    }

    private void saveProtocolDraft(ProtocolDraft protocolDraft, ProtocolDraftGettingCallback callback) {
        DatabaseApi.saveProtocolDraft(protocolDraft, new SimpleDatabaseCallback() {
            @Override
            public void onSuccess() {
                // The caller receives the same in-memory draft that was saved, including its
                // generated id.
                callback.onSuccess(protocolDraft);
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
    }

    private void createProtocolDraftWithPhotosContentType(ProtocolDraftGettingCallback callback) {
        // The draft is created first, but it is saved only after the internal-camera app info is
        // attached. If the lookup fails, nothing is stored and the caller gets only the error.
        ProtocolDraft protocolDraft = createProtocolDraft(ContentType.PHOTOS);
        AppInfoModelProd appInfoModelProd = new AppInfoModelProd();
        appInfoModelProd.getAppInfoForInternalCamera(new AppInfoModel.AppInfoGettingCallback() {
            @Override
            public void onSuccess(ProtocolAppInfo appInfo) {
                protocolDraft.setAppInfo(appInfo);
                saveProtocolDraft(protocolDraft, callback);
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
    }
}
