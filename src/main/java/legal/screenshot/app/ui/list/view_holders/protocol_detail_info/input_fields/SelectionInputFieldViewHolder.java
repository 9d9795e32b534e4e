/*
 * Read-only selection field row that reuses the input field layout logic. Text is never typed in;
 * instead a blocking view over the field reports a selection click with the field id. After the
 * base bind, editing is forced off, the chevron is moved up when an error is shown, and the click
 * handlers are attached or cleared according to the entity's enabled flag.
 */
package legal.screenshot.app.ui.list.view_holders.protocol_detail_info.input_fields;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import legal.screenshot.app.R;
import legal.screenshot.app.ui.entities.protocol_detail_info.InputField;
import legal.screenshot.app.utils.resources.ResourcesUtils;

public class SelectionInputFieldViewHolder extends InputFieldViewHolder {
    /**
     * The value is negative, so it pulls the chevron up, by pixels converted from 23.5 dp.
     */
    private static final int ERROR_ICON_TOP_MARGIN_IN_DP = ResourcesUtils.getPxByDp(-23.5f);

    private View chevronImage;
    private View blockingView;

    public SelectionInputFieldViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent, R.layout.item_protocol_detail_info_selector_field);

        chevronImage = findViewById(R.id.chevron_image);
        blockingView = findViewById(R.id.blocking_view);
    }

    public void bind(final InputField inputField, final SelectionInputFieldEventListener eventListener) {
        // The base bind enables editing from isEnabled. The next line overrides that with false,
        // so the enabled flag only decides whether clicks are handled.
        super.bind(inputField, eventListener);

        setEditable(false);
        setError(inputField);
        setListeners(eventListener, inputField);
    }

    @Override
    protected void setInputType(InputField inputField) {

    }

    private void setError(InputField inputField) {
        // This checks only for null, unlike the base error check, which also treats "" as no
        // error.
        boolean isError = inputField.getError() != null;
        int marginTopErrorIcon = isError
                ? ERROR_ICON_TOP_MARGIN_IN_DP : 0;
        ((RelativeLayout.LayoutParams) chevronImage.getLayoutParams()).topMargin = marginTopErrorIcon;
    }

    private void setListeners(final SelectionInputFieldEventListener eventListener, final InputField inputField){
        // A disabled field clears both handlers, so a recycled holder cannot still fire the click
        // of an item bound earlier.
        if (inputField.isEnabled()){
            blockingView.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // On ACTION_UP the handler returns true, so the view's own touch handling
                    // skips that event and the click arrives once, through performClick. Other
                    // events return false and are handled by the view as usual.
                    if (event.getAction() == MotionEvent.ACTION_UP){
                        blockingView.performClick();
                        return true;
                    }else{
                        return false;
                    }
                }
            });
            blockingView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    eventListener.onSelectionFieldClick(inputField.getId());
                }
            });
        }else{
            blockingView.setOnClickListener(null);
            blockingView.setOnTouchListener(null);
        }
    }

    public interface SelectionInputFieldEventListener extends InputFieldEventListener{
        void onSelectionFieldClick(int fieldId);
    }
}
