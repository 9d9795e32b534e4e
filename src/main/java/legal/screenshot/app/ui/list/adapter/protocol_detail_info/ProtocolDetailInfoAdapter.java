/*
 * Drives a detail screen made of typed rows: a header, images, a dispute-subject selector, name,
 * phone and email fields, payment info, a pay button, an example, and download and share buttons.
 * getItemViewType(Object) derives each row's type code from the item's class and, for InputField
 * and Button, from its getId(). That code chooses the holder in onCreateViewHolder and the casts
 * in onBindViewHolder. setInputField and setButton pass an item to the base class together with
 * its code, and getTypeSequence supplies the order of the codes.
 */
package legal.screenshot.app.ui.list.adapter.protocol_detail_info;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import legal.screenshot.app.ui.entities.protocol_detail_info.Button;
import legal.screenshot.app.ui.entities.protocol_detail_info.InputField;
import legal.screenshot.app.ui.entities.protocol_detail_info.PaymentInfo;
import legal.screenshot.app.ui.entities.protocol_detail_info.ProtocolDetailInfoHeader;
import legal.screenshot.app.ui.entities.protocol_detail_info.ProtocolExample;
import legal.screenshot.app.ui.entities.protocol_detail_info.ProtocolImages;
import legal.screenshot.app.ui.entities.protocol_detail_info.constants.ButtonId;
import legal.screenshot.app.ui.entities.protocol_detail_info.constants.InputFieldId;
import legal.screenshot.app.ui.list.adapter.base.BaseSequenceAdapter;
import legal.screenshot.app.ui.list.view_holders.base.BaseViewHolder;
import legal.screenshot.app.ui.list.view_holders.protocol_detail_info.DetailInfoHeaderViewHolder;
import legal.screenshot.app.ui.list.view_holders.protocol_detail_info.PaymentInfoViewHolder;
import legal.screenshot.app.ui.list.view_holders.protocol_detail_info.ProtocolExampleViewHolder;
import legal.screenshot.app.ui.list.view_holders.protocol_detail_info.ProtocolImagesViewHolder;
import legal.screenshot.app.ui.list.view_holders.protocol_detail_info.buttons.ButtonViewHolder;
import legal.screenshot.app.ui.list.view_holders.protocol_detail_info.buttons.DownloadButtonViewHolder;
import legal.screenshot.app.ui.list.view_holders.protocol_detail_info.buttons.PayUpButtonViewHolder;
import legal.screenshot.app.ui.list.view_holders.protocol_detail_info.buttons.ShareButtonViewHolder;
import legal.screenshot.app.ui.list.view_holders.protocol_detail_info.input_fields.InputFieldViewHolder;
import legal.screenshot.app.ui.list.view_holders.protocol_detail_info.input_fields.PhoneInputFieldViewHolder;
import legal.screenshot.app.ui.list.view_holders.protocol_detail_info.input_fields.SelectionInputFieldViewHolder;
import legal.screenshot.app.ui.utils.media.PlayerExtension;

public class ProtocolDetailInfoAdapter extends BaseSequenceAdapter<Object, BaseViewHolder> {
    /**
     * Type codes start at 1 and are all distinct, and -1 is left for items that
     * getItemViewType(Object) cannot place.
     */
    private static final int DETAIL_INFO_HEADER = 1;
    private static final int IMAGES = 2;
    private static final int PAYMENT_INFO = 3;
    private static final int PROTOCOL_EXAMPLE = 4;
    private static final int USER_NAME = 5;
    private static final int PHONE_NUMBER = 6;
    private static final int EMAIL = 7;
    private static final int DISPUTE_SUBJECT = 8;
    private static final int DOWNLOAD_BUTTON = 9;
    private static final int SHARE_BUTTON = 10;
    private static final int PAY_UP_BUTTON = 11;


    /**
     * Unlike the listeners, this is given to ProtocolImagesViewHolder when the holder is
     * constructed. It must therefore be set before the images holder is created, and holders built
     * earlier keep the value this field had at that time.
     */
    private PlayerExtension playerExtension;
    private ProtocolExampleViewHolder.ProtocolExampleEventListener protocolExampleEventListener;
    private InputFieldViewHolder.InputFieldEventListener inputFieldEventListener;
    private SelectionInputFieldViewHolder.SelectionInputFieldEventListener selectionInputFieldEventListener;
    private ButtonViewHolder.ButtonEventListener buttonEventListener;
    private ProtocolImagesViewHolder.ProtocolImagesEventListener protocolImagesEventListener;

