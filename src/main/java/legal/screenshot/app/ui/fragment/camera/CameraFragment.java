/*
 * Camera screen that adds captured photos to a protocol draft. On attach it stores an activity
 * result carrying the draft id, closes the activity if camera permission is missing, and creates a
 * location detector. onViewCreated installs a custom toolbar, binds buttons, and builds a
 * CameraProvider tied to the fragment lifecycle, preview view and saved state. It then syncs the
 * lens and flash icons and starts location updates. Shutter, done and gallery clicks go to the
 * presenter, which calls takePicture back. A captured file's path, dimensions and last known
 * location are passed to the presenter. Lens and flash cycling is handled locally. Several
 * presenter commands, and the creation-time expiry, end by finishing the activity.
 */
package legal.screenshot.app.ui.fragment.camera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.view.PreviewView;

import java.io.File;

import legal.screenshot.app.R;
import legal.screenshot.app.camera.CameraProvider;
import legal.screenshot.app.camera.CameraProviderBuilder;
import legal.screenshot.app.camera.CameraSettings;
import legal.screenshot.app.data.entities.Dimensions;
import legal.screenshot.app.data.entities.Location;
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModelProd;
import legal.screenshot.app.mvp.model.price.PriceModelProd;
import legal.screenshot.app.mvp.model.time_synchronization.TimeSynchronizationModelProd;
import legal.screenshot.app.mvp.presenter.CameraPresenter;
import legal.screenshot.app.mvp.view.CameraView;
import legal.screenshot.app.ui.extension.ProtocolDraftArgs;
import legal.screenshot.app.ui.fragment.base_with_appbar.BaseFragmentWithAppBar;
import legal.screenshot.app.ui.fragment.dialogs.NTPSynchronizationWarningMessageDialogFragment;
import legal.screenshot.app.utils.camera.CameraResourceProvider;
import legal.screenshot.app.utils.camera.CameraSettingsChanger;
import legal.screenshot.app.utils.crash_logger.Crashlytics;
import legal.screenshot.app.utils.creation_limitations.ProtocolCreationLimitationsUtils;
import legal.screenshot.app.utils.files.CameraImageFileProvider;
import legal.screenshot.app.utils.formatters.PriceFormatter;
import legal.screenshot.app.utils.images.ImageUtils;
import legal.screenshot.app.utils.location.LocationDetector;
import legal.screenshot.app.utils.location.LocationUtils;
import legal.screenshot.app.utils.permissions.PermissionsUtils;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class CameraFragment extends BaseFragmentWithAppBar implements CameraView,
        ProtocolDraftArgs, NTPSynchronizationWarningMessageDialogFragment.NTPSynchronizationWarningMessageEventListener {

    /**
     * Filled by the generated binder using providePresenter below.
     */
    @InjectPresenter
    CameraPresenter presenter;

    private PreviewView previewView;
    private ImageButton flashModeButton;
    private ImageButton lensFacingButton;
    private TextView amountTextView;
    private TextView counterTextView;
    private View takePictureButton;
    private View priceLoadingView;
    private View showImagesButton;
    private View doneButton;

    private CameraProvider cameraProvider;
    private LocationDetector locationDetector;

    /**
     * Maps the integer lens and flash settings to drawables and notice strings.
     */
    private CameraResourceProvider cameraResourceProvider = new CameraResourceProvider();
    private CameraSettingsChanger cameraSettingsChanger = new CameraSettingsChanger();

    // --------------------------------------------------
    // Creation
    // --------------------------------------------------

    @ProvidePresenter
    public CameraPresenter providePresenter() {
        CameraPresenter cameraPresenter = new CameraPresenter(
                new ProtocolDraftModelProd(),
                new PriceModelProd(),
                new TimeSynchronizationModelProd()
        );
        // The draft id from the arguments is given to the presenter before Moxy hands it out.
        cameraPresenter.setProtocolDraftId(getProtocolDraftIdFromArgs());
        return cameraPresenter;
    }

    // --------------------------------------------------
    // Lifecycle
    // --------------------------------------------------

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The result is set before any exit path, so finishing for missing permission, disabled
        // location or completion all return the id under "PROTOCOL_DRAFT_ID".
        setCameraResult();
        if (!PermissionsUtils.isCameraPermissionGranted()) {
            finishActivity();
        }
        // Runs even when the activity is being finished, so locationDetector is non-null for
        // onViewCreated and onDestroyView.
        initLocationDetector();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar must be inflated before bindViews, since the flash, lens and done buttons
        // live in it. The camera provider must exist before initCameraControlsState reads its
        // settings.
        initToolbar();
        initViews(view);
        bindViews();
        initCameraProvider(savedInstanceState);
        initCameraControlsState();
        locationDetector.start();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the camera provider's state into the bundle that initCameraProvider gets back on
        // recreation.
        cameraProvider.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroyView();
        // Shutdown and stop pair with the provider build and detector start in onViewCreated, once
        // per view lifecycle.
        cameraProvider.shutdown();
        locationDetector.stop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach; the next onAttach creates a fresh detector.
        locationDetector = null;
    }

    // --------------------------------------------------
    // View
    // --------------------------------------------------

    @Override
    public void takePicture() {
        // Each shot writes to a new file. The success callback ignores the returned Uri and works
        // from this File.
        File file = new CameraImageFileProvider(getContext()).createFile();
        cameraProvider.takePicture(file, new CameraProvider.TakePictureListener() {
            @Override
            public void onPictureTaken(Uri uri) {
                CameraFragment.this.onPictureTaken(file);
            }

            @Override
            public void onTakePictureError(ImageCaptureException exception) {
                CameraFragment.this.onTakePictureError(exception);
            }
        });
    }

    @Override
    public void showPrice(long price) {
        // Formatted by PriceFormatter.formatRubles.
        amountTextView.setText(PriceFormatter.formatRubles(price));
    }

    @Override
    public void showImagesCount(int imagesCount) {
        counterTextView.setText(String.valueOf(imagesCount));
    }

    @Override
    public void startPriceLoading() {
        setPriceLoadingViewVisibility(true);
        setAmountTextViewVisibility(false);
    }

    @Override
    public void endPriceLoading() {
        setPriceLoadingViewVisibility(false);
        setAmountTextViewVisibility(true);
    }

    @Override
    public void showProtocolDraft(long protocolDraftId) {
        // The id argument is not used here; the caller gets the draft id from the result set in
        // onAttach.
        finishActivity();
    }

    @Override
    public void closeCamera() {
        finishActivity();
    }

    @Override
    public void showTimeSynchronizationError(String message) {
        // Shown through the child fragment manager; the dialog's listener callback below does
        // nothing.
        NTPSynchronizationWarningMessageDialogFragment.show(message, getChildFragmentManager());
    }

    @Override
    public void onNotifyUserAboutNTPSynchronization() {

    }

    @Override
    public void startSessionExpirationTimer() {
        // Expiry calls closeCamera, which finishes the activity.
        subscribeToCreationTimeExpirationEvent();
    }

    @Override
    public void stopSessionExpirationTimer() {
        unsubscribeFromCreationTimeExpirationEvent();
    }

    // --------------------------------------------------
    // Settings
    // --------------------------------------------------

    @Override
    public boolean isBackButtonVisible() {
        return false;
    }

    // --------------------------------------------------
    // Setup
    // --------------------------------------------------

    private void initLocationDetector() {
        // Both location problems, a needed permission and disabled location, close the screen.
        LocationDetector.LocationDetectorEventListener locationDetectorEventListener = new
                LocationDetector.LocationDetectorEventListener() {
                    @Override
                    public void onLocationPermissionRequire() {
                        finishActivity();
                    }

                    @Override
                    public void onLocationDeterminationDisable() {
                        finishActivity();
                    }
                };
        locationDetector = new LocationDetector(locationDetectorEventListener);
    }

    private void initToolbar() {
        // Replaces the app bar content with the camera toolbar layout and returns its root, where
        // the toolbar controls are looked up.
        ViewGroup rootView = (ViewGroup) getAppBarProvider().setCustomToolbarView(R.layout.toolbar_camera);
        flashModeButton = rootView.findViewById(R.id.button_flash_mode);
        lensFacingButton = rootView.findViewById(R.id.button_lens_facing);
        doneButton = rootView.findViewById(R.id.button_done);
    }

    private void initViews(View view) {
        counterTextView = view.findViewById(R.id.text_counter);
        previewView = view.findViewById(R.id.preview_view);
        takePictureButton = view.findViewById(R.id.button_take_picture);
        showImagesButton = view.findViewById(R.id.button_show_images);
        amountTextView = view.findViewById(R.id.text_amount);
        priceLoadingView = view.findViewById(R.id.view_price_loading);
    }

    private void bindViews() {
        bindTakePictureButton();
        bindLensFacingButton();
        bindFlashModeButton();
        bindDoneButton();
        bindShowImagesButton();
    }

    // --------------------------------------------------
    // Click Handlers
    // --------------------------------------------------

    private void bindTakePictureButton() {
        takePictureButton.setOnClickListener(view -> presenter.onTakePictureClick());
    }

    private void onPictureTaken(File file) {
        // The capture callback can arrive after the fragment has left its activity; in that case
        // the photo is not reported.
        if (getActivity() == null) {
            return;
        }
        Dimensions dimensions = ImageUtils.getDimensions(file);
        String filePath = file.getAbsolutePath();
        int width = dimensions.getWidth();
        int height = dimensions.getHeight();
        Location location = LocationUtils.convertToLocation(locationDetector.getLastKnownLocation());
        presenter.onPictureTaken(filePath, width, height, location);
    }

    private void onTakePictureError(ImageCaptureException exception) {
        // The exception is logged even when the fragment has already detached.
        Crashlytics.logException(exception);
        if (getActivity() == null) {
            return;
        }
        String errorMessage = getString(R.string.error_taking_picture);
        presenter.onPictureTakingErrorReceive(errorMessage);
    }

    private void bindLensFacingButton() {
        lensFacingButton.setOnClickListener(view -> onLensFacingButtonClick());
    }

    private void onLensFacingButtonClick() {
        // The next value comes from the provider's current settings. It is applied first, then the
        // icon is updated to match, so icon and camera stay in step.
        int lensFacing = getNextLensFacing();
        cameraProvider.setLensFacing(lensFacing);
        setLensFacingButtonState(lensFacing);
    }

    private int getNextLensFacing() {
        CameraSettings cameraSettings = cameraProvider.getSettings();
        int currentLensFacing = cameraSettings.getLensFacing();
        return cameraSettingsChanger.getNextLensFacing(currentLensFacing);
    }

    private void setLensFacingButtonState(int lensFacing) {
        int lensFacingImageResource = cameraResourceProvider.getLensFacingImageResource(lensFacing);
        lensFacingButton.setImageResource(lensFacingImageResource);
    }

    private void bindFlashModeButton() {
        flashModeButton.setOnClickListener(view -> onFlashModeButtonClick());
    }

    private void onFlashModeButtonClick() {
        int flashMode = getNextFlashMode();
        cameraProvider.setFlashMode(flashMode);
        setFlashModeButtonState(flashMode);
        // A short toast names the newly selected flash mode.
        showFlashModeChangedNotification(flashMode);
    }

    private int getNextFlashMode() {
        CameraSettings cameraSettings = cameraProvider.getSettings();
        int currentFlashMode = cameraSettings.getFlashMode();
        return cameraSettingsChanger.getNextFlashMode(currentFlashMode);
    }

    private void setFlashModeButtonState(int flashMode) {
        int flashModeImageResource = cameraResourceProvider.getFlashModeImageResource(flashMode);
        flashModeButton.setImageResource(flashModeImageResource);
    }

    private void showFlashModeChangedNotification(int flashMode) {
        Context context = getContext();
        int stringResource = cameraResourceProvider.getFlashModeNoticeStringResource(flashMode);
        Toast.makeText(context, stringResource, Toast.LENGTH_SHORT).show();
    }

    private void bindDoneButton() {
        doneButton.setOnClickListener(view -> presenter.onDoneButtonClick());
    }

    private void bindShowImagesButton() {
        showImagesButton.setOnClickListener(view -> presenter.onShowImagesClick());
    }

    // --------------------------------------------------
    // Others
    // --------------------------------------------------

    private void initCameraProvider(Bundle savedInstanceState) {
        // requireActivity throws if the fragment is not attached. Using the fragment as lifecycle
        // owner ties the camera to its lifecycle.
        cameraProvider = CameraProviderBuilder.with(requireActivity())
                .setLifecycleOwner(this)
                .setPreviewView(previewView)
                .setSavedInstanceState(savedInstanceState)
                .build();
    }

    private void initCameraControlsState() {
        CameraSettings cameraSettings = cameraProvider.getSettings();
        // Sets the icons from the provider's actual settings, which may have been restored from
        // saved state, rather than from defaults.
        setLensFacingButtonState(cameraSettings.getLensFacing());
        setFlashModeButtonState(cameraSettings.getFlashMode());
    }

    private void setPriceLoadingViewVisibility(boolean visible) {
        priceLoadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setAmountTextViewVisibility(boolean visible) {
        amountTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setCameraResult() {
        long protocolDraftId = getProtocolDraftIdFromArgs();
        // Holds only the draft id; captured images are handed to the presenter, not put in the
        // result.
        Intent cameraResult = new Intent().putExtra("PROTOCOL_DRAFT_ID", protocolDraftId);
        setActivityResultOk(cameraResult);
    }

    private void subscribeToCreationTimeExpirationEvent() {
        // Registers a new listener each time the presenter starts the timer; unsubscribing takes
        // no listener argument.
        ProtocolCreationLimitationsUtils.subscribeToTimeExpirationEvent(
                new ProtocolCreationLimitationsUtils.TimeExpirationListener() {
                    @Override
                    public void onTimeExpire() {
                        closeCamera();
                    }
                }
        );
    }

    private void unsubscribeFromCreationTimeExpirationEvent() {
        ProtocolCreationLimitationsUtils.unsubscribeFromTimeExpirationEvent();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_camera;
    }

}
