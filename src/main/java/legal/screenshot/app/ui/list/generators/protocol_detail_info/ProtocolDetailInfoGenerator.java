/*
 * Builds the mixed item list for a protocol's detail screen. A header and an image block always
 * come first. What follows depends on the protocol status: either an input form with payment info,
 * a pay button and an example link, or download and share buttons. Every input field is validated
 * while it is built, but its error text is attached only when the caller asks for errors. This
 * lets the same data be rendered quietly first and then again with messages. Labels and error
 * texts are resolved from string resources through ResourcesUtils at build time.
 */
package legal.screenshot.app.ui.list.generators.protocol_detail_info;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import legal.screenshot.app.R;
import legal.screenshot.app.data.constants.entities.ProtocolStatus;
import legal.screenshot.app.data.entities.DisputeSubject;
import legal.screenshot.app.data.entities.Price;
import legal.screenshot.app.data.entities.Protocol;
import legal.screenshot.app.data.entities.ProtocolAppInfo;
import legal.screenshot.app.data.entities.ProtocolUserInfo;
import legal.screenshot.app.ui.entities.protocol_detail_info.Button;
import legal.screenshot.app.ui.entities.protocol_detail_info.InputField;
import legal.screenshot.app.ui.entities.protocol_detail_info.PaymentInfo;
import legal.screenshot.app.ui.entities.protocol_detail_info.ProtocolDetailInfoHeader;
import legal.screenshot.app.ui.entities.protocol_detail_info.ProtocolExample;
import legal.screenshot.app.ui.entities.protocol_detail_info.ProtocolImages;
import legal.screenshot.app.ui.entities.protocol_detail_info.constants.ButtonId;
import legal.screenshot.app.ui.entities.protocol_detail_info.constants.InputFieldId;
import legal.screenshot.app.utils.resources.ResourcesUtils;
import legal.screenshot.app.utils.validators.Validator;

public class ProtocolDetailInfoGenerator {
    /**
     * Builds the list without error messages, so invalid fields show no text under them and the
     * pay button stays enabled.
     */
    public List<Object> generateList(Protocol protocol) {
        return generateList(protocol, false);
    }

    /**
     * Builds the same list, but every invalid field carries its error text and the pay button is
     * disabled.
     */
    public List<Object> generateListWithErrors(Protocol protocol) {
        return generateList(protocol, true);
    }

    /**
     * Rebuilds only the dispute-subject row, with errors shown and editing on, so one row can be
     * replaced after a pick. A null subject or a null name gives the required-value message.
     */
    public InputField generateDisputeSubjectInputField(DisputeSubject subject) {
        return createDisputeSubjectField(subject, true, true);
    }

    /**
     * Public so the pay button row can be rebuilt alone with a new enabled state.
     */
    public Button createPayUpButton(boolean isEnabled) {
        return new Button(ButtonId.PAY, isEnabled);
    }

    private List<Object> generateList(Protocol protocol, boolean showErrors) {
        List<Object> list = new ArrayList<>();

        // Заголовок с основной информацией
        ProtocolDetailInfoHeader header = createInfoHeader(protocol);
        list.add(header);

        // Добавить блок изображений
        list.add(createProtocolImages(protocol));

        // Statuses other than NOT_CONFIRMED, UNPAID and PAID add nothing after the header and
        // images.
        int status = protocol.getStatus();

        if (status == ProtocolStatus.NOT_CONFIRMED || status == ProtocolStatus.UNPAID) {
            // UNPAID shows the same rows as NOT_CONFIRMED, but every input is read-only.
            boolean isEnabled = status == ProtocolStatus.NOT_CONFIRMED;

            // Предмет спора
            InputField disputeSubjectField = createDisputeSubjectField(protocol.getDisputeSubject(), showErrors, isEnabled);
            list.add(disputeSubjectField);

            // ФИО
            InputField userNameField = createUserNameField(protocol.getUserInfo(), showErrors, isEnabled);
            list.add(userNameField);

            // Номер телефона
            InputField phoneField = createPhoneField(protocol.getUserInfo(), showErrors, isEnabled);
            list.add(phoneField);

            // Имейл
            InputField emailField = createEmailField(protocol.getUserInfo(), showErrors, isEnabled);
            list.add(emailField);

            // Информация об оплате
            PaymentInfo paymentInfo = createPaymentInfo(protocol);
            list.add(paymentInfo);

            // Кнопка "Оплатить" активна, только пока ошибки не показываются
            Button payUpButton = createPayUpButton(showErrors == false);
            list.add(payUpButton);

            // Пример протокола
            ProtocolExample protocolExample = createProtocolExample();
            list.add(protocolExample);
        }

        // A paid protocol gets action buttons instead of the form, since nothing is left to fill
        // in or pay.
        if (status == ProtocolStatus.PAID) {
            // Кнопка скачивания
            Button downloadButton = createDownloadButton();
            list.add(downloadButton);

            // Кнопка поделиться
            Button shareButton = createShareButton();
            list.add(shareButton);
        }

        return list;
    }

