/*
 * Shows a bottom sheet where the user picks one of three capture methods (photo, video or
 * screenshot) and passes the choice to the parent fragment. The parent is found once in onCreate,
 * the layout is inflated in onCreateView, and onViewCreated looks up the buttons and wires their
 * clicks. Each method button logs an analytics event, dismisses the sheet and then calls the
 * matching listener method; the close button only dismisses.
 */
package legal.screenshot.app.ui.fragment.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import legal.screenshot.app.R;
import legal.screenshot.app.analytics.constants.param_values.ImageCaptureMethodParamValue;
import legal.screenshot.app.analytics.screens.image_capture_method.ImageCaptureMethodAnalytics;

public class ImageCaptureMethodBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * Parent fragment cast to the callback interface in onCreate, before any view exists, so the
     * click handlers can count on it being set.
     */
    private ImageCaptureMethodListener listener;
    private View closeButton;
    private View selectTakePhotoMethodButton;
    private View selectRecordVideoMethodButton;
    private View selectMakeScreenshotMethodButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment parentFragment = getParentFragment();
        // The sheet must be shown from the child fragment manager of a fragment that implements
        // the listener. When shown from an activity's manager, getParentFragment is null and this
        // check fails too, so creation throws at once rather than on a later click.
        if (!(parentFragment instanceof ImageCaptureMethodListener)) {
            throw new RuntimeException("Parent fragment must implement ImageCaptureMethodSelectionListener");
        }
        listener = (ImageCaptureMethodListener) parentFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog framework adds the returned view itself.
        return inflater.inflate(R.layout.bottom_sheet_image_capture_method_selection, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before bindViews, which dereferences the button fields that initViews
        // fills.
        initViews(view);
        bindViews();
    }

    private void initViews(View view) {
        closeButton = view.findViewById(R.id.button_close);
        selectTakePhotoMethodButton = view.findViewById(R.id.button_take_photo);
        selectRecordVideoMethodButton = view.findViewById(R.id.button_record_video);
        selectMakeScreenshotMethodButton = view.findViewById(R.id.button_make_screenshot);
    }

    private void bindViews() {
        // Close only dismisses the sheet: it logs no analytics event and calls no listener method.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        selectTakePhotoMethodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same order holds for all three method buttons: log the choice, dismiss the
                // sheet, then notify the parent, so the parent reacts once the sheet is already
                // closing.
                sendSelectImageCaptureMethodAnalyticsEvent(ImageCaptureMethodParamValue.MAKE_PHOTO);
                dismiss();
                listener.onTakePhotoMethodSelected();
            }
        });
        selectRecordVideoMethodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSelectImageCaptureMethodAnalyticsEvent(ImageCaptureMethodParamValue.MAKE_VIDEO);
                dismiss();
                listener.onRecordVideoMethodSelected();
            }
        });
        selectMakeScreenshotMethodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSelectImageCaptureMethodAnalyticsEvent(ImageCaptureMethodParamValue.MAKE_SCREENSHOT);
                dismiss();
                listener.onMakeScreenshotMethodSelected();
            }
        });
    }

    /**
     * Single point through which all three method buttons report the selected method to analytics.
     */
    private void sendSelectImageCaptureMethodAnalyticsEvent(ImageCaptureMethodParamValue imageCaptureMethod) {
        ImageCaptureMethodAnalytics.selectImageCaptureMethod(imageCaptureMethod);
    }

    /**
     * Implemented by the parent fragment; each tap on a method button calls exactly one of these.
     */
    public interface ImageCaptureMethodListener {
        void onTakePhotoMethodSelected();

        void onRecordVideoMethodSelected();

        void onMakeScreenshotMethodSelected();
    }
}
