package legal.screenshot.app;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Collections;
import java.util.List;

public final class DisputeSubjectsResponse extends
        GeneratedMessageLite<DisputeSubjectsResponse, DisputeSubjectsResponse.Builder> implements
        DisputeSubjectsResponseOrBuilder {
    private DisputeSubjectsResponse() {
        disputeSubjects_ = emptyProtobufList();
    }

    public static final int DISPUTESUBJECTS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<DisputeSubject> disputeSubjects_;

    @Override
    public List<DisputeSubject> getDisputeSubjectsList() {
        return disputeSubjects_;
    }

    public List<? extends DisputeSubjectOrBuilder>
    getDisputeSubjectsOrBuilderList() {
        return disputeSubjects_;
    }

    @Override
    public int getDisputeSubjectsCount() {
        return disputeSubjects_.size();
    }

    @Override
    public DisputeSubject getDisputeSubjects(int index) {
        return disputeSubjects_.get(index);
    }

    public DisputeSubjectOrBuilder getDisputeSubjectsOrBuilder(
            int index) {
        return disputeSubjects_.get(index);
    }

    private void ensureDisputeSubjectsIsMutable() {
        Internal.ProtobufList<DisputeSubject> tmp = disputeSubjects_;
        if (!tmp.isModifiable()) {
            disputeSubjects_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setDisputeSubjects(
            int index, DisputeSubject value) {
        value.getClass();
        ensureDisputeSubjectsIsMutable();
        disputeSubjects_.set(index, value);
    }

    private void addDisputeSubjects(DisputeSubject value) {
        value.getClass();
        ensureDisputeSubjectsIsMutable();
        disputeSubjects_.add(value);
    }

    private void addDisputeSubjects(
            int index, DisputeSubject value) {
        value.getClass();
        ensureDisputeSubjectsIsMutable();
        disputeSubjects_.add(index, value);
    }

    private void addAllDisputeSubjects(
            Iterable<? extends DisputeSubject> values) {
        ensureDisputeSubjectsIsMutable();
        AbstractMessageLite.addAll(
                values, disputeSubjects_);
    }

    private void clearDisputeSubjects() {
        disputeSubjects_ = emptyProtobufList();
    }

    private void removeDisputeSubjects(int index) {
        ensureDisputeSubjectsIsMutable();
        disputeSubjects_.remove(index);
    }

    public static DisputeSubjectsResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DisputeSubjectsResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DisputeSubjectsResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DisputeSubjectsResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DisputeSubjectsResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DisputeSubjectsResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DisputeSubjectsResponse parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DisputeSubjectsResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DisputeSubjectsResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DisputeSubjectsResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DisputeSubjectsResponse parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DisputeSubjectsResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DisputeSubjectsResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DisputeSubjectsResponse, Builder> implements
            DisputeSubjectsResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public List<DisputeSubject> getDisputeSubjectsList() {
            return Collections.unmodifiableList(
                    instance.getDisputeSubjectsList());
        }

        @Override
        public int getDisputeSubjectsCount() {
            return instance.getDisputeSubjectsCount();
        }

        @Override
        public DisputeSubject getDisputeSubjects(int index) {
            return instance.getDisputeSubjects(index);
        }

        public Builder setDisputeSubjects(
                int index, DisputeSubject value) {
            copyOnWrite();
            instance.setDisputeSubjects(index, value);
            return this;
        }

        public Builder setDisputeSubjects(
                int index, DisputeSubject.Builder builderForValue) {
            copyOnWrite();
            instance.setDisputeSubjects(index, builderForValue.build());
            return this;
        }

        public Builder addDisputeSubjects(DisputeSubject value) {
            copyOnWrite();
            instance.addDisputeSubjects(value);
            return this;
        }

        public Builder addDisputeSubjects(
                int index, DisputeSubject value) {
            copyOnWrite();
            instance.addDisputeSubjects(index, value);
            return this;
        }

        public Builder addDisputeSubjects(
                DisputeSubject.Builder builderForValue) {
            copyOnWrite();
            instance.addDisputeSubjects(builderForValue.build());
            return this;
        }

        public Builder addDisputeSubjects(
                int index, DisputeSubject.Builder builderForValue) {
            copyOnWrite();
            instance.addDisputeSubjects(index, builderForValue.build());
            return this;
        }

        public Builder addAllDisputeSubjects(
                Iterable<? extends DisputeSubject> values) {
            copyOnWrite();
            instance.addAllDisputeSubjects(values);
            return this;
        }

        public Builder clearDisputeSubjects() {
            copyOnWrite();
            instance.clearDisputeSubjects();
            return this;
        }

        public Builder removeDisputeSubjects(int index) {
            copyOnWrite();
            instance.removeDisputeSubjects(index);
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
                return new DisputeSubjectsResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "disputeSubjects_",
                        DisputeSubject.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DisputeSubjectsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (DisputeSubjectsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DisputeSubjectsResponse>(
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

    private static final DisputeSubjectsResponse DEFAULT_INSTANCE;

    static {
        DisputeSubjectsResponse defaultInstance = new DisputeSubjectsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DisputeSubjectsResponse.class, defaultInstance);
    }

    public static DisputeSubjectsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DisputeSubjectsResponse> PARSER;

    public static Parser<DisputeSubjectsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
