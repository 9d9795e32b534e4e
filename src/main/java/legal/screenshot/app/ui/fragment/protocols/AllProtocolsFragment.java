/*
 * Shows the user's protocols in two lists, unpaid and paid, switched by a tab layout, and starts
 * creation of new protocols. The Moxy presenter drives the screen through the AllProtocolsView
 * methods. It toggles loading, delivers protocol lists and errors, opens the capture-method and
 * limitation dialogs, and asks for the screenshot maker or cameras. Dialog callbacks and list
 * clicks send the user's choices back to the presenter. Activity results chain onward: a video
 * goes to preview, a photo or previewed video goes to the draft screen, and a finished draft opens
 * the protocol detail screen.
 */
package legal.screenshot.app.ui.fragment.protocols;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import legal.screenshot.app.R;
import legal.screenshot.app.data.constants.entities.CameraType;
import legal.screenshot.app.data.constants.screen.RequestCode;
import legal.screenshot.app.data.entities.Protocol;
import legal.screenshot.app.data.entities.ProtocolCreationLimitations;
import legal.screenshot.app.data.entities.VideoLimitations;
import legal.screenshot.app.mvp.model.creating_limitations.CreationLimitationsModelProd;
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModelProd;
import legal.screenshot.app.mvp.model.protocol.ProtocolModelProd;
import legal.screenshot.app.mvp.model.time_synchronization.TimeSynchronizationModelProd;
import legal.screenshot.app.mvp.presenter.AllProtocolsPresenter;
import legal.screenshot.app.mvp.view.AllProtocolsView;
import legal.screenshot.app.ui.activity.ProtocolDetailInfoActivity;
import legal.screenshot.app.ui.activity.ProtocolDraftActivity;
import legal.screenshot.app.ui.activity.VideoPreviewActivity;
import legal.screenshot.app.ui.extension.ProtocolDraftArgs;
import legal.screenshot.app.ui.fragment.dialogs.ImageCaptureMethodBottomSheetDialogFragment;
import legal.screenshot.app.ui.fragment.dialogs.NTPSynchronizationWarningMessageDialogFragment;
import legal.screenshot.app.ui.fragment.dialogs.ProtocolCreationLimitationsMessageDialogFragment;
import legal.screenshot.app.ui.fragment.dialogs.RequiredSimCardWarningMessageDialogFragment;
import legal.screenshot.app.ui.fragment.dialogs.RunningAppInBackgroundWarningMessageDialogFragment;
import legal.screenshot.app.ui.fragment.dialogs.VideoLimitationsMessageDialogFragment;
import legal.screenshot.app.ui.list.adapter.ProtocolAdapter;
import legal.screenshot.app.ui.list.generators.protocols.ProtocolsGenerator;
import legal.screenshot.app.ui.list.view_holders.protocols.ProtocolViewHolder;
import legal.screenshot.app.ui.views.messages.MessageActionListener;
import legal.screenshot.app.utils.ApplicationInfoUtils;
import legal.screenshot.app.utils.DeviceInfoUtils;
import legal.screenshot.app.utils.shared_preferences.ProtocolDraftSharedPreferences;
import legal.screenshot.app.utils.shared_preferences.UserDataSharedPreferences;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class AllProtocolsFragment extends ImageProviderLauncherFragment
                                                        implements AllProtocolsView,
                                    RunningAppInBackgroundWarningMessageDialogFragment
                                                    .RunningAppInBackgroundWarningMessageEventListener,
                                    ImageCaptureMethodBottomSheetDialogFragment.ImageCaptureMethodListener,
                                    ProtocolDraftArgs,
                                    ProtocolViewHolder.ProtocolEventListener,
                                    ProtocolCreationLimitationsMessageDialogFragment
                                                .ProtocolCreationLimitationsMessageMessageEventListener,
                                    VideoLimitationsMessageDialogFragment
                                                       .VideoLimitationsMessageEventListener {

    /**
     * These indexes must match the tab order in the layout. updateProtocolsVisibilityState
     * compares getSelectedTabPosition against them.
     */
    private static final int UNPAID_TAB_POSITION = 0;
    private static final int PAID_TAB_POSITION = 1;


    @InjectPresenter
    AllProtocolsPresenter presenter;

    @ProvidePresenter
    AllProtocolsPresenter providePresenter() {
        // The presenter is built from the production models for drafts, protocols, creation limits
        // and time synchronization.
        return new AllProtocolsPresenter(new ProtocolDraftModelProd(),
                                        new ProtocolModelProd(),
                                        new CreationLimitationsModelProd(),
                                        new TimeSynchronizationModelProd());
    }


    private RecyclerView unpaidProtocolsListRecyclerView;
    private RecyclerView paidProtocolsListRecyclerView;

    private ProtocolAdapter unpaidProtocolsAdapter;
    private ProtocolAdapter paidProtocolsAdapter;

    private View allTypesProtocolsEmptyView;
    private View unpaidProtocolsEmptyView;
    private View paidProtocolsEmptyView;

    private View contentView;
    private View loadingView;

    private TabLayout tabLayout;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_all_protocols;
    }

    @Override
    public boolean isBackButtonVisible() {
        return false;
    }

    /**
     * The order of these calls matters. initViews must find the views before listeners and
     * adapters use them. Adapters must exist before initRecyclerViewState attaches them. A pending
     * draft is opened last, once the screen is set up.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initToolbar();

        initViews(view);
        initListeners(view);
        initAdapters();
        initRecyclerViewState();

        checkDraftProtocol();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // returned from the application settings screen
        if (requestCode == RequestCode.APPLICATION_SETTINGS) {
            onApplicationSettingsResultReceive();

            return;
        }

        // All other codes first pass through the parent class. Only RESULT_OK results are then
        // routed here, so a cancelled camera or draft screen does nothing further.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // protocol draft
                case RequestCode.PROTOCOL_DRAFT:
                    onProtocolDraftResultReceive(data);

                    break;

                // photo camera
                case RequestCode.CAMERA:
                    // Photo uses the shared PHOTO instance. Video uses a fresh VIDEO without
                    // limitations, since only its type is checked in onCameraResultReceive.
                    onCameraResultReceive(CameraType.PHOTO.INSTANCE, data);

                    break;

                // video camera
                case RequestCode.VIDEO_CAMERA:
                    onCameraResultReceive(new CameraType.VIDEO(), data);

                    break;

                // video preview
                case RequestCode.VIDEO_PREVIEW:
                    onVideoPreviewResultReceive(data);

                    break;
            }
        }
    }


    /**
     * Region: MVP
     */

    @Override
    public void startContentLoading() {
        // Loading and content are mutually exclusive. One is hidden before the other is shown.
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void endContentLoading() {
        loadingView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showImageCaptureMethodSelection() {
        ImageCaptureMethodBottomSheetDialogFragment bottomSheetDialogFragment =
                                        new ImageCaptureMethodBottomSheetDialogFragment();
        bottomSheetDialogFragment.show(getChildFragmentManager(), null);
    }

    @Override
    public void onTakePhotoMethodSelected() {
        presenter.onTakePhotoMethodClick();
    }

    @Override
    public void onRecordVideoMethodSelected() {
        presenter.onRecordVideoMethodClick();
    }

    @Override
    public void onMakeScreenshotMethodSelected() {
        presenter.onMakeScreenshotMethodClick();
    }

    @Override
    public void launchScreenshotMaker(long protocolDraftId) {
        // 0 - screenshot provider
        launchImageProvider(protocolDraftId, 0);
    }

    @Override
    public void launchCamera(long protocolDraftId) {
        // 1 - camera provider
        launchImageProvider(protocolDraftId, 1);
    }

    @Override
    public void launchVideoCamera(long protocolDraftId, VideoLimitations limitations) {
        // Unlike the screenshot and photo paths, video goes through the camera launcher with a
        // VIDEO type carrying the presenter's limitations.
        launchCamera(protocolDraftId, new CameraType.VIDEO(limitations));
    }

    @Override
    public void startContentUpdating() {
        // Refreshing uses the same loading and content toggle as the initial load.
        startContentLoading();
    }

    @Override
    public void endContentUpdating() {
        endContentLoading();
    }

    @Override
    public void showProtocolCreationLimitations(ProtocolCreationLimitations limitations) {
        ProtocolCreationLimitationsMessageDialogFragment.show(getChildFragmentManager(),
                                                                    limitations);
    }

    @Override
    public void showVideoLimitations(VideoLimitations limitations) {
        VideoLimitationsMessageDialogFragment.show(getChildFragmentManager(), limitations);
    }

    @Override
    public void showVideoPreview(long protocolDraftId) {
        openVideoPreview(protocolDraftId);
    }

    @Override
    public void onNotifyUserAboutRunningAppInBackground() {
        // The flag is saved before opening settings. When settings returns,
        // onCreateProtocolButtonClick then skips the background warning and moves on to the SIM
        // check.
        saveStatusThatUserIsInformedAboutRunningApplicationInBackground();

        openApplicationSettings();
    }

    @Override
    public void showProtocolDetailInfo(int protocolId) {
        ProtocolDetailInfoActivity.open(this, protocolId);
    }

    @Override
    public void showProtocols(List<Protocol> unpaidProtocols,
                              List<Protocol> paidProtocols) {
        // Each list is converted to adapter items separately. Visibility is recomputed afterwards
        // because either list may now be empty.
        ProtocolsGenerator generator = new ProtocolsGenerator();

        unpaidProtocolsAdapter.setItems(generator.generateList(unpaidProtocols));
        paidProtocolsAdapter.setItems(generator.generateList(paidProtocols));

        updateProtocolsVisibilityState();
    }

    @Override
    public void showProtocolsLoadingError(String error) {
        // The error stays on screen until the user acts. The action asks the presenter to load the
        // protocols again.
        showIndefiniteDurationNetworkError(error, new MessageActionListener() {

            @Override
            public void onActionClick() {
                presenter.onRepeatProtocolsLoadingButtonClick();
            }
        });
    }

    @Override
    public void showTimeSynchronizationError(String error) {
        NTPSynchronizationWarningMessageDialogFragment.show(error, getChildFragmentManager());
    }

    /**
     * User click on positive button in the message dialog to repeat time synchronization
     */
    @Override
    public void onNotifyUserAboutNTPSynchronization() {
        presenter.onRepeatTimeSynchronizationButtonClick();
    }

    @Override
    public void onProtocolClick(Protocol protocol) {
        ProtocolDetailInfoActivity.open(this, protocol.getId());
    }

    /**
     * User agreed with protocol creation limitations
     */
    @Override
    public void onNotifyUserAboutLimitations() {
        presenter.onUserAgreeWithLimitations();
    }

    /**
     * User agreed with video limitations
     */
    @Override
    public void onNotifyUserAboutVideoLimitations() {
        presenter.onUserAgreeWithVideoLimitations();
    }

    @Override
    protected void onImageProviderStarted(boolean isDraftCreated) {
        // The presenter is notified only when a draft was actually created for the launch.
        if (isDraftCreated) {
            presenter.onProtocolCreationStarted();
        }
    }


    /**
     * Region: Init
     */

    private void initToolbar() {
        // The custom toolbar view is assumed to be a TextView; the cast fails otherwise.
        View title = getAppBarProvider().setCustomToolbarView(R.layout.toolbar_title);
        ((TextView) title).setText(R.string.title_protocols);
    }

    /**
     * Both lists use vertical, non-reversed linear layouts. The three empty views and the content
     * and loading views are cached for the visibility toggles.
     */
    private void initViews(View view) {
        unpaidProtocolsListRecyclerView =
                                    view.findViewById(R.id.unpaid_protocols_recycler_view);
        LinearLayoutManager unpaidProtocolsLayoutManager =
                                    new LinearLayoutManager(getContext(),
                                                            RecyclerView.VERTICAL,
                                                    false);
        unpaidProtocolsListRecyclerView.setLayoutManager(unpaidProtocolsLayoutManager);

        paidProtocolsListRecyclerView =
                                view.findViewById(R.id.paid_protocols_recycler_view);
        LinearLayoutManager paidProtocolsLayoutManager =
                                new LinearLayoutManager(getContext(),
                                                        RecyclerView.VERTICAL,
                                                false);
        paidProtocolsListRecyclerView.setLayoutManager(paidProtocolsLayoutManager);

        allTypesProtocolsEmptyView = view.findViewById(R.id.empty_protocols_view);
        unpaidProtocolsEmptyView = view.findViewById(R.id.empty_unpaid_protocols_view);
        paidProtocolsEmptyView = view.findViewById(R.id.empty_paid_protocols_view);

        contentView = view.findViewById(R.id.content_view);
        loadingView = view.findViewById(R.id.view_loading);
    }

    private void initListeners(View view) {
        view.findViewById(R.id.button_create_protocol)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCreateProtocolButtonClick();
                    }
                });

        tabLayout = view.findViewById(R.id.protocols_state_tab_layout);
        // Only selecting a tab matters here. Unselect and reselect are ignored because
        // onTabSelected already recomputes which list or empty view is shown.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateProtocolsVisibilityState();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Both adapters report clicks to this fragment, which handles onProtocolClick for paid and
     * unpaid items alike.
     */
    private void initAdapters() {
        unpaidProtocolsAdapter = new ProtocolAdapter(getLayoutInflater());
        unpaidProtocolsAdapter.setProtocolEventListener(this);

        paidProtocolsAdapter = new ProtocolAdapter(getLayoutInflater());
        paidProtocolsAdapter.setProtocolEventListener(this);
    }

    private void initRecyclerViewState() {
        unpaidProtocolsListRecyclerView.setAdapter(unpaidProtocolsAdapter);
        paidProtocolsListRecyclerView.setAdapter(paidProtocolsAdapter);
    }


    /**
     * Region: Protocol draft
     */

    private void checkDraftProtocol() {
        // Reads whether a draft was left to be opened. If so, it opens it once.
        ProtocolDraftSharedPreferences preferences = new ProtocolDraftSharedPreferences();

        if (!preferences.needOpenProtocolDraft()) {
            return;
        }

        long protocolDraftIdForOpen = preferences.getProtocolDraftIdForOpen();

        // The id is read before clear, because clearing first would lose it. Clearing before
        // opening keeps the same draft from reopening on the next view creation.
        preferences.clear();

        openProtocolDraft(protocolDraftIdForOpen);
    }


    private void onCreateProtocolButtonClick() {
        // The checks run in a fixed order. The background-running warning comes first, only on
        // MIUI ROMs and until the user has been informed. The SIM card check comes next. Only if
        // both pass does the presenter start creation. For example, on MIUI with the flag saved
        // and no SIM, the SIM warning is shown.
        boolean needShowCreationWarning = !isUserInformedAboutRunningApplicationInBackground()
                                                            && DeviceInfoUtils.hasMIUIRom();

        if (needShowCreationWarning) {
            RunningAppInBackgroundWarningMessageDialogFragment.show(
                                                            getChildFragmentManager());
        } else if (!DeviceInfoUtils.isSimCardAvailable()) {
            RequiredSimCardWarningMessageDialogFragment.show(getChildFragmentManager());
        } else {
            presenter.onCreateProtocolButtonClick();
        }
    }

    private void openProtocolDraft(long protocolDraftId) {
        ProtocolDraftActivity.open(this, protocolDraftId);
    }

    private void openVideoPreview(long protocolDraftId) {
        // The true flag is passed through to VideoPreviewActivity unchanged.
        VideoPreviewActivity.open(this, protocolDraftId, true);
    }


    /**
     * Region: Application info
     */

    private void openApplicationSettings() {
        Uri packageUri = ApplicationInfoUtils.getPackageUri();
        // Opens the system details-settings screen for this app's package and expects a result
        // under APPLICATION_SETTINGS, which onActivityResult intercepts.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
        startActivityForResult(intent, RequestCode.APPLICATION_SETTINGS);
    }

    private void onApplicationSettingsResultReceive() {
        // Returning from settings retries the same creation checks, so the user does not have to
        // press the create button again.
        onCreateProtocolButtonClick();
    }

    private void saveStatusThatUserIsInformedAboutRunningApplicationInBackground() {
        new UserDataSharedPreferences().saveStatusThatUserIsInformedAboutRunningApplicationInBackground();
    }

    private boolean isUserInformedAboutRunningApplicationInBackground() {
        return new UserDataSharedPreferences().isUserInformedAboutRunningApplicationInBackground();
    }


    /**
     * Region: Activity result
     */

    private void onProtocolDraftResultReceive(Intent data) {
        if (data == null) {
            return;
        }

        // -1 marks a missing PROTOCOL_ID extra. Only a real id opens the protocol detail screen.
        int protocolId = data.getIntExtra("PROTOCOL_ID", -1);

        if (protocolId != -1) {
            showProtocolDetailInfo(protocolId);
        }
    }

    private void onCameraResultReceive(CameraType cameraType, Intent data) {
        long protocolDraftId = findProtocolDraftIdInResult(data);

        // A draft id of 0 is treated as no draft in the result, and nothing is opened.
        if (protocolDraftId == 0) {
            return;
        }

        // A video result goes to the preview first. A photo result goes straight to the draft
        // screen.
        if (cameraType instanceof CameraType.VIDEO) {
            openVideoPreview(protocolDraftId);
        } else {
            openProtocolDraft(protocolDraftId);
        }
    }

    private void onVideoPreviewResultReceive(Intent data) {
        long protocolDraftId = findProtocolDraftIdInResult(data);

        if (protocolDraftId == 0) {
            return;
        }

        // After the preview, the same draft id continues to the draft screen.
        openProtocolDraft(protocolDraftId);
    }

    private long findProtocolDraftIdInResult(Intent data) {
        // An anonymous ProtocolDraftArgs whose arguments are the result intent's extras. This lets
        // the shared getProtocolDraftIdFromArgs read the id from an activity result. A null intent
        // yields a null bundle.
        return new ProtocolDraftArgs() {
            @Override public Bundle getArguments() {
                return data != null ? data.getExtras() : null;
            }
        }.getProtocolDraftIdFromArgs();
    }


    /**
     * Region: Utils
     */

    private void updateProtocolsVisibilityState() {
        // Everything is hidden first and then at most one view is shown. This keeps the tabs from
        // showing a list and an empty view together.
        boolean isUnpaidProtocolsEmpty = unpaidProtocolsAdapter.getItemCount() == 0;
        boolean isPaidProtocolsEmpty = paidProtocolsAdapter.getItemCount() == 0;

        unpaidProtocolsListRecyclerView.setVisibility(View.GONE);
        paidProtocolsListRecyclerView.setVisibility(View.GONE);

        allTypesProtocolsEmptyView.setVisibility(View.GONE);
        unpaidProtocolsEmptyView.setVisibility(View.GONE);
        paidProtocolsEmptyView.setVisibility(View.GONE);

        if (isUnpaidProtocolsTabSelected()) {
            // On the unpaid tab, the general empty view appears only when both lists are empty.
            // For example, with 0 unpaid and 3 paid protocols, the unpaid-specific empty view is
            // shown instead.
            if (isUnpaidProtocolsEmpty && isPaidProtocolsEmpty) {
                allTypesProtocolsEmptyView.setVisibility(View.VISIBLE);
            } else if (isUnpaidProtocolsEmpty) {
                unpaidProtocolsEmptyView.setVisibility(View.VISIBLE);
            } else {
                unpaidProtocolsListRecyclerView.setVisibility(View.VISIBLE);
            }
        } else if (isPaidProtocolsTabSelected()) {
            if (isPaidProtocolsEmpty) {
                paidProtocolsEmptyView.setVisibility(View.VISIBLE);
            } else {
                paidProtocolsListRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    private boolean isPaidProtocolsTabSelected() {
        int tabPosition = tabLayout.getSelectedTabPosition();

        return tabPosition == PAID_TAB_POSITION;
    }

    private boolean isUnpaidProtocolsTabSelected() {
        int tabPosition = tabLayout.getSelectedTabPosition();

        return tabPosition == UNPAID_TAB_POSITION;
    }
}
