/*
 * Static facade over the Realm store for protocols and protocol drafts. Each method builds an
 * anonymous RealmUtils.Transaction, or a TransactionWithResult when it yields data, and hands it
 * with the caller's callback to RealmUtils.doTransaction, so results reach the caller through the
 * callback rather than as return values. The converter classes translate between app entities and
 * their Realm counterparts in both directions. Records are looked up by their "id" field with
 * findFirst. A draft links its images, one video and one app-info record, which several methods
 * replace or delete explicitly.
 */
package legal.screenshot.app.data.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import legal.screenshot.app.data.constants.entities.ContentType;
import legal.screenshot.app.data.constants.entities.ProtocolStatus;
import legal.screenshot.app.data.database.callbacks.BaseDatabaseCallback;
import legal.screenshot.app.data.database.callbacks.SimpleDatabaseCallback;
import legal.screenshot.app.data.database.realm.RealmRemovingDataUtils;
import legal.screenshot.app.data.database.realm.RealmUtils;
import legal.screenshot.app.data.database.realm.converters.AppInfoConverter;
import legal.screenshot.app.data.database.realm.converters.ProtocolConverter;
import legal.screenshot.app.data.database.realm.converters.ProtocolDraftConverter;
import legal.screenshot.app.data.database.realm.entities.DraftImageRealm;
import legal.screenshot.app.data.database.realm.entities.DraftVideoRealm;
import legal.screenshot.app.data.database.realm.entities.ProtocolAppInfoRealm;
import legal.screenshot.app.data.database.realm.entities.ProtocolDraftRealm;
import legal.screenshot.app.data.database.realm.entities.ProtocolRealm;
import legal.screenshot.app.data.entities.Protocol;
import legal.screenshot.app.data.entities.ProtocolAppInfo;
import legal.screenshot.app.data.entities.draft.DraftImage;
import legal.screenshot.app.data.entities.draft.DraftVideo;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;

@SuppressWarnings("unused")
public final class DatabaseApi {

    /**
     * The private constructor stops instances being created from outside; all access goes through
     * the static methods.
     */
    private DatabaseApi() {
    }

    /**
     * Passes the context to RealmUtils.initRealmConfigs. Every other method here reaches Realm
     * through RealmUtils.doTransaction.
     */
    public static void initDatabaseApi(Context context) {
        RealmUtils.initRealmConfigs(context);
    }

