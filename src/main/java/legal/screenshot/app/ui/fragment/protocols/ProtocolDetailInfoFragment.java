/*
 * Shows one protocol's details as a list of items such as images, input fields, buttons and an
 * example document, rendered by ProtocolDetailInfoAdapter. The Moxy presenter decides what to show
 * through the ProtocolDetailInfoView methods. The fragment turns the data into list items with
 * ProtocolDetailInfoGenerator and replaces either the whole list or a single field or button. View
 * holders report user actions back through listener interfaces. Their field and button ids are
 * mapped to presenter calls. Analytics state is saved and restored across recreation, and a
 * PlayerExtension is tied to the view lifecycle.
 */
package legal.screenshot.app.ui.fragment.protocols;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import legal.screenshot.app.R;
import legal.screenshot.app.data.constants.screen.RequestCode;
import legal.screenshot.app.data.entities.DisputeSubject;
import legal.screenshot.app.data.entities.LocalImage;
import legal.screenshot.app.data.entities.Protocol;
import legal.screenshot.app.mvp.model.protocol.ProtocolModelProd;
import legal.screenshot.app.mvp.presenter.ProtocolDetailInfoPresenter;
import legal.screenshot.app.mvp.view.ProtocolDetailInfoView;
import legal.screenshot.app.ui.activity.DisputeSubjectsActivity;
import legal.screenshot.app.ui.activity.FullscreenImageActivity;
import legal.screenshot.app.ui.activity.PaymentPageActivity;
import legal.screenshot.app.ui.entities.protocol_detail_info.Button;
import legal.screenshot.app.ui.entities.protocol_detail_info.InputField;
import legal.screenshot.app.ui.entities.protocol_detail_info.ProtocolExample;
import legal.screenshot.app.ui.entities.protocol_detail_info.constants.ButtonId;
import legal.screenshot.app.ui.entities.protocol_detail_info.constants.InputFieldId;
import legal.screenshot.app.ui.fragment.base_with_appbar.BaseListFragmentWithAppBar;
import legal.screenshot.app.ui.fragment.dialogs.PayDateHasExpiredWarningMessageDialogFragment;
import legal.screenshot.app.ui.fragment.dialogs.RemoveProtocolMessageDialogFragment;
import legal.screenshot.app.ui.list.adapter.protocol_detail_info.ProtocolDetailInfoAdapter;
import legal.screenshot.app.ui.list.generators.protocol_detail_info.ProtocolDetailInfoGenerator;
import legal.screenshot.app.ui.list.view_holders.protocol_detail_info.ProtocolExampleViewHolder;
import legal.screenshot.app.ui.list.view_holders.protocol_detail_info.ProtocolImagesViewHolder;
import legal.screenshot.app.ui.list.view_holders.protocol_detail_info.buttons.ButtonViewHolder;
import legal.screenshot.app.ui.list.view_holders.protocol_detail_info.input_fields.InputFieldViewHolder;
import legal.screenshot.app.ui.list.view_holders.protocol_detail_info.input_fields.SelectionInputFieldViewHolder;
import legal.screenshot.app.ui.utils.media.PlayerExtension;
import legal.screenshot.app.ui.utils.media.ProtocolFilesCleaner;
import legal.screenshot.app.ui.views.messages.MessageActionListener;
import legal.screenshot.app.utils.DownloaderUtils;
import legal.screenshot.app.utils.analytics.ProtocolDetailInfoAnalyticsUtils;
import legal.screenshot.app.utils.permissions.PermissionChecker;
import legal.screenshot.app.utils.permissions.PermissionsUtils;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ProtocolDetailInfoFragment extends BaseListFragmentWithAppBar implements ProtocolDetailInfoView,
        ProtocolExampleViewHolder.ProtocolExampleEventListener, InputFieldViewHolder.InputFieldEventListener,
        SelectionInputFieldViewHolder.SelectionInputFieldEventListener, ButtonViewHolder.ButtonEventListener,
        RemoveProtocolMessageDialogFragment.RemoveProtocolMessageEventListener,
        ProtocolImagesViewHolder.ProtocolImagesEventListener {
    /**
     * The field is package-private so that the binder class in this package can assign the
     * presenter.
     */
    @InjectPresenter
    ProtocolDetailInfoPresenter presenter;

    /**
     * This object keeps state between events and survives recreation through onSaveInstanceState
     * and restoreDataForAnalyticsUtils.
     */
    private ProtocolDetailInfoAnalyticsUtils analyticsUtils = new ProtocolDetailInfoAnalyticsUtils();
    private ProtocolDetailInfoAdapter adapter;
    /**
     * The player extension lives only as long as the view: it is created in onViewCreated and
     * removed and cleared in onDestroyView.
     */
    private PlayerExtension playerExtension;
    /**
     * The custom toolbar is hidden while content loads and shown again when loading ends.
     */
    private View toolbarView;
    private TextView titleText;

    @ProvidePresenter
    ProtocolDetailInfoPresenter providePresenter() {
        ProtocolDetailInfoPresenter presenter = new ProtocolDetailInfoPresenter();
        presenter.setProtocolModel(new ProtocolModelProd());
        presenter.setProtocolId(getProtocolIdFromArgs());
        return presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initPlayerExtension must run before initAdapter, because the adapter receives
        // playerExtension and would otherwise get null. initToolbar sets toolbarView, which the
        // loading callbacks use.
        initPlayerExtension();
        initToolbar();
        initAdapter();
        restoreDataForAnalyticsUtils(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Undoes the addObserver call in initPlayerExtension, then drops the reference before the
        // superclass tears down the view.
        getViewLifecycleOwner().getLifecycle().removeObserver(playerExtension);
        playerExtension = null;

        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored entirely, so a cancelled subject picker leaves
        // the current subject unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case RequestCode.DISPUTE_SUBJECT:
                onDisputeSubjectResultReceive(data);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        analyticsUtils.saveDataToInstanceState(outState);
    }

    @Override
    public void startContentLoading() {
        super.startContentLoading();

        // Requires initToolbar to have run, because toolbarView is otherwise null.
        this.toolbarView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void endContentLoading() {
        super.endContentLoading();

        this.toolbarView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProtocol(@NonNull Protocol protocol) {
        setTitle(protocol);
        // A new generator builds the whole item list on each call, and the list replaces the
        // adapter's items. Both analytics events fire on every call, so showing the protocol
        // again, for example after a retry, sends them again.
        List<Object> items = new ProtocolDetailInfoGenerator().generateList(protocol);
        adapter.setItems(items);

        analyticsUtils.sendViewProtocolAnalyticsEvent(protocol);
        analyticsUtils.sendPayForProtocolAnalyticsEvent(protocol);
    }

    @Override
    public void showPaymentAvailabilityStatus(boolean isAvailable) {
        // Only the pay button item is replaced. Its enabled state follows isAvailable, and the
        // other items are untouched.
        Button payUpButton = new ProtocolDetailInfoGenerator()
                .createPayUpButton(isAvailable);
        adapter.setButton(payUpButton);
    }

    @Override
    public void showErrorOfGettingProtocol(String errorMessage) {
        showIndefiniteDurationNetworkError(errorMessage, new MessageActionListener() {

            @Override
            public void onActionClick() {
                // The retry action hands control back to the presenter, which decides how to load
                // the protocol again.
                presenter.onGettingProtocolRepeatButtonClick();
            }
        });
    }

    @Override
    public void showInvalidProtocolData(@NonNull Protocol protocol) {
        // The same protocol is rebuilt through the error-marking variant of the generator,
        // replacing the current list.
        List<Object> items = new ProtocolDetailInfoGenerator()
                .generateListWithErrors(protocol);
        adapter.setItems(items);
    }

    @Override
    public void showPaymentPage(@NonNull Protocol protocol) {
        analyticsUtils.sendShowPaymentPageAnalyticsEvent(protocol);
        // The analytics event is sent before the page opens. The page URL comes from the protocol
        // itself.
        PaymentPageActivity.open(this, protocol.getPaymentUrl());
    }

    @Override
    public void onProtocolExampleClick(@NonNull ProtocolExample item) {
        // The keyboard is hidden before the download starts, because an input field in the list
        // may still have focus. The button and selection handlers below do the same.
        hideKeyboard();
        downloadProtocolExample(item.getProtocolExampleUrl());
    }

    @Override
    public void onSelectionFieldClick(int fieldId) {
        hideKeyboard();

        // Only the dispute subject field has a selector. Other field ids do nothing beyond hiding
        // the keyboard.
        switch (fieldId) {
            case InputFieldId.DISPUTE_SUBJECT:
                presenter.onDisputeSubjectClick();
        }
    }

    @Override
    public void onFieldValueChange(int fieldId, String value) {
        // Each change of a text field is pushed straight to the presenter, keyed by field id.
        // Unknown ids are ignored.
        switch (fieldId) {
            case InputFieldId.USER_NAME:
                presenter.setUserName(value);
                break;
            case InputFieldId.PHONE_NUMBER:
                presenter.setPhoneNumber(value);
                break;
            case InputFieldId.EMAIL:
                presenter.setEmail(value);
                break;
        }
    }

    @Override
    public void onButtonClick(int buttonId) {
        hideKeyboard();

        switch (buttonId) {
            case ButtonId.SHARE:
                presenter.onShareButtonClick();
                break;
            case ButtonId.DOWNLOAD:
                presenter.onDownloadButtonClick();
                break;
            case ButtonId.PAY:
                presenter.onPayUpButtonClick();
                break;
        }
    }

    @Override
    public void showDisputeSubject(@NonNull DisputeSubject disputeSubject) {
        // Only the dispute subject input field is regenerated and replaced in the adapter.
        InputField inputField = new ProtocolDetailInfoGenerator()
                .generateDisputeSubjectInputField(disputeSubject);
        adapter.setInputField(inputField);
    }

    @Override
    public void showDisputeSubjectSelector(DisputeSubject disputeSubject) {
        // A null subject is passed to the selector as a null id.
        Integer disputeSubjectId = disputeSubject != null ? disputeSubject.getId() : null;
        DisputeSubjectsActivity.open(this, disputeSubjectId);
    }

    @Override
    public void downloadProtocol(String protocolUrl) {
        // The download starts only inside the granted callback. Nothing here runs if the
        // permission is denied.
        PermissionsUtils.requestWriteStoragePermission(this,
                new PermissionChecker.PermissionGrantedListener() {

                    @Override
                    public void onPermissionGranted() {
                        DownloaderUtils.downloadPDF(protocolUrl);
                    }
                });
    }

    @Override
    public void showShareScreen(String protocolUrl) {
        // Shares the protocol URL as plain text through the system chooser, with no chooser title.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, protocolUrl);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, null));
    }

    @Override
    public void onProtocolRemovingConfirmButtonClick() {
        presenter.onProtocolRemovingConfirm();
    }

    @Override
    public void showProtocolSuccessfulRemovingState(@NonNull Protocol protocol) {
        // The host activity is finished first, and then the protocol's local files are deleted.
        finishActivity();
        ProtocolFilesCleaner.deleteProtocolFiles(protocol);
    }

    @Override
    public void showPayDateHasExpiredMessage() {
        PayDateHasExpiredWarningMessageDialogFragment.show(getChildFragmentManager());
    }

    @Override
    public void onImageClick(@NonNull LocalImage image) {
        FullscreenImageActivity.open(this, image.getPath());
    }

    private void initPlayerExtension() {
        playerExtension = new PlayerExtension(requireContext());
        getViewLifecycleOwner().getLifecycle().addObserver(playerExtension);
    }

    private void initToolbar() {
        this.toolbarView = getAppBarProvider().setCustomToolbarView(
                R.layout.toolbar_protocol_title);
        // The title text and the trash button are both looked up inside the custom toolbar layout
        // that the app bar provider returns.
        this.titleText = toolbarView.findViewById(R.id.text_title);

        View trashButton = toolbarView.findViewById(R.id.trash_button);
        trashButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showWarningMessageAboutProtocolRemoving();
            }
        });
    }

    private void showWarningMessageAboutProtocolRemoving() {
        RemoveProtocolMessageDialogFragment.show(getChildFragmentManager());
    }

    private void initAdapter() {
        // Every listener is this fragment, so all item events come back to the handlers above.
        // playerExtension must already be set.
        adapter = new ProtocolDetailInfoAdapter(getLayoutInflater());
        adapter.setPlayerExtension(playerExtension);
        adapter.setProtocolExampleEventListener(this);
        adapter.setInputFieldEventListener(this);
        adapter.setSelectionInputFieldEventListener(this);
        adapter.setButtonEventListener(this);
        adapter.setProtocolImagesEventListener(this);
        setAdapter(adapter);
    }

    private void setTitle(Protocol protocol) {
        // The protocol id is formatted into the title string. For example, an id of 42 fills the
        // resource's placeholder with 42.
        this.titleText.setText(getString(R.string.title_protocol_number_with_params,
                protocol.getId()));
    }

    private int getProtocolIdFromArgs() {
        Bundle args = getArguments();
        // The missing-arguments case yields 0 rather than throwing.
        if (args != null
                && args.containsKey("PROTOCOL_ID")) {
            return args.getInt("PROTOCOL_ID");
        } else {
            return 0;
        }
    }

    private void onDisputeSubjectResultReceive(@Nullable Intent data) {
        // Nothing is applied when there is no data or when the id is missing, which yields the -1
        // default. The name may be null if that extra is absent. For example, an id of 5 with a
        // name becomes DisputeSubject(5, name) and is passed to the presenter.
        if (data == null) {
            return;
        }

        int disputeSubjectId = data.getIntExtra(
                "DISPUTE_SUBJECT_ID", -1);
        String disputeSubjectName = data.getStringExtra(
                "DISPUTE_SUBJECT_NAME");

        if (disputeSubjectId == -1) {
            return;
        }

        DisputeSubject disputeSubject = new DisputeSubject(
                disputeSubjectId, disputeSubjectName);
        presenter.setDisputeSubject(disputeSubject);
    }

    private void downloadProtocolExample(String exampleUrl) {
        // The file name is resolved now and captured, together with the URL, by the permission
        // callback.
        String fileName = getString(R.string.example_file_name);
        PermissionsUtils.requestWriteStoragePermission(this,
                new PermissionChecker.PermissionGrantedListener() {

                    @Override
                    public void onPermissionGranted() {
                        DownloaderUtils.downloadPDF(exampleUrl, fileName);
                    }
                });
    }

    private void restoreDataForAnalyticsUtils(Bundle savedInstanceState) {
        // savedInstanceState is null on the first creation and is passed on unchanged.
        analyticsUtils.restoreDataFromSavedInstanceState(savedInstanceState);
    }

}
