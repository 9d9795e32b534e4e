/*
 * Binds one protocol to a list row inflated from item_protocol. The row shows the source app's
 * icon, loaded by Picasso from a local file, the attachment icon and count, the creation date
 * reformatted from ISO, and the protocol number. The views are looked up once in the constructor
 * and reused on each bind. A tap on the row goes to the ProtocolEventListener with the protocol
 * that was last bound.
 */
package legal.screenshot.app.ui.list.view_holders.protocols;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;

import legal.screenshot.app.R;
import legal.screenshot.app.data.entities.Protocol;
import legal.screenshot.app.data.entities.ProtocolAppInfo;
import legal.screenshot.app.ui.list.view_holders.base.BaseViewHolder;
import legal.screenshot.app.utils.DateUtils;

/**
 * Protocol row of the list: app icon, attachment kind and count, creation date and number.
 */
public class ProtocolViewHolder extends BaseViewHolder {
    private ImageView appIconImage;
    private ImageView attachmentIconImage;
    private TextView attachmentQuantityText;
    private TextView creationDateText;
    private TextView protocolNumberText;

    public ProtocolViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent, R.layout.item_protocol);

        appIconImage = findViewById(R.id.image_app_icon);
        attachmentIconImage = findViewById(R.id.image_attachment_icon);
        attachmentQuantityText = findViewById(R.id.text_attachment_quantity);
        creationDateText = findViewById(R.id.text_protocol_creation_date);
        protocolNumberText = findViewById(R.id.text_protocol_number);
    }

    /**
     * The app info must be non-null, as in the detail header.
     */
    public void bind(final Protocol protocol, final ProtocolEventListener eventListener) {
        setAppIcon(protocol.getAppInfo());
        setAttachments(protocol);

        String creationDate = DateUtils.convertDateString(protocol.getCreationDate(),
                DateUtils.DateFormats.ISO_FORMAT,
                DateUtils.DateFormats.DD_MM_YYYY_IN_TIME);
        creationDateText.setText(creationDate);

        // The number shown is the protocol id, inserted into the localized format string.
        protocolNumberText.setText(getContext().getString(R.string.title_protocol_number_with_params,
                protocol.getId()));

        // A new listener is set on every bind and replaces the previous one, so a recycled row
        // reports its current protocol.
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eventListener.onProtocolClick(protocol);
            }
        });
    }

    /**
     * The count is that of the detail screen's pages: the images plus the video, if any. A video
     * protocol shows the video icon.
     */
    private void setAttachments(Protocol protocol) {
        boolean hasVideo = protocol.getVideo() != null;
        // For example, three images and a video give 4 with the video icon, while three images
        // without a video give 3 with the attachment icon.
        int quantity = protocol.getImages().size() + (hasVideo ? 1 : 0);

        attachmentIconImage.setImageResource(hasVideo ? R.drawable.ic_video : R.drawable.ic_attachment);
        attachmentQuantityText.setText(String.valueOf(quantity));
    }

    private void setAppIcon(ProtocolAppInfo appInfo) {
        File file = null;
        String iconLocalPath = appInfo.getIconLocalPath();

        // A null or empty path leaves file null instead of creating a File with an empty name.
        if (TextUtils.isEmpty(iconLocalPath) == false) {
            file = new File(iconLocalPath);
        }

        // A null file makes Picasso show the placeholder.
        Picasso.get().load(file).placeholder(R.drawable.ic_unknown_app).into(appIconImage);
    }

    public interface ProtocolEventListener {
        void onProtocolClick(Protocol protocol);
    }
}
