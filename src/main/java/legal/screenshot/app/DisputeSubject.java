package legal.screenshot.app;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DisputeSubject extends
        GeneratedMessageLite<DisputeSubject, DisputeSubject.Builder> implements
        DisputeSubjectOrBuilder {
    private DisputeSubject() {
        subjectName_ = "";
    }

    public static final int SUBJECTID_FIELD_NUMBER = 1;
    private int subjectId_;

    @Override
    public int getSubjectId() {
        return subjectId_;
    }

    private void setSubjectId(int value) {

        subjectId_ = value;
    }

    private void clearSubjectId() {

        subjectId_ = 0;
    }

    public static final int SUBJECTNAME_FIELD_NUMBER = 2;
    private String subjectName_;

    @Override
    public String getSubjectName() {
        return subjectName_;
    }

    @Override
    public ByteString getSubjectNameBytes() {
        return ByteString.copyFromUtf8(subjectName_);
    }

    private void setSubjectName(
            String value) {
        value.getClass();

        subjectName_ = value;
    }

    private void clearSubjectName() {

        subjectName_ = getDefaultInstance().getSubjectName();
    }

    /**
     * <code>string subjectName = 2;</code>
     */
    private void setSubjectNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        subjectName_ = value.toStringUtf8();

    }

    public static DisputeSubject parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DisputeSubject parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DisputeSubject parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DisputeSubject parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DisputeSubject parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DisputeSubject parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DisputeSubject parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DisputeSubject parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DisputeSubject parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DisputeSubject parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DisputeSubject parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DisputeSubject parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DisputeSubject prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DisputeSubject, Builder> implements
            DisputeSubjectOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getSubjectId() {
            return instance.getSubjectId();
        }

        public Builder setSubjectId(int value) {
            copyOnWrite();
            instance.setSubjectId(value);
            return this;
        }

        public Builder clearSubjectId() {
            copyOnWrite();
            instance.clearSubjectId();
            return this;
        }

        @Override
        public String getSubjectName() {
            return instance.getSubjectName();
        }

        @Override
        public ByteString getSubjectNameBytes() {
            return instance.getSubjectNameBytes();
        }

        public Builder setSubjectName(
                String value) {
            copyOnWrite();
            instance.setSubjectName(value);
            return this;
        }

        public Builder clearSubjectName() {
            copyOnWrite();
            instance.clearSubjectName();
            return this;
        }

        /**
         * <code>string subjectName = 2;</code>
         */
        public Builder setSubjectNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSubjectNameBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DisputeSubject();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "subjectId_",
                        "subjectName_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004" +
                                "\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DisputeSubject> parser = PARSER;
                if (parser == null) {
                    synchronized (DisputeSubject.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DisputeSubject>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final DisputeSubject DEFAULT_INSTANCE;

    static {
        DisputeSubject defaultInstance = new DisputeSubject();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DisputeSubject.class, defaultInstance);
    }

    public static DisputeSubject getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DisputeSubject> PARSER;

    public static Parser<DisputeSubject> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