    /**
     * Writes the whole draft. copyToRealmOrUpdate matches on the Realm primary key, so saving a
     * draft whose id already exists overwrites that record instead of adding a second one.
     */
    public static void saveProtocolDraft(
            ProtocolDraft protocolDraft,
            SimpleDatabaseCallback callback
    ) {
        RealmUtils.doTransaction(
                new RealmUtils.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        ProtocolDraftRealm draftRealm =
                                ProtocolDraftConverter.convertToProtocolDraftRealm(protocolDraft);
                        realm.copyToRealmOrUpdate(draftRealm);
                    }
                },
                callback);
    }

    /**
     * Appends one image to the images list of the draft with the given id. If no draft has that
     * id, findFirst gives null and the transaction returns without writing anything, so the image
     * is not stored.
     */
    public static void saveDraftImage(long draftId, DraftImage image, SimpleDatabaseCallback callback) {
        RealmUtils.doTransaction(
                new RealmUtils.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        ProtocolDraftRealm draft = realm.where(ProtocolDraftRealm.class)
                                .equalTo("id", draftId)
                                .findFirst();
                        if (draft == null) return;

                        DraftImageRealm draftImageRealm = ProtocolDraftConverter.
                                convertToDraftImageRealm(image);

                        // Adding an unmanaged object to a managed Realm list copies it into the
                        // store and links it to the draft in one step.
                        draft.getImages().add(draftImageRealm);
                    }
                },
                callback);
    }

    /**
     * Replaces the single video linked to a draft. The current video goes to
     * RealmRemovingDataUtils.removeDraftVideoFromRealm before the new one is copied in and linked.
     * If no draft has the id, nothing is written.
     */
    public static void saveDraftVideo(long draftId, DraftVideo video, SimpleDatabaseCallback callback) {
        RealmUtils.doTransaction(
                new RealmUtils.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        ProtocolDraftRealm draft = realm.where(ProtocolDraftRealm.class)
                                .equalTo("id", draftId)
                                .findFirst();
                        if (draft == null) return;

                        RealmRemovingDataUtils.removeDraftVideoFromRealm(draft.getVideo());
                        DraftVideoRealm draftImageRealm = ProtocolDraftConverter.
                                convertToDraftVideoRealm(video);
                        // copyToRealm returns the managed copy, and that copy is the object linked
                        // to the draft.
                        DraftVideoRealm savedVideo = realm.copyToRealm(draftImageRealm);
                        draft.setVideo(savedVideo);
                    }
                },
                callback);
    }

    /**
     * Loads one draft by id and delivers it through the callback; an unknown id yields null. The
     * converter reads the managed object while the transaction is still open.
     */
    public static void getProtocolDraft(
            long id,
            final BaseDatabaseCallback<ProtocolDraft> callback
    ) {
        RealmUtils.doTransaction(
                new RealmUtils.TransactionWithResult<ProtocolDraft>() {
                    @Nullable
                    @Override
                    public ProtocolDraft execute(@NonNull Realm realm) {
                        ProtocolDraftRealm protocolDraftRealm = realm.where(ProtocolDraftRealm.class)
                                .equalTo("id", id)
                                .findFirst();
                        if (protocolDraftRealm == null) return null;
                        return ProtocolDraftConverter.convertToProtocolDraft(protocolDraftRealm);
                    }
                },
                callback);
    }

    /**
     * Overwrites the stored image whose primary key matches, in place, so any draft list that
     * links it keeps the link. If no image has that key, Realm creates a new record that no draft
     * links.
     */
    public static void updateDraftImage(DraftImage draftImage, SimpleDatabaseCallback callback) {
        RealmUtils.doTransaction(
                new RealmUtils.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        DraftImageRealm image = ProtocolDraftConverter.
                                convertToDraftImageRealm(draftImage);
                        realm.copyToRealmOrUpdate(image);
                    }
                },
                callback);
    }

    /**
     * Same as updateDraftImage, but for a video record: it updates the record in place by primary
     * key.
     */
    public static void updateDraftVideo(DraftVideo draftVideo, SimpleDatabaseCallback callback) {
        RealmUtils.doTransaction(
                new RealmUtils.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        DraftVideoRealm video = ProtocolDraftConverter.
                                convertToDraftVideoRealm(draftVideo);
                        realm.copyToRealmOrUpdate(video);
                    }
                },
                callback);
    }

    /**
     * Finds the stored image by the entity's id and passes it to
     * RealmRemovingDataUtils.removeDraftImageFromRealm. The value passed is null when nothing
     * matches.
     */
    public static void removeDraftImage(DraftImage draftImage, SimpleDatabaseCallback callback) {
        RealmUtils.doTransaction(
                new RealmUtils.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        DraftImageRealm draft = realm.where(DraftImageRealm.class)
                                .equalTo("id", draftImage.getId())
                                .findFirst();

                        RealmRemovingDataUtils.removeDraftImageFromRealm(draft);
                    }
                },
                callback);
    }

    /**
     * Looks up each image by id and collects one entry per input image, with null where no stored
     * image matches. It then hands the whole list to RealmRemovingDataUtils in a single call. An
     * empty input passes an empty list.
     */
    public static void removeDraftImages(List<DraftImage> draftImages, SimpleDatabaseCallback callback) {
        RealmUtils.doTransaction(
                new RealmUtils.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        List<DraftImageRealm> draftImageRealms = new ArrayList<>();
                        for (DraftImage draftImage : draftImages) {
                            DraftImageRealm draft = realm.where(DraftImageRealm.class)
                                    .equalTo("id", draftImage.getId())
                                    .findFirst();
                            draftImageRealms.add(draft);
                        }
                        RealmRemovingDataUtils.removeDraftImagesFromRealm(draftImageRealms);
                    }
                },
                callback);
    }

    /**
     * Finds the stored video by id and hands it, or null, to
     * RealmRemovingDataUtils.removeDraftVideoFromRealm.
     */
    public static void removeDraftVideo(DraftVideo draftVideo, SimpleDatabaseCallback callback) {
        RealmUtils.doTransaction(
                new RealmUtils.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        DraftVideoRealm draft = realm.where(DraftVideoRealm.class)
                                .equalTo("id", draftVideo.getId())
                                .findFirst();

                        RealmRemovingDataUtils.removeDraftVideoFromRealm(draft);
                    }
                },
                callback);
    }

    /**
     * Finds the draft by id and hands it, or null when absent, to
     * RealmRemovingDataUtils.removeProtocolDraftFromRealm.
     */
    public static void removeProtocolDraft(long draftId, SimpleDatabaseCallback callback) {
        RealmUtils.doTransaction(
                new RealmUtils.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        ProtocolDraftRealm draftRealm = realm.where(ProtocolDraftRealm.class)
                                .equalTo("id", draftId)
                                .findFirst();

                        RealmRemovingDataUtils.removeProtocolDraftFromRealm(draftRealm);
                    }
                },
                callback);
    }

    /**
     * Replaces a draft's app-info record. Realm does not cascade deletes, so the old record is
     * deleted first; only relinking would leave it stored with nothing pointing at it. If no draft
     * has the id, nothing is written.
     */
    public static void setAppInfoToProtocolDraft(long draftId,
                                                 ProtocolAppInfo appInfo,
                                                 SimpleDatabaseCallback callback) {
        RealmUtils.doTransaction(
                new RealmUtils.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        ProtocolDraftRealm protocolDraft = realm.where(ProtocolDraftRealm.class)
                                .equalTo("id", draftId)
                                .findFirst();
                        if (protocolDraft == null) return;

                        ProtocolAppInfoRealm appInfoRealm = protocolDraft.getAppInfo();
                        if (appInfoRealm != null) {
                            appInfoRealm.deleteFromRealm();
                        }

                        appInfoRealm = AppInfoConverter.convertToProtocolAppInfoRealm(appInfo);
                        // The draft is linked to the managed copy that copyToRealm returns.
                        appInfoRealm = realm.copyToRealm(appInfoRealm);

                        protocolDraft.setAppInfo(appInfoRealm);
                    }
                },
                callback);
    }

    /**
     * Turns a draft into a saved protocol inside one transaction. The protocol is written or
     * updated first, then the draft's app info, its images and the draft itself are deleted.
     */
    public static void saveCreatedProtocolFromDraft(long draftId,
                                                    Protocol protocol,
                                                    SimpleDatabaseCallback callback) {
        RealmUtils.doTransaction(
                new RealmUtils.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        ProtocolRealm protocolRealm =
                                ProtocolConverter.convertToProtocolRealm(protocol);
                        realm.copyToRealmOrUpdate(protocolRealm);

                        ProtocolDraftRealm protocolDraft = realm.where(ProtocolDraftRealm.class)
                                .equalTo("id", draftId)
                                .findFirst();
                        // If the draft is already gone, the protocol stays saved and only the
                        // cleanup is skipped.
                        if (protocolDraft == null) return;

                        ProtocolAppInfoRealm appInfoRealm = protocolDraft.getAppInfo();
                        if (appInfoRealm != null) {
                            appInfoRealm.deleteFromRealm();
                        }
                        // Linked images go before the draft because Realm does not cascade
                        // deletes, and once the draft is deleted its list can no longer be read.
                        protocolDraft.getImages().deleteAllFromRealm();
                        protocolDraft.deleteFromRealm();
                    }
                },
                callback);
    }

    /**
     * Loads one protocol by integer id; the callback receives null if no protocol with that id is
     * stored.
     */
    public static void getProtocol(int id, final BaseDatabaseCallback<Protocol> callback) {
        RealmUtils.doTransaction(
                new RealmUtils.TransactionWithResult<Protocol>() {
                    @Nullable
                    @Override
                    public Protocol execute(@NonNull Realm realm) {
                        ProtocolRealm protocolRealm = realm.where(ProtocolRealm.class)
                                .equalTo("id", id)
                                .findFirst();
                        if (protocolRealm == null) return null;

                        return ProtocolConverter.convertToProtocol(protocolRealm);
                    }
                },
                callback);
    }

    /**
     * Inserts the protocol, or replaces the record that has the same primary key.
     */
    public static void saveProtocol(Protocol protocol, SimpleDatabaseCallback callback) {
        RealmUtils.doTransaction(
                new RealmUtils.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        ProtocolRealm protocolRealm =
                                ProtocolConverter.convertToProtocolRealm(protocol);
                        realm.copyToRealmOrUpdate(protocolRealm);
                    }
                },
                callback);
    }

    /**
     * Finds the protocol by id and hands it, or null when absent, to
     * RealmRemovingDataUtils.removeProtocolFromRealm.
     */
    public static void removeProtocol(int protocolId,
                                      SimpleDatabaseCallback callback) {
        RealmUtils.doTransaction(
                new RealmUtils.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        ProtocolRealm protocolRealm = realm.where(ProtocolRealm.class)
                                .equalTo("id", protocolId)
                                .findFirst();
                        RealmRemovingDataUtils.removeProtocolFromRealm(protocolRealm);
                    }
                },
                callback);
    }

    /**
     * Returns every protocol whose status is not PAID, so both NOT_CONFIRMED (0) and UNPAID (1)
     * records appear, newest creationDate first. For statuses 0, 2, 1 created on three consecutive
     * days, the result holds the third and then the first.
     */
    public static void getUnpaidProtocols(BaseDatabaseCallback<List<Protocol>> callback) {
        RealmUtils.doTransaction(
                new RealmUtils.TransactionWithResult<List<Protocol>>() {
                    @Override
                    public List<Protocol> execute(@NonNull Realm realm) {
                        RealmResults<ProtocolRealm> protocolsRealm = realm.where(ProtocolRealm.class)
                                .notEqualTo("status", ProtocolStatus.PAID)
                                .findAll()
                                .sort("creationDate", Sort.DESCENDING);
                        // copyFromRealm makes unmanaged copies, so the converted list stays usable
                        // after the Realm instance closes.
                        return ProtocolConverter.convertToProtocols(realm.copyFromRealm(protocolsRealm));
                    }
                },
                callback);
    }

    /**
     * Counterpart of getUnpaidProtocols: only protocols with status PAID (2), newest creationDate
     * first.
     */
    public static void getPaidProtocols(BaseDatabaseCallback<List<Protocol>> callback) {
        RealmUtils.doTransaction(
                new RealmUtils.TransactionWithResult<List<Protocol>>() {
                    @Override
                    public List<Protocol> execute(@NonNull Realm realm) {
                        RealmResults<ProtocolRealm> protocolsRealm = realm.where(ProtocolRealm.class)
                                .equalTo("status", ProtocolStatus.PAID)
                                .findAll()
                                .sort("creationDate", Sort.DESCENDING);
                        return ProtocolConverter.convertToProtocols(realm.copyFromRealm(protocolsRealm));
                    }
                },
                callback);
    }

    /**
     * Returns drafts whose contentType is SCREENSHOTS (0) and leaves out PHOTOS drafts. No sort is
     * applied, so the order is whatever Realm returns.
     */
    public static void getScreenshotProtocolDrafts(BaseDatabaseCallback<List<ProtocolDraft>> callback) {
        RealmUtils.doTransaction(
                new RealmUtils.TransactionWithResult<List<ProtocolDraft>>() {
                    @Override
                    public List<ProtocolDraft> execute(@NonNull Realm realm) {
                        RealmResults<ProtocolDraftRealm> draftsRealm = realm.where(ProtocolDraftRealm.class)
                                .equalTo("contentType", ContentType.SCREENSHOTS)
                                .findAll();
                        return ProtocolDraftConverter.convertToProtocolDrafts(realm.copyFromRealm(draftsRealm));
                    }
                },
                callback);
    }
}