    private ProtocolDetailInfoHeader createInfoHeader(Protocol protocol) {
        String commitDate = protocol.getCreationDate();
        // The protocol's image list must be non-null here, because its size is read without a
        // check.
        int imageQuantity = protocol.getImages().size();
        ProtocolAppInfo appInfo = protocol.getAppInfo();

        // Срок хранения показывается только для статуса 2
        String storeBeforeDate = protocol.getStatus() == ProtocolStatus.PAID ? protocol.getStoreBeforeDate() : null;

        return new ProtocolDetailInfoHeader(commitDate, storeBeforeDate, imageQuantity, appInfo);
    }

    private Button createDownloadButton() {
        return new Button(ButtonId.DOWNLOAD);
    }

    private Button createShareButton() {
        return new Button(ButtonId.SHARE);
    }

    private PaymentInfo createPaymentInfo(Protocol protocol) {
        // Информация об оплате
        Price price = protocol.getPrice();
        String payUpDate = protocol.getPaidBeforeDate();
        return new PaymentInfo(price, payUpDate);
    }

    private ProtocolImages createProtocolImages(Protocol protocol) {
        return new ProtocolImages(protocol.getImages(), protocol.getVideo());
    }

    private ProtocolExample createProtocolExample() {
        String url = getString(R.string.protocol_example_link);
        return new ProtocolExample(url);
    }

    private InputField createDisputeSubjectField(DisputeSubject disputeSubject, boolean showErrorMessage,
                                                 boolean isEnabled) {
        String disputeSubjectName = null;
        Integer errorMessageId = null;

        if (disputeSubject != null) {
            disputeSubjectName = disputeSubject.getName();
        }

        // Only a null name counts as missing here. An empty name passes, while the other fields
        // also reject empty text through TextUtils.isEmpty.
        if (disputeSubjectName == null) {
            errorMessageId = R.string.error_required_value;
        }

        return createInputField(InputFieldId.DISPUTE_SUBJECT, R.string.dispute_subject_label, disputeSubjectName, errorMessageId,
                showErrorMessage, isEnabled);
    }

    private InputField createUserNameField(ProtocolUserInfo userInfo, boolean showErrorMessage, boolean isEnabled) {
        String name = null;
        Integer errorMessageId = null;

        if (userInfo != null) {
            name = userInfo.getFullName();
        }

        // A null user info or a null or empty full name gives the required-value error. No format
        // check follows for names.
        if (TextUtils.isEmpty(name)) {
            errorMessageId = R.string.error_required_value;
        }

        return createInputField(InputFieldId.USER_NAME, R.string.user_name_label, name, errorMessageId, showErrorMessage, isEnabled);
    }

    private InputField createPhoneField(ProtocolUserInfo userInfo, boolean showErrorMessage, boolean isEnabled) {
        String phone = null;
        Integer errorMessageId = null;

        if (userInfo != null) {
            phone = userInfo.getPhoneNumber();
        }

        // Each field reports at most one error, and a missing value takes priority. For example,
        // an empty phone gives required value, while a non-empty phone that Validator rejects
        // gives invalid format.
        if (TextUtils.isEmpty(phone)) {
            errorMessageId = R.string.error_required_value;
        } else if (isPhoneValid(phone) == false) {
            errorMessageId = R.string.error_invalid_format;
        }

        return createInputField(InputFieldId.PHONE_NUMBER, R.string.phone_label, phone, errorMessageId, showErrorMessage, isEnabled);
    }

    private InputField createEmailField(ProtocolUserInfo userInfo, boolean showErrorMessage, boolean isEnabled) {
        String email = null;
        Integer errorMessageId = null;

        if (userInfo != null) {
            email = userInfo.getEmail();
        }

        // Email follows the same two-step rule as phone, using Validator's email check for the
        // format step.
        if (TextUtils.isEmpty(email)) {
            errorMessageId = R.string.error_required_value;
        } else if (isEmailValid(email) == false) {
            errorMessageId = R.string.error_invalid_format;
        }

        return createInputField(InputFieldId.EMAIL, R.string.email_label, email, errorMessageId, showErrorMessage, isEnabled);
    }

    private InputField createInputField(int id, int labelTextId, String value,
                                        Integer errorMessageId, boolean showErrorMessage, boolean isEnabled) {
        // The label is always resolved.
        String labelText = getString(labelTextId);
        String errorMessageToShow = null;

        // The error id is computed even when errors are hidden. Its text is resolved only when
        // errors are requested and an error exists, so otherwise the field gets a null error text.
        if (showErrorMessage && errorMessageId != null) {
            errorMessageToShow = getString(errorMessageId);
        }

        return new InputField(id, labelText, value, errorMessageToShow, isEnabled);
    }

    private String getString(int id) {
        return ResourcesUtils.getString(id);
    }

    private boolean isEmailValid(String email) {
        return Validator.isEmailValid(email);
    }

    private boolean isPhoneValid(String phone) {
        return Validator.isPhoneNumberValid(phone);
    }
}
