package legal.screenshot.app;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StatementInfo extends com.google.protobuf.GeneratedMessageLite<StatementInfo, StatementInfo.Builder> implements StatementInfoOrBuilder {
    public static final int APPNAME_FIELD_NUMBER = 10;
    private static final StatementInfo DEFAULT_INSTANCE;
    public static final int DISPUTESUBJECT_FIELD_NUMBER = 7;
    public static final int PAIDBEFORE_FIELD_NUMBER = 2;
    private static volatile Parser<StatementInfo> PARSER = null;
    public static final int PAYMENTSTATUS_FIELD_NUMBER = 6;
    public static final int PAYMENTURL_FIELD_NUMBER = 5;
    public static final int REFRESHPAYMENTURLTOKEN_FIELD_NUMBER = 9;
    public static final int STATEMENTID_FIELD_NUMBER = 1;
    public static final int STATEMENTURL_FIELD_NUMBER = 4;
    public static final int STOREBEFORE_FIELD_NUMBER = 3;
    public static final int TOKEN_FIELD_NUMBER = 11;
    public static final int USERINFO_FIELD_NUMBER = 8;
    private int bitField0_;
    private DisputeSubject disputeSubject_;
    private int paymentStatus_;
    private int statementId_;
    private UserInfo userInfo_;
    private String paidBefore_ = "";
    private String storeBefore_ = "";
    private String statementUrl_ = "";
    private String paymentUrl_ = "";
    private String refreshPaymentUrlToken_ = "";
    private String appName_ = "";
    private String token_ = "";

    public enum PaymentStatus implements Internal.EnumLite {
        Undefined(0),
        Unpaid(1),
        Paid(2),
        UNRECOGNIZED(-1);
        
        public static final int Paid_VALUE = 2;
        public static final int Undefined_VALUE = 0;
        public static final int Unpaid_VALUE = 1;
        private static final Internal.EnumLiteMap<PaymentStatus> internalValueMap;
        private final int value;

        static class PaymentStatusValueMap implements Internal.EnumLiteMap<PaymentStatus> {
            PaymentStatusValueMap() {
            }

            public PaymentStatus findValueByNumber(int input) {
                return PaymentStatus.forNumber(input);
            }
        }

        private static final class PaymentStatusVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE;

            static {
                INSTANCE = new PaymentStatusVerifier();
            }

            private PaymentStatusVerifier() {
            }

            public boolean isInRange(int number) {
                return PaymentStatus.forNumber(number) != null;
            }
        }

        static {
            internalValueMap = new PaymentStatusValueMap();
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static PaymentStatus valueOf(int value) {
            return forNumber(value);
        }

        public static PaymentStatus forNumber(int value) {
            switch (value) {
                case 0:
                    return Undefined;
                case 1:
                    return Unpaid;
                case 2:
                    return Paid;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<PaymentStatus> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return PaymentStatusVerifier.INSTANCE;
        }

        private PaymentStatus(int value) {
            this.value = value;
        }
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<StatementInfo, Builder> implements StatementInfoOrBuilder {
        private Builder() {
            super(StatementInfo.DEFAULT_INSTANCE);
        }

        public int getStatementId() {
            return ((StatementInfo) this.instance).getStatementId();
        }

        public Builder setStatementId(int value) {
            copyOnWrite();
            ((StatementInfo) this.instance).setStatementId(value);
            return this;
        }

        public Builder clearStatementId() {
            copyOnWrite();
            ((StatementInfo) this.instance).clearStatementId();
            return this;
        }

        public String getPaidBefore() {
            return ((StatementInfo) this.instance).getPaidBefore();
        }

        public ByteString getPaidBeforeBytes() {
            return ((StatementInfo) this.instance).getPaidBeforeBytes();
        }

        public Builder setPaidBefore(String value) {
            copyOnWrite();
            ((StatementInfo) this.instance).setPaidBefore(value);
            return this;
        }

        public Builder clearPaidBefore() {
            copyOnWrite();
            ((StatementInfo) this.instance).clearPaidBefore();
            return this;
        }

        public Builder setPaidBeforeBytes(ByteString value) {
            copyOnWrite();
            ((StatementInfo) this.instance).setPaidBeforeBytes(value);
            return this;
        }

        public String getStoreBefore() {
            return ((StatementInfo) this.instance).getStoreBefore();
        }

        public ByteString getStoreBeforeBytes() {
            return ((StatementInfo) this.instance).getStoreBeforeBytes();
        }

        public Builder setStoreBefore(String value) {
            copyOnWrite();
            ((StatementInfo) this.instance).setStoreBefore(value);
            return this;
        }

        public Builder clearStoreBefore() {
            copyOnWrite();
            ((StatementInfo) this.instance).clearStoreBefore();
            return this;
        }

        public Builder setStoreBeforeBytes(ByteString value) {
            copyOnWrite();
            ((StatementInfo) this.instance).setStoreBeforeBytes(value);
            return this;
        }

        public String getStatementUrl() {
            return ((StatementInfo) this.instance).getStatementUrl();
        }

        public ByteString getStatementUrlBytes() {
            return ((StatementInfo) this.instance).getStatementUrlBytes();
        }

        public Builder setStatementUrl(String value) {
            copyOnWrite();
            ((StatementInfo) this.instance).setStatementUrl(value);
            return this;
        }

        public Builder clearStatementUrl() {
            copyOnWrite();
            ((StatementInfo) this.instance).clearStatementUrl();
            return this;
        }

        public Builder setStatementUrlBytes(ByteString value) {
            copyOnWrite();
            ((StatementInfo) this.instance).setStatementUrlBytes(value);
            return this;
        }

        public String getPaymentUrl() {
            return ((StatementInfo) this.instance).getPaymentUrl();
        }

        public ByteString getPaymentUrlBytes() {
            return ((StatementInfo) this.instance).getPaymentUrlBytes();
        }

        public Builder setPaymentUrl(String value) {
            copyOnWrite();
            ((StatementInfo) this.instance).setPaymentUrl(value);
            return this;
        }

        public Builder clearPaymentUrl() {
            copyOnWrite();
            ((StatementInfo) this.instance).clearPaymentUrl();
            return this;
        }

        public Builder setPaymentUrlBytes(ByteString value) {
            copyOnWrite();
            ((StatementInfo) this.instance).setPaymentUrlBytes(value);
            return this;
        }

        public int getPaymentStatusValue() {
            return ((StatementInfo) this.instance).getPaymentStatusValue();
        }

        public Builder setPaymentStatusValue(int value) {
            copyOnWrite();
            ((StatementInfo) this.instance).setPaymentStatusValue(value);
            return this;
        }

        public PaymentStatus getPaymentStatus() {
            return ((StatementInfo) this.instance).getPaymentStatus();
        }

        public Builder setPaymentStatus(PaymentStatus value) {
            copyOnWrite();
            ((StatementInfo) this.instance).setPaymentStatus(value);
            return this;
        }

        public Builder clearPaymentStatus() {
            copyOnWrite();
            ((StatementInfo) this.instance).clearPaymentStatus();
            return this;
        }

        public boolean hasDisputeSubject() {
            return ((StatementInfo) this.instance).hasDisputeSubject();
        }

        public DisputeSubject getDisputeSubject() {
            return ((StatementInfo) this.instance).getDisputeSubject();
        }

        public Builder setDisputeSubject(DisputeSubject value) {
            copyOnWrite();
            ((StatementInfo) this.instance).setDisputeSubject(value);
            return this;
        }

        public Builder setDisputeSubject(DisputeSubject.Builder builderForValue) {
            copyOnWrite();
            ((StatementInfo) this.instance).setDisputeSubject((DisputeSubject) builderForValue.build());
            return this;
        }

        public Builder mergeDisputeSubject(DisputeSubject value) {
            copyOnWrite();
            ((StatementInfo) this.instance).mergeDisputeSubject(value);
            return this;
        }

        public Builder clearDisputeSubject() {
            copyOnWrite();
            ((StatementInfo) this.instance).clearDisputeSubject();
            return this;
        }

        public boolean hasUserInfo() {
            return ((StatementInfo) this.instance).hasUserInfo();
        }

        public UserInfo getUserInfo() {
            return ((StatementInfo) this.instance).getUserInfo();
        }

        public Builder setUserInfo(UserInfo value) {
            copyOnWrite();
            ((StatementInfo) this.instance).setUserInfo(value);
            return this;
        }

        public Builder setUserInfo(UserInfo.Builder builderForValue) {
            copyOnWrite();
            ((StatementInfo) this.instance).setUserInfo((UserInfo) builderForValue.build());
            return this;
        }

        public Builder mergeUserInfo(UserInfo value) {
            copyOnWrite();
            ((StatementInfo) this.instance).mergeUserInfo(value);
            return this;
        }

        public Builder clearUserInfo() {
            copyOnWrite();
            ((StatementInfo) this.instance).clearUserInfo();
            return this;
        }

        public String getRefreshPaymentUrlToken() {
            return ((StatementInfo) this.instance).getRefreshPaymentUrlToken();
        }

        public ByteString getRefreshPaymentUrlTokenBytes() {
            return ((StatementInfo) this.instance).getRefreshPaymentUrlTokenBytes();
        }

        public Builder setRefreshPaymentUrlToken(String value) {
            copyOnWrite();
            ((StatementInfo) this.instance).setRefreshPaymentUrlToken(value);
            return this;
        }

        public Builder clearRefreshPaymentUrlToken() {
            copyOnWrite();
            ((StatementInfo) this.instance).clearRefreshPaymentUrlToken();
            return this;
        }

        public Builder setRefreshPaymentUrlTokenBytes(ByteString value) {
            copyOnWrite();
            ((StatementInfo) this.instance).setRefreshPaymentUrlTokenBytes(value);
            return this;
        }

        public String getAppName() {
            return ((StatementInfo) this.instance).getAppName();
        }

        public ByteString getAppNameBytes() {
            return ((StatementInfo) this.instance).getAppNameBytes();
        }

        public Builder setAppName(String value) {
            copyOnWrite();
            ((StatementInfo) this.instance).setAppName(value);
            return this;
        }

        public Builder clearAppName() {
            copyOnWrite();
            ((StatementInfo) this.instance).clearAppName();
            return this;
        }

        public Builder setAppNameBytes(ByteString value) {
            copyOnWrite();
            ((StatementInfo) this.instance).setAppNameBytes(value);
            return this;
        }

        public String getToken() {
            return ((StatementInfo) this.instance).getToken();
        }

        public ByteString getTokenBytes() {
            return ((StatementInfo) this.instance).getTokenBytes();
        }

        public Builder setToken(String value) {
            copyOnWrite();
            ((StatementInfo) this.instance).setToken(value);
            return this;
        }

        public Builder clearToken() {
            copyOnWrite();
            ((StatementInfo) this.instance).clearToken();
            return this;
        }

        public Builder setTokenBytes(ByteString value) {
            copyOnWrite();
            ((StatementInfo) this.instance).setTokenBytes(value);
            return this;
        }
    }

    private StatementInfo() {
    }

    public int getStatementId() {
        return this.statementId_;
    }

    private void setStatementId(int value) {
        this.statementId_ = value;
    }

    private void clearStatementId() {
        this.statementId_ = 0;
    }

    public String getPaidBefore() {
        return this.paidBefore_;
    }

    public ByteString getPaidBeforeBytes() {
        return ByteString.copyFromUtf8(this.paidBefore_);
    }

    private void setPaidBefore(String value) {
        if (value != null) {
            this.paidBefore_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearPaidBefore() {
        this.paidBefore_ = getDefaultInstance().getPaidBefore();
    }

    private void setPaidBeforeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.paidBefore_ = value.toStringUtf8();
    }

    public String getStoreBefore() {
        return this.storeBefore_;
    }

    public ByteString getStoreBeforeBytes() {
        return ByteString.copyFromUtf8(this.storeBefore_);
    }

    private void setStoreBefore(String value) {
        if (value != null) {
            this.storeBefore_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearStoreBefore() {
        this.storeBefore_ = getDefaultInstance().getStoreBefore();
    }

    private void setStoreBeforeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.storeBefore_ = value.toStringUtf8();
    }

    public String getStatementUrl() {
        return this.statementUrl_;
    }

    public ByteString getStatementUrlBytes() {
        return ByteString.copyFromUtf8(this.statementUrl_);
    }

    private void setStatementUrl(String value) {
        if (value != null) {
            this.statementUrl_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearStatementUrl() {
        this.statementUrl_ = getDefaultInstance().getStatementUrl();
    }

    private void setStatementUrlBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.statementUrl_ = value.toStringUtf8();
    }

    public String getPaymentUrl() {
        return this.paymentUrl_;
    }

    public ByteString getPaymentUrlBytes() {
        return ByteString.copyFromUtf8(this.paymentUrl_);
    }

    private void setPaymentUrl(String value) {
        if (value != null) {
            this.paymentUrl_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearPaymentUrl() {
        this.paymentUrl_ = getDefaultInstance().getPaymentUrl();
    }

    private void setPaymentUrlBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.paymentUrl_ = value.toStringUtf8();
    }

    public int getPaymentStatusValue() {
        return this.paymentStatus_;
    }

    public PaymentStatus getPaymentStatus() {
        PaymentStatus result = PaymentStatus.forNumber(this.paymentStatus_);
        if (result == null) {
            return PaymentStatus.UNRECOGNIZED;
        }
        return result;
    }

    private void setPaymentStatusValue(int value) {
        this.paymentStatus_ = value;
    }

    private void setPaymentStatus(PaymentStatus value) {
        this.paymentStatus_ = value.getNumber();
    }

    private void clearPaymentStatus() {
        this.paymentStatus_ = 0;
    }

    public boolean hasDisputeSubject() {
        return (this.bitField0_ & 1) != 0;
    }

    public DisputeSubject getDisputeSubject() {
        return this.disputeSubject_ == null ? DisputeSubject.getDefaultInstance() : this.disputeSubject_;
    }

    private void setDisputeSubject(DisputeSubject value) {
        if (value != null) {
            this.disputeSubject_ = value;
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeDisputeSubject(DisputeSubject value) {
        if (value != null) {
            if (this.disputeSubject_ == null || this.disputeSubject_ == DisputeSubject.getDefaultInstance()) {
                this.disputeSubject_ = value;
            } else {
                this.disputeSubject_ = (DisputeSubject) ((com.google.protobuf.GeneratedMessageLite.Builder) DisputeSubject.newBuilder(this.disputeSubject_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    private void clearDisputeSubject() {
        this.disputeSubject_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasUserInfo() {
        return (this.bitField0_ & 2) != 0;
    }

    public UserInfo getUserInfo() {
        return this.userInfo_ == null ? UserInfo.getDefaultInstance() : this.userInfo_;
    }

    private void setUserInfo(UserInfo value) {
        if (value != null) {
            this.userInfo_ = value;
            this.bitField0_ |= 2;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeUserInfo(UserInfo value) {
        if (value != null) {
            if (this.userInfo_ == null || this.userInfo_ == UserInfo.getDefaultInstance()) {
                this.userInfo_ = value;
            } else {
                this.userInfo_ = (UserInfo) ((com.google.protobuf.GeneratedMessageLite.Builder) UserInfo.newBuilder(this.userInfo_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 2;
            return;
        }
        throw new NullPointerException();
    }

    private void clearUserInfo() {
        this.userInfo_ = null;
        this.bitField0_ &= -3;
    }

    public String getRefreshPaymentUrlToken() {
        return this.refreshPaymentUrlToken_;
    }

    public ByteString getRefreshPaymentUrlTokenBytes() {
        return ByteString.copyFromUtf8(this.refreshPaymentUrlToken_);
    }

    private void setRefreshPaymentUrlToken(String value) {
        if (value != null) {
            this.refreshPaymentUrlToken_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearRefreshPaymentUrlToken() {
        this.refreshPaymentUrlToken_ = getDefaultInstance().getRefreshPaymentUrlToken();
    }

    private void setRefreshPaymentUrlTokenBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.refreshPaymentUrlToken_ = value.toStringUtf8();
    }

    public String getAppName() {
        return this.appName_;
    }

    public ByteString getAppNameBytes() {
        return ByteString.copyFromUtf8(this.appName_);
    }

    private void setAppName(String value) {
        if (value != null) {
            this.appName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearAppName() {
        this.appName_ = getDefaultInstance().getAppName();
    }

    private void setAppNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.appName_ = value.toStringUtf8();
    }

    public String getToken() {
        return this.token_;
    }

    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(this.token_);
    }

    private void setToken(String value) {
        if (value != null) {
            this.token_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearToken() {
        this.token_ = getDefaultInstance().getToken();
    }

    private void setTokenBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.token_ = value.toStringUtf8();
    }

    public static StatementInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (StatementInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StatementInfo parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (StatementInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StatementInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (StatementInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StatementInfo parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (StatementInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StatementInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (StatementInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StatementInfo parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (StatementInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StatementInfo parseFrom(InputStream input) throws IOException {
        return (StatementInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StatementInfo parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (StatementInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StatementInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (StatementInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StatementInfo parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (StatementInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StatementInfo parseFrom(CodedInputStream input) throws IOException {
        return (StatementInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StatementInfo parseFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (StatementInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(StatementInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StatementInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\f\u0007\u1009\u0000\b\u1009\u0001\t\u0208\n\u0208\u000b\u0208", new Object[]{"bitField0_", "statementId_", "paidBefore_", "storeBefore_", "statementUrl_", "paymentUrl_", "paymentStatus_", "disputeSubject_", "userInfo_", "refreshPaymentUrlToken_", "appName_", "token_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StatementInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (StatementInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<StatementInfo>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static StatementInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<StatementInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DEFAULT_INSTANCE = new StatementInfo();
        GeneratedMessageLite.registerDefaultInstance(StatementInfo.class, DEFAULT_INSTANCE);
    }
}
