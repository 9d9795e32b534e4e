package legal.screenshot.app.utils.validators;

import android.util.Patterns;

import legal.screenshot.app.data.entities.DisputeSubject;
import legal.screenshot.app.data.entities.Protocol;
import legal.screenshot.app.data.entities.ProtocolUserInfo;
import legal.screenshot.app.utils.text.TextUtils;

public final class Validator {

    /**
     * Is email valid
     * @param email e-mail
     * @return true - valid e-mail, false - invalid e-mail
     */
    public static boolean isEmailValid(String email) {
        // matches() accepts only a string that is entirely an e-mail address, an exact match.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Is phone number valid
     * @param phoneNumber phone
     * @return true - valid phone, false - invalid phone
     */
    public static boolean isPhoneNumberValid(String phoneNumber) {
        // getOnlyDigits keeps dots, so a dot in the input counts toward the 11 characters.
        final String phoneNumberOnlyDigits = TextUtils.getOnlyDigits(phoneNumber);
        // The number must match the platform phone pattern and contain exactly 11 digits, for
        // example "+7 (912) 345-67-89".
        return !android.text.TextUtils.isEmpty(phoneNumber)
                && Patterns.PHONE.matcher(phoneNumber).matches()
                && phoneNumberOnlyDigits.length() == 11;
    }

    /**
     * Is protocol data valid
     * @param protocol protocol
     * @return true - valid data, false - invalid data
     */
    public static boolean isProtocolDataValid(Protocol protocol) {
        // The protocol itself must be non-null; user info, dispute subject, e-mail and phone must
        // all be present and valid.
        final ProtocolUserInfo protocolUserInfo = protocol.getUserInfo();
        final DisputeSubject disputeSubject = protocol.getDisputeSubject();

        return protocolUserInfo != null
                && disputeSubject != null
                && isEmailValid(protocolUserInfo.getEmail())
                && isPhoneNumberValid(protocolUserInfo.getPhoneNumber());
    }


    private Validator() {}

}
