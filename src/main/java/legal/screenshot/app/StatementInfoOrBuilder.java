package legal.screenshot.app;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder. Unset string fields read as empty, the
 * statementId reads as 0, and paymentStatus falls back to UNRECOGNIZED for numbers the enum does
 * not know, while getPaymentStatusValue keeps the raw number.
 */
public interface StatementInfoOrBuilder
        extends MessageLiteOrBuilder {

    /**
     * @return The statementId.
     */
    int getStatementId();

    /**
     * @return Whether the userInfo field is set.
     */
    boolean hasUserInfo();

    /**
     * @return The userInfo.
     */
    UserInfo getUserInfo();

    /**
     * <pre>
     * 争议的主题
     * </pre>
     *
     * @return Whether the disputeSubject field is set.
     */
    boolean hasDisputeSubject();

    /**
     * <pre>
     * 争议的主题
     * </pre>
     *
     * @return The disputeSubject.
     */
    DisputeSubject getDisputeSubject();

    /**
     * @return The appName.
     */
    String getAppName();

    /**
     * @return The bytes for appName.
     */
    ByteString
    getAppNameBytes();

    /**
     * @return The storeBefore.
     */
    String getStoreBefore();

    /**
     * @return The bytes for storeBefore.
     */
    ByteString
    getStoreBeforeBytes();

    /**
     * @return The paidBefore.
     */
    String getPaidBefore();

    /**
     * @return The bytes for paidBefore.
     */
    ByteString
    getPaidBeforeBytes();

    /**
     * @return The statementUrl.
     */
    String getStatementUrl();

    /**
     * @return The bytes for statementUrl.
     */
    ByteString
    getStatementUrlBytes();

    /**
     * @return The refreshPaymentUrlToken.
     */
    String getRefreshPaymentUrlToken();

    /**
     * @return The bytes for refreshPaymentUrlToken.
     */
    ByteString
    getRefreshPaymentUrlTokenBytes();

    /**
     * @return The paymentUrl.
     */
    String getPaymentUrl();

    /**
     * @return The bytes for paymentUrl.
     */
    ByteString
    getPaymentUrlBytes();

    /**
     * @return The enum numeric value on the wire for paymentStatus.
     */
    int getPaymentStatusValue();

    /**
     * @return The paymentStatus.
     */
    StatementInfo.PaymentStatus getPaymentStatus();

    /**
     * @return The token.
     */
    String getToken();

    /**
     * @return The bytes for token.
     */
    ByteString
    getTokenBytes();
}
