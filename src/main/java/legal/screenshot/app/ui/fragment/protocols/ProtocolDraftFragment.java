/*
 * Shows a protocol draft as a horizontally paged, looping list of images and an optional video,
 * with page indicators under it. It acts as the passive view for ProtocolDraftPresenter: user
 * actions (back, add, remove, confirm, repeat) are forwarded to the presenter, and the presenter
 * calls back to switch loading states, show upload progress, show dialogs, update the price label
 * or close the activity. Activity results from the camera, video preview and phone-state
 * permission screens are sent back into the same presenter flow. Confirming is allowed only once
 * the read-phone-state permission is granted.
 */
package legal.screenshot.app.ui.fragment.protocols;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.List;

import legal.screenshot.app.R;
import legal.screenshot.app.analytics.screens.protocol.protocol_draft.ProtocolDraftAnalytics;
import legal.screenshot.app.data.constants.screen.RequestCode;
import legal.screenshot.app.data.entities.Price;
import legal.screenshot.app.data.entities.draft.DraftImage;
import legal.screenshot.app.data.entities.draft.DraftVideo;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModelProd;
import legal.screenshot.app.mvp.model.price.PriceModelProd;
import legal.screenshot.app.mvp.model.protocol.ProtocolModelProd;
import legal.screenshot.app.mvp.model.time_synchronization.TimeSynchronizationModelProd;
import legal.screenshot.app.mvp.presenter.ProtocolDraftPresenter;
import legal.screenshot.app.mvp.view.ProtocolDraftView;
import legal.screenshot.app.ui.activity.FullscreenImageActivity;
import legal.screenshot.app.ui.activity.VideoPreviewActivity;
import legal.screenshot.app.ui.entities.list.ListItem;
import legal.screenshot.app.ui.extension.ProtocolDraftArgs;
import legal.screenshot.app.ui.fragment.dialogs.MaxImageCountIsReachedWarningMessageDialogFragment;
import legal.screenshot.app.ui.fragment.dialogs.NTPSynchronizationWarningMessageDialogFragment;
import legal.screenshot.app.ui.fragment.dialogs.NeedProvideReadPhoneStatuePermissionMessageDialogFragment;
import legal.screenshot.app.ui.fragment.dialogs.RemoveDraftMessageDialogFragment;
import legal.screenshot.app.ui.fragment.dialogs.TakingScreenshotFromOnlyOneAppMessageDialogFragment;
import legal.screenshot.app.ui.fragment.dialogs.TimeLimitExpiredWarningMessageDialogFragment;
import legal.screenshot.app.ui.list.adapter.ProtocolDraftAdapter;
import legal.screenshot.app.ui.list.generators.protocol_draft.DraftListGenerator;
import legal.screenshot.app.ui.list.view_holders.protocol_draft.DraftImageViewHolder;
import legal.screenshot.app.ui.utils.media.PlayerExtension;
import legal.screenshot.app.ui.utils.media.ProtocolFilesCleaner;
import legal.screenshot.app.ui.views.PageIndicatorsView;
import legal.screenshot.app.utils.formatters.PriceFormatter;
import legal.screenshot.app.utils.permissions.PermissionsUtils;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ProtocolDraftFragment extends ImageProviderLauncherFragment implements ProtocolDraftView,
        TakingScreenshotFromOnlyOneAppMessageDialogFragment.TakingScreenshotForOnlyOneAppMessageEventListener,
        DraftImageViewHolder.DraftProtocolImageEventListener,
        RemoveDraftMessageDialogFragment.RemoveProtocolDraftMessageEventListener,
        ProtocolDraftArgs,
        NeedProvideReadPhoneStatuePermissionMessageDialogFragment.NeedProvideReadPhoneStatuePermissionMessageEventListener {

    @InjectPresenter
    ProtocolDraftPresenter presenter;

    /**
     * Moxy calls this factory to create the presenter, which gets production model instances and
     * the draft id taken from this fragment's arguments.
     */
    @ProvidePresenter
    ProtocolDraftPresenter provideConfirmationProtocolPresenter() {
        ProtocolDraftPresenter presenter = new ProtocolDraftPresenter(
                new ProtocolDraftModelProd(),
                new ProtocolModelProd(),
                new PriceModelProd(),
                new TimeSynchronizationModelProd()
        );
        presenter.setProtocolDraftId(getProtocolDraftIdFromArgs());
        return presenter;
    }

    private TextView uploadingProgressText;
    private View addButton;
    private Button doneButton;
    private View repeatButton;

    private LoopRecyclerViewPager recyclerViewPager;
    private ProtocolDraftAdapter adapter;
    private PageIndicatorsView pageIndicatorsView;
    private PlayerExtension playerExtension;

    private View loadingView;
    private View contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enabled from the start, so every back press goes to the presenter instead of the default
        // back handling.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {

            @Override
            public void handleOnBackPressed() {
                onBackPressedClick();
            }

        };

        // Registering with this fragment as lifecycle owner ties the callback to the fragment's
        // lifecycle.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: the adapter needs playerExtension and recyclerViewPager, and the
        // listeners need the buttons and the pager, so the player is set up first and the
        // listeners last.
        initPlayerExtension();
        initToolbar();
        initViews(view);
        initAdapter();
        initListeners(view);
    }

    @Override
    public void onDestroyView() {
        // The observer is removed from the view lifecycle before the reference is dropped;
        // onViewCreated creates a new one for the next view.
        getViewLifecycleOwner().getLifecycle().removeObserver(playerExtension);
        playerExtension = null;

        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked, so even a cancelled camera or video preview screen triggers a
        // reload through the presenter.
        switch (requestCode) {
            case RequestCode.CAMERA:
            case RequestCode.VIDEO_PREVIEW:
                onNewDataAppeared();
                break;
            // Returning from the permission request runs the confirm check again, which either
            // proceeds or shows the permission dialog once more.
            case RequestCode.READ_PHONE_STATE_PERMISSION:
                onReadPhoneStatePermissionResultReceive();
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_protocol_draft;
    }

    @Override
    public void showDraftImages(List<DraftImage> screenshotList, DraftVideo video) {
        // The normal state lists removable items and shows the add button instead of the repeat
        // button, the reverse of showUploadingImagesFail.
        List<ListItem> items = new DraftListGenerator().generateList(screenshotList, video);
        showDraftMediaItems(items);
        repeatButton.setVisibility(View.GONE);
        addButton.setVisibility(View.VISIBLE);

        ProtocolDraftAnalytics.viewProtocolDraft();
    }

    @Override
    public void showProtocolDraftConfirmationSuccess(int protocolId) {
        Activity activity = getActivity();
        // If the fragment is already detached there is no activity to return a result to, so
        // nothing happens.
        if (activity == null) {
            return;
        }

        // The new protocol id goes back to the calling activity under the PROTOCOL_ID extra with
        // RESULT_OK.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("PROTOCOL_ID", protocolId));
        activity.finish();
    }

    @Override
    public void startContentLoading() {
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void endContentLoading() {
        contentView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        uploadingProgressText.setVisibility(View.GONE);
    }

    /**
     * Updating uses the same full-screen loading state as the first load.
     */
    @Override
    public void startUpdatingContent() {
        startContentLoading();
    }

    @Override
    public void endUpdatingContent() {
        endContentLoading();
    }

    @Override
    public void startUploadingVideo(int progress) {
        // For example, a progress of 42 becomes "42%", which is inserted into the uploading-videos
        // string.
        String percents = progress + "%";
        uploadingProgressText.setText(getString(R.string.description_uploading_videos, percents));
        uploadingProgressText.setVisibility(View.VISIBLE);
    }

    @Override
    public void endUploadingVideo() {
        uploadingProgressText.setVisibility(View.GONE);
    }

    @Override
    public void startUploadingImages(String count) {
        // count arrives already formatted as text and goes into the string resource unchanged.
        uploadingProgressText.setText(getString(R.string.description_uploading_images, count));
        uploadingProgressText.setVisibility(View.VISIBLE);
    }

    @Override
    public void endUploadingImages() {
        uploadingProgressText.setVisibility(View.GONE);
    }

    @Override
    public void showTakingScreenshotWarningDialog() {
        TakingScreenshotFromOnlyOneAppMessageDialogFragment.show(getChildFragmentManager());
    }

    @Override
    public void onNotifyUserAboutTakingScreenshot() {
        presenter.onNotifyUserAboutTakingScreenshot();
    }

    @Override
    public void onNotifyUserAboutNTPSynchronization() {
        presenter.onRepeatTimeSynchronizationButtonClick();
    }

    @Override
    public void launchScreenshotMaker(long requestCode) {
        // The screenshot maker and the camera use the same launcher and differ only in the second
        // argument.
        launchImageProvider(requestCode, 0);
    }

    @Override
    public void launchCamera(long requestCode) {
        launchImageProvider(requestCode, 1);
    }

    @Override
    public void showVideoPreview(long requestCode) {
        VideoPreviewActivity.open(this, requestCode, false);
    }

    @Override
    public void showTimeSynchronizationError(String description) {
        NTPSynchronizationWarningMessageDialogFragment.show(description, getChildFragmentManager());
    }

    @Override
    public void showPrice(Price price) {
        // The price value is formatted as rubles and inserted into the confirm button label.
        String priceText = PriceFormatter.formatRubles(price.getValue());
        int stringResourceId = R.string.button_draw_up_protocol_for_price_with_params;
        String buttonText = getString(stringResourceId, priceText);
        doneButton.setText(buttonText);
    }

    @Override
    public void onRemoveImageClick(DraftImage screenshot) {
        presenter.onRemoveImageClick(screenshot);
    }

    @Override
    public void onImageClick(DraftImage screenshot) {
        // Opening an image full screen is handled here alone, using the local file path, without
        // going through the presenter.
        String pathToImageFile = screenshot.getLocalImage().getPath();
        FullscreenImageActivity.open(this, pathToImageFile);
    }

    @Override
    public void onRemoveDraftButtonClick() {
        presenter.onRemoveDraftButtonClick();
    }

    @Override
    public void closeScreen() {
        finishActivity();
    }

    @Override
    public void closeScreenAndDeleteProtocolDraftFiles(ProtocolDraft protocolDraft) {
        // The screen is closed before the draft's files are deleted.
        closeScreen();
        ProtocolFilesCleaner.deleteProtocolDraftFiles(protocolDraft);
    }

    @Override
    public void deleteDraftImageFile(DraftImage screenshot) {
        ProtocolFilesCleaner.deleteDraftImage(screenshot);
    }

    @Override
    public void showRemoveDraftWarningMessage() {
        RemoveDraftMessageDialogFragment.show(getChildFragmentManager());
    }

    @Override
    public void showUploadingImagesFail(List<DraftImage> successfullyUploadedItemList, DraftVideo video) {
        // After an upload failure the items that did upload are rebuilt as unremovable, and the
        // repeat button replaces the add button; repeat runs the same confirm path as the done
        // button.
        List<ListItem> list = new DraftListGenerator().generateListWithUnremovableItems(successfullyUploadedItemList, video);
        showDraftMediaItems(list);
        repeatButton.setVisibility(View.VISIBLE);
        addButton.setVisibility(View.GONE);
    }

    @Override
    public void showMaxImageCountLimitIsReachedMessage() {
        MaxImageCountIsReachedWarningMessageDialogFragment.show(getChildFragmentManager());
    }

    @Override
    public void showTimeLimitExpiredMessage() {
        TimeLimitExpiredWarningMessageDialogFragment.show(getChildFragmentManager());
    }

    @Override
    public void onNotifyUserAboutReadPhoneStatePermission() {
        PermissionsUtils.requestReadPhoneStatePermission(this);
    }

    private void onBackPressedClick() {
        presenter.onBackPressedClick();
    }

    private void initPlayerExtension() {
        playerExtension = new PlayerExtension(requireContext());
        getViewLifecycleOwner().getLifecycle().addObserver(playerExtension);
    }

    private void initToolbar() {
        TextView title = (TextView) getAppBarProvider().setCustomToolbarView(R.layout.toolbar_title_with_offset);
        title.setText(R.string.title_making_protocol);
    }

    private void initViews(View root) {
        initPageIndicatorsView(root);
        initRecyclerViewPager(root);

        this.loadingView = root.findViewById(R.id.view_loading);
        this.contentView = root.findViewById(R.id.view_content);

        this.doneButton = root.findViewById(R.id.button_done);
        this.addButton = root.findViewById(R.id.button_add);

        this.repeatButton = root.findViewById(R.id.button_repeat);
        this.uploadingProgressText = root.findViewById(R.id.uploading_progress_text);
    }

    private void initRecyclerViewPager(View root) {
        recyclerViewPager = root.findViewById(R.id.recycler_view_pager_images);

        Context context = getContext();
        // The anonymous manager turns off horizontal swiping unless there is more than one page.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

            @Override
            public boolean canScrollHorizontally() {
                // adapter is read when scrolling is checked, not when the manager is built; it is
                // assigned in initAdapter, which runs right after initViews.
                return adapter.getItemCount() > 1;
            }

        };
        recyclerViewPager.setLayoutManager(layoutManager);
    }

    private void initAdapter() {
        LayoutInflater inflater = getLayoutInflater();
        adapter = new ProtocolDraftAdapter(inflater, playerExtension);
        adapter.setDraftProtocolImageEventListener(this);

        recyclerViewPager.setAdapter(adapter);
    }

    private void initPageIndicatorsView(View root) {
        View v = root.findViewById(R.id.page_indicators);
        pageIndicatorsView = new PageIndicatorsView(getLayoutInflater(), v);
    }

    private void initListeners(View root) {
        recyclerViewPager.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {


            @Override
            public void OnPageChanged(int oldPosition, int newPosition) {
                // The looping pager reports its own positions, so both are mapped to item indices
                // before the indicators are updated.
                int oldActualPage = recyclerViewPager.transformToActualPosition(oldPosition);
                int newActualPage = recyclerViewPager.transformToActualPosition(newPosition);
                pageIndicatorsView.selectPage(oldActualPage, newActualPage);
            }

        });

        doneButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onConfirmButtonClick();
            }

        });

        addButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                presenter.onAddButtonClick();
            }

        });

        // Repeat and done share onConfirmButtonClick, so both go through the same permission
        // check.
        repeatButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onConfirmButtonClick();
            }

        });
    }

    private void onConfirmButtonClick() {
        // The presenter's confirm step runs only with the read-phone-state permission granted;
        // otherwise a dialog asks the user to grant it.
        boolean permissionGranted = PermissionsUtils.isReadPhoneStatePermissionGranted();
        if (permissionGranted) {
            presenter.onConfirmProtocolButtonClick();
        } else {
            showNeedProvideReadPhoneStatuePermissionMessage();
        }
    }

    private void showNeedProvideReadPhoneStatuePermissionMessage() {
        NeedProvideReadPhoneStatuePermissionMessageDialogFragment.show(getChildFragmentManager());
    }

    private void showDraftMediaItems(List<ListItem> items) {
        int pageCount = items.size();
        // The current page is kept across list updates. An empty adapter starts at 0; otherwise
        // the pager position is mapped to an item index.
        int currentItem = adapter.getItemCount() > 0
                ? recyclerViewPager.transformToActualPosition(recyclerViewPager.getCurrentPosition())
                : 0;
        // Clamps the kept page into the new list. For example, if page 3 was shown and a removal
        // leaves 3 items (indices 0 to 2), currentItem becomes 2.
        if (currentItem >= pageCount) {
            currentItem = pageCount - 1;
        } else if (currentItem < 0) {
            currentItem = 0;
        }

        adapter.setItems(items);
        // The clamped page is scrolled to after the new items are set, and the indicators are
        // resized to the new item count.
        recyclerViewPager.scrollToPosition(currentItem);
        pageIndicatorsView.setPageCount(pageCount);
    }

    private void onNewDataAppeared() {
        presenter.onNewDataAppeared();
    }

    private void onReadPhoneStatePermissionResultReceive() {
        onConfirmButtonClick();
    }

}
