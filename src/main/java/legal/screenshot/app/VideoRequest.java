package legal.screenshot.app;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code VideoRequest}
 */
public  final class VideoRequest extends
        GeneratedMessageLite<VideoRequest,
                VideoRequest.Builder> implements
        VideoRequestOrBuilder {
    private VideoRequest() {
        fileName_ = "";
        image_ = com.google.protobuf.ByteString.EMPTY;
    }

    /**
     * Protobuf type {@code VideoRequest.VideoInfo}
     */
    public  static final class VideoInfo extends
            GeneratedMessageLite<
                    VideoInfo, VideoInfo.Builder> implements
            VideoInfoOrBuilder {
        private VideoInfo() {
            wifiSSID_ = "";
            time_ = "";
        }
        /**
         * <code>double latitude = 1;</code>
         */
        public double getLatitude() {
            return latitude_;
        }
        /**
         * <code>double latitude = 1;</code>
         */
        private void setLatitude(double value) {

            latitude_ = value;
        }
        /**
         * <code>double latitude = 1;</code>
         */
        private void clearLatitude() {

            latitude_ = 0D;
        }

        /**
         * <code>double longitude = 2;</code>
         */
        public double getLongitude() {
            return longitude_;
        }
        /**
         * <code>double longitude = 2;</code>
         */
        private void setLongitude(double value) {

            longitude_ = value;
        }
        /**
         * <code>double longitude = 2;</code>
         */
        private void clearLongitude() {

            longitude_ = 0D;
        }

        /**
         * <code>string wifiSSID = 5;</code>
         */
        public String getWifiSSID() {
            return wifiSSID_;
        }
        /**
         * <code>string wifiSSID = 5;</code>
         */
        public com.google.protobuf.ByteString
        getWifiSSIDBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(wifiSSID_);
        }
        /**
         * <code>string wifiSSID = 5;</code>
         */
        private void setWifiSSID(
                String value) {
            value.getClass();

            wifiSSID_ = value;
        }
        /**
         * <code>string wifiSSID = 5;</code>
         */
        private void clearWifiSSID() {

            wifiSSID_ = getDefaultInstance().getWifiSSID();
        }
        /**
         * <code>string wifiSSID = 5;</code>
         */
        private void setWifiSSIDBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);

            wifiSSID_ = value.toStringUtf8();
        }

        /**
         * <code>string time = 6;</code>
         */
        public String getTime() {
            return time_;
        }
        /**
         * <code>string time = 6;</code>
         */
        public com.google.protobuf.ByteString
        getTimeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(time_);
        }
        /**
         * <code>string time = 6;</code>
         */
        private void setTime(
                String value) {
            value.getClass();

            time_ = value;
        }
        /**
         * <code>string time = 6;</code>
         */
        private void clearTime() {

            time_ = getDefaultInstance().getTime();
        }
        /**
         * <code>string time = 6;</code>
         */
        private void setTimeBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);

            time_ = value.toStringUtf8();
        }

        public static VideoInfo parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static VideoInfo parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static VideoInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static VideoInfo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static VideoInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static VideoInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static VideoInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static VideoInfo parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static VideoInfo parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static VideoInfo parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static VideoInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static VideoInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(VideoInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code VideoRequest.VideoInfo}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        VideoInfo, Builder> implements
                VideoInfoOrBuilder {
            // Construct using legal.screenshot.app.VideoRequest.VideoInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>double latitude = 1;</code>
             */
            public double getLatitude() {
                return instance.getLatitude();
            }
            /**
             * <code>double latitude = 1;</code>
             */
            public Builder setLatitude(double value) {
                copyOnWrite();
                instance.setLatitude(value);
                return this;
            }
            /**
             * <code>double latitude = 1;</code>
             */
            public Builder clearLatitude() {
                copyOnWrite();
                instance.clearLatitude();
                return this;
            }

            /**
             * <code>double longitude = 2;</code>
             */
            public double getLongitude() {
                return instance.getLongitude();
            }
            /**
             * <code>double longitude = 2;</code>
             */
            public Builder setLongitude(double value) {
                copyOnWrite();
                instance.setLongitude(value);
                return this;
            }
            /**
             * <code>double longitude = 2;</code>
             */
            public Builder clearLongitude() {
                copyOnWrite();
                instance.clearLongitude();
                return this;
            }

            /**
             * <code>string wifiSSID = 5;</code>
             */
            public String getWifiSSID() {
                return instance.getWifiSSID();
            }
            /**
             * <code>string wifiSSID = 5;</code>
             */
            public com.google.protobuf.ByteString
            getWifiSSIDBytes() {
                return instance.getWifiSSIDBytes();
            }
            /**
             * <code>string wifiSSID = 5;</code>
             */
            public Builder setWifiSSID(
                    String value) {
                copyOnWrite();
                instance.setWifiSSID(value);
                return this;
            }
            /**
             * <code>string wifiSSID = 5;</code>
             */
            public Builder clearWifiSSID() {
                copyOnWrite();
                instance.clearWifiSSID();
                return this;
            }
            /**
             * <code>string wifiSSID = 5;</code>
             */
            public Builder setWifiSSIDBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setWifiSSIDBytes(value);
                return this;
            }

            /**
             * <code>string time = 6;</code>
             */
            public String getTime() {
                return instance.getTime();
            }
            /**
             * <code>string time = 6;</code>
             */
            public com.google.protobuf.ByteString
            getTimeBytes() {
                return instance.getTimeBytes();
            }
            /**
             * <code>string time = 6;</code>
             */
            public Builder setTime(
                    String value) {
                copyOnWrite();
                instance.setTime(value);
                return this;
            }
            /**
             * <code>string time = 6;</code>
             */
            public Builder clearTime() {
                copyOnWrite();
                instance.clearTime();
                return this;
            }
            /**
             * <code>string time = 6;</code>
             */
            public Builder setTimeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTimeBytes(value);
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
                    return new VideoInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "latitude_",
                            "longitude_",
                            "wifiSSID_",
                            "time_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0006\u0004\u0000\u0000\u0000\u0001\u0000\u0002\u0000\u0005\u0208" +
                                    "\u0006\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<VideoInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (VideoInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<VideoInfo>(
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
        private static final VideoInfo DEFAULT_INSTANCE;
        static {
            VideoInfo defaultInstance = new VideoInfo();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    VideoInfo.class, defaultInstance);
        }

        public static VideoInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<VideoInfo> PARSER;

        public static com.google.protobuf.Parser<VideoInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final int LATITUDE_FIELD_NUMBER = 1;
        private double latitude_;
        public static final int LONGITUDE_FIELD_NUMBER = 2;
        private double longitude_;
        public static final int WIFISSID_FIELD_NUMBER = 5;
        private String wifiSSID_;
        public static final int TIME_FIELD_NUMBER = 6;
        private String time_;
    }
    public interface VideoInfoOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>double latitude = 1;</code>
         */
        double getLatitude();

        /**
         * <code>double longitude = 2;</code>
         */
        double getLongitude();

        /**
         * <code>string wifiSSID = 5;</code>
         */
        String getWifiSSID();
        /**
         * <code>string wifiSSID = 5;</code>
         */
        com.google.protobuf.ByteString
        getWifiSSIDBytes();

        /**
         * <code>string time = 6;</code>
         */
        String getTime();
        /**
         * <code>string time = 6;</code>
         */
        com.google.protobuf.ByteString
        getTimeBytes();
    }

    /**
     * <code>int32 statementId = 1;</code>
     */
    public int getStatementId() {
        return statementId_;
    }
    /**
     * <code>int32 statementId = 1;</code>
     */
    private void setStatementId(int value) {

        statementId_ = value;
    }
    /**
     * <code>int32 statementId = 1;</code>
     */
    private void clearStatementId() {

        statementId_ = 0;
    }

    /**
     * <code>string fileName = 2;</code>
     */
    public String getFileName() {
        return fileName_;
    }
    /**
     * <code>string fileName = 2;</code>
     */
    public com.google.protobuf.ByteString
    getFileNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(fileName_);
    }
    /**
     * <code>string fileName = 2;</code>
     */
    private void setFileName(
            String value) {
        value.getClass();

        fileName_ = value;
    }
    /**
     * <code>string fileName = 2;</code>
     */
    private void clearFileName() {

        fileName_ = getDefaultInstance().getFileName();
    }
    /**
     * <code>string fileName = 2;</code>
     */
    private void setFileNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        fileName_ = value.toStringUtf8();
    }

    /**
     * <code>VideoInfo videoInfo = 3;</code>
     */
    public boolean hasVideoInfo() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>VideoInfo videoInfo = 3;</code>
     */
    public VideoInfo getVideoInfo() {
        VideoInfo result = videoInfo_;
        return result == null ? VideoInfo.getDefaultInstance() : result;
    }
    /**
     * <code>VideoInfo videoInfo = 3;</code>
     */
    private void setVideoInfo(VideoInfo value) {
        value.getClass();
        videoInfo_ = value;
        bitField0_ |= 0x00000001;
    }
    /**
     * <code>VideoInfo videoInfo = 3;</code>
     */
    private void mergeVideoInfo(VideoInfo value) {
        value.getClass();
        if (videoInfo_ != null &&
                videoInfo_ != VideoInfo.getDefaultInstance()) {
            videoInfo_ =
                    VideoInfo.newBuilder(videoInfo_).mergeFrom(value).buildPartial();
        } else {
            videoInfo_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    /**
     * <code>VideoInfo videoInfo = 3;</code>
     */
    private void clearVideoInfo() {  videoInfo_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    /**
     * <code>bytes image = 4;</code>
     */
    public com.google.protobuf.ByteString getImage() {
        return image_;
    }
    /**
     * <code>bytes image = 4;</code>
     */
    private void setImage(com.google.protobuf.ByteString value) {
        value.getClass();

        image_ = value;
    }
    /**
     * <code>bytes image = 4;</code>
     */
    private void clearImage() {

        image_ = getDefaultInstance().getImage();
    }

    public static VideoRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static VideoRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VideoRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static VideoRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VideoRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static VideoRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VideoRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static VideoRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VideoRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VideoRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VideoRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static VideoRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(VideoRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code VideoRequest}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    VideoRequest, Builder> implements
            VideoRequestOrBuilder {
        // Construct using legal.screenshot.app.VideoRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 statementId = 1;</code>
         */
        public int getStatementId() {
            return instance.getStatementId();
        }
        /**
         * <code>int32 statementId = 1;</code>
         */
        public Builder setStatementId(int value) {
            copyOnWrite();
            instance.setStatementId(value);
            return this;
        }
        /**
         * <code>int32 statementId = 1;</code>
         */
        public Builder clearStatementId() {
            copyOnWrite();
            instance.clearStatementId();
            return this;
        }

        /**
         * <code>string fileName = 2;</code>
         */
        public String getFileName() {
            return instance.getFileName();
        }
        /**
         * <code>string fileName = 2;</code>
         */
        public com.google.protobuf.ByteString
        getFileNameBytes() {
            return instance.getFileNameBytes();
        }
        /**
         * <code>string fileName = 2;</code>
         */
        public Builder setFileName(
                String value) {
            copyOnWrite();
            instance.setFileName(value);
            return this;
        }
        /**
         * <code>string fileName = 2;</code>
         */
        public Builder clearFileName() {
            copyOnWrite();
            instance.clearFileName();
            return this;
        }
        /**
         * <code>string fileName = 2;</code>
         */
        public Builder setFileNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFileNameBytes(value);
            return this;
        }

        /**
         * <code>VideoInfo videoInfo = 3;</code>
         */
        public boolean hasVideoInfo() {
            return instance.hasVideoInfo();
        }
        /**
         * <code>VideoInfo videoInfo = 3;</code>
         */
        public VideoInfo getVideoInfo() {
            return instance.getVideoInfo();
        }
        /**
         * <code>VideoInfo videoInfo = 3;</code>
         */
        public Builder setVideoInfo(VideoInfo value) {
            copyOnWrite();
            instance.setVideoInfo(value);
            return this;
        }
        /**
         * <code>VideoInfo videoInfo = 3;</code>
         */
        public Builder setVideoInfo(
                VideoInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setVideoInfo(builderForValue.build());
            return this;
        }
        /**
         * <code>VideoInfo videoInfo = 3;</code>
         */
        public Builder mergeVideoInfo(VideoInfo value) {
            copyOnWrite();
            instance.mergeVideoInfo(value);
            return this;
        }
        /**
         * <code>VideoInfo videoInfo = 3;</code>
         */
        public Builder clearVideoInfo() {
            copyOnWrite();
            instance.clearVideoInfo();
            return this;
        }

        /**
         * <code>bytes image = 4;</code>
         */
        public com.google.protobuf.ByteString getImage() {
            return instance.getImage();
        }
        /**
         * <code>bytes image = 4;</code>
         */
        public Builder setImage(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setImage(value);
            return this;
        }
        /**
         * <code>bytes image = 4;</code>
         */
        public Builder clearImage() {
            copyOnWrite();
            instance.clearImage();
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
                return new VideoRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "statementId_",
                        "fileName_",
                        "videoInfo_",
                        "image_",
                };
                String info =
                        "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0208" +
                                "\u0003\u1009\u0000\u0004\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<VideoRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<VideoRequest>(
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
    private static final VideoRequest DEFAULT_INSTANCE;
    static {
        VideoRequest defaultInstance = new VideoRequest();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                VideoRequest.class, defaultInstance);
    }

    public static VideoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<VideoRequest> PARSER;

    public static com.google.protobuf.Parser<VideoRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private int bitField0_;
    public static final int STATEMENTID_FIELD_NUMBER = 1;
    private int statementId_;
    public static final int FILENAME_FIELD_NUMBER = 2;
    private String fileName_;
    public static final int VIDEOINFO_FIELD_NUMBER = 3;
    private VideoInfo videoInfo_;
    public static final int IMAGE_FIELD_NUMBER = 4;
    private com.google.protobuf.ByteString image_;
}
