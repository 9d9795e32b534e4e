/*
 * Binds one clickable button row: the view is marked activated when the bound button is not
 * active, and each click reports the button's id to the listener. Subclasses only choose the
 * layout.
 */
package legal.screenshot.app.ui.list.view_holders.protocol_detail_info.buttons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import legal.screenshot.app.R;
import legal.screenshot.app.ui.entities.protocol_detail_info.Button;
import legal.screenshot.app.ui.list.view_holders.base.BaseViewHolder;

public class ButtonViewHolder extends BaseViewHolder {
    /**
     * The field initializer runs as soon as the BaseViewHolder constructor returns, before the
     * body of this constructor, so the lookup uses the view set up by super.
     */
    private View buttonView = findViewById(R.id.button_view);

    public ButtonViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        super(inflater, parent, layoutId);
    }

    public void bind(final Button button, final ButtonEventListener eventListener) {
        // The flag is inverted on purpose: an inactive button gets activated=true, and the
        // layout's state styling reads it that way.
        buttonView.setActivated(!button.isActive());

        // setOnClickListener replaces the previous listener, so a recycled holder reports only the
        // button bound last.
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventListener.onButtonClick(button.getId());
            }
        });
    }

    public interface ButtonEventListener {
        void onButtonClick(int buttonId);
    }
}