    public ProtocolDetailInfoAdapter(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected int[] getTypeSequence() {
        // Returns each of the eleven codes once, in an order unlike their numeric one.
        // DISPUTE_SUBJECT follows IMAGES ahead of the name, phone and email fields, and
        // PAY_UP_BUTTON sits between PAYMENT_INFO and PROTOCOL_EXAMPLE.
        return new int[]{DETAIL_INFO_HEADER, IMAGES, DISPUTE_SUBJECT, USER_NAME, PHONE_NUMBER, EMAIL, PAYMENT_INFO, PAY_UP_BUTTON, PROTOCOL_EXAMPLE, DOWNLOAD_BUTTON, SHARE_BUTTON};
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case DETAIL_INFO_HEADER:
                return new DetailInfoHeaderViewHolder(getInflater(), parent);
            case IMAGES:
                return new ProtocolImagesViewHolder(getInflater(), parent, playerExtension);
            case PAYMENT_INFO:
                return new PaymentInfoViewHolder(getInflater(), parent);
            case PROTOCOL_EXAMPLE:
                return new ProtocolExampleViewHolder(getInflater(), parent);
            // USER_NAME and EMAIL use the same plain InputFieldViewHolder and differ only in the
            // InputField each is bound to.
            case USER_NAME:
            case EMAIL:
                return new InputFieldViewHolder(getInflater(), parent);
            case PHONE_NUMBER:
                // PHONE_NUMBER gets its own holder class here, but it is bound through the
                // InputFieldViewHolder case below. PhoneInputFieldViewHolder must be usable as an
                // InputFieldViewHolder for that cast to succeed.
                return new PhoneInputFieldViewHolder(getInflater(), parent);
            case DISPUTE_SUBJECT:
                return new SelectionInputFieldViewHolder(getInflater(), parent);
            case DOWNLOAD_BUTTON:
                return new DownloadButtonViewHolder(getInflater(), parent);
            case SHARE_BUTTON:
                return new ShareButtonViewHolder(getInflater(), parent);
            case PAY_UP_BUTTON:
                return new PayUpButtonViewHolder(getInflater(), parent);
            default:
                // Also reached when getItemViewType(Object) returned -1, for example for an
                // InputField or Button whose id matches none of the checked constants.
                throw getUnknownViewHolderTypeException();
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Object item = getItem(position);
        switch (holder.getItemViewType()) {
            case DETAIL_INFO_HEADER:
                ((DetailInfoHeaderViewHolder) holder).bind((ProtocolDetailInfoHeader) item);
                break;
            case IMAGES:
                ((ProtocolImagesViewHolder) holder).bind((ProtocolImages) item, protocolImagesEventListener);
                break;
            case PAYMENT_INFO:
                ((PaymentInfoViewHolder) holder).bind((PaymentInfo) item);
                break;
            case PROTOCOL_EXAMPLE:
                ((ProtocolExampleViewHolder) holder).bind((ProtocolExample) item, protocolExampleEventListener);
                break;
            case USER_NAME:
            case PHONE_NUMBER:
            case EMAIL:
                ((InputFieldViewHolder) holder).bind((InputField) item, inputFieldEventListener);
                break;
            // The dispute subject is also an InputField, but it goes to the selection holder with
            // its own listener instead of inputFieldEventListener.
            case DISPUTE_SUBJECT:
                ((SelectionInputFieldViewHolder) holder).bind((InputField) item, selectionInputFieldEventListener);
                break;
            // All three button codes share the ButtonViewHolder cast and a single
            // buttonEventListener.
            case DOWNLOAD_BUTTON:
            case SHARE_BUTTON:
            case PAY_UP_BUTTON:
                ((ButtonViewHolder) holder).bind((Button) item, buttonEventListener);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the private overload, so list positions and items passed to setInputField
        // or setButton are classified by the same rules.
        return getItemViewType(getItem(position));
    }

    public void setInputField(InputField inputField) {
        // The code comes from the field's id. For example, an InputField whose getId() equals
        // InputFieldId.EMAIL is passed on with code 7, and one with an unmatched id is passed on
        // with -1.
        setItem(inputField, getItemViewType(inputField));
    }

    public void setButton(Button button) {
        // For buttons, ButtonId.PAY gives 11, DOWNLOAD gives 9, SHARE gives 10, and any other id
        // gives -1.
        setItem(button, getItemViewType(button));
    }

    public void setProtocolExampleEventListener(ProtocolExampleViewHolder.ProtocolExampleEventListener protocolExampleEventListener) {
        this.protocolExampleEventListener = protocolExampleEventListener;
    }

    /**
     * Listeners are read in onBindViewHolder, so a new one reaches a row only when that row is
     * next bound.
     */
    public void setInputFieldEventListener(InputFieldViewHolder.InputFieldEventListener inputFieldEventListener) {
        this.inputFieldEventListener = inputFieldEventListener;
    }

    public void setSelectionInputFieldEventListener(SelectionInputFieldViewHolder.SelectionInputFieldEventListener selectionInputFieldEventListener) {
        this.selectionInputFieldEventListener = selectionInputFieldEventListener;
    }

    public void setButtonEventListener(ButtonViewHolder.ButtonEventListener buttonEventListener) {
        this.buttonEventListener = buttonEventListener;
    }

    public void setProtocolImagesEventListener(ProtocolImagesViewHolder.ProtocolImagesEventListener protocolImagesEventListener) {
        this.protocolImagesEventListener = protocolImagesEventListener;
    }

    public void setPlayerExtension(PlayerExtension playerExtension) {
        this.playerExtension = playerExtension;
    }

    private int getItemViewType(Object item) {
        if (item instanceof ProtocolDetailInfoHeader) {
            return DETAIL_INFO_HEADER;
        } else if (item instanceof ProtocolImages) {
            return IMAGES;
        } else if (item instanceof PaymentInfo) {
            return PAYMENT_INFO;
        } else if (item instanceof ProtocolExample) {
            return PROTOCOL_EXAMPLE;
        } else if (item instanceof InputField) {
            // Several codes share the InputField and Button classes, so the id picks the row. An
            // id that matches none of the checks falls through to the final -1.
            int id = ((InputField) item).getId();
            if (id == InputFieldId.DISPUTE_SUBJECT)
                return DISPUTE_SUBJECT;
            else if (id == InputFieldId.USER_NAME)
                return USER_NAME;
            else if (id == InputFieldId.PHONE_NUMBER)
                return PHONE_NUMBER;
            else if (id == InputFieldId.EMAIL)
                return EMAIL;
        } else if (item instanceof Button) {
            int id = ((Button) item).getId();
            if (id == ButtonId.PAY)
                return PAY_UP_BUTTON;
            else if (id == ButtonId.DOWNLOAD)
                return DOWNLOAD_BUTTON;
            else if (id == ButtonId.SHARE)
                return SHARE_BUTTON;
        }
        // Reached for unknown classes and for unmatched ids, and onCreateViewHolder throws for
        // this code.
        return -1;
    }
}
