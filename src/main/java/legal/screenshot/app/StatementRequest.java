package legal.screenshot.app;

public final class StatementRequest extends
    com.google.protobuf.GeneratedMessageLite<
        StatementRequest, StatementRequest.Builder> implements
    StatementRequestOrBuilder {
  private StatementRequest() {
    serial_ = "";
    androidId_ = "";
    androidApi_ = "";
    operatorName_ = "";
    phoneNumber_ = "";
    imei_ = "";
    meid_ = "";
    ip_ = "";
    iOSVersion_ = "";
    deviceUDID_ = "";
  }
  public interface DeviceOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *设备制造商
     * </pre>
     *
     * <code>string manufacturer = 1;</code>
     * @return The manufacturer.
     */
    java.lang.String getManufacturer();
    /**
     * <pre>
     *设备制造商
     * </pre>
     *
     * <code>string manufacturer = 1;</code>
     * @return The bytes for manufacturer.
     */
    com.google.protobuf.ByteString
        getManufacturerBytes();

    /**
     * <pre>
     *设备品牌
     * </pre>
     *
     * <code>string brand = 2;</code>
     * @return The brand.
     */
    java.lang.String getBrand();
    /**
     * <pre>
     *设备品牌
     * </pre>
     *
     * <code>string brand = 2;</code>
     * @return The bytes for brand.
     */
    com.google.protobuf.ByteString
        getBrandBytes();

    /**
     * <pre>
     *设备型号
     * </pre>
     *
     * <code>string model = 3;</code>
     * @return The model.
     */
    java.lang.String getModel();
    /**
     * <pre>
     *设备型号
     * </pre>
     *
     * <code>string model = 3;</code>
     * @return The bytes for model.
     */
    com.google.protobuf.ByteString
        getModelBytes();

    /**
     * <pre>
     *宽屏幕/高屏幕（PX）
     * </pre>
     *
     * <code>int32 screenWidth = 4;</code>
     * @return The screenWidth.
     */
    int getScreenWidth();

    /**
     * <code>int32 screenHeight = 5;</code>
     * @return The screenHeight.
     */
    int getScreenHeight();

    /**
     * <pre>
     *屏幕大小（英寸）
     * </pre>
     *
     * <code>double screenSize = 6;</code>
     * @return The screenSize.
     */
    double getScreenSize();
  }
  /**
   * Protobuf type {@code StatementRequest.Device}
   */
  public  static final class Device extends
      com.google.protobuf.GeneratedMessageLite<
          Device, Device.Builder> implements
      DeviceOrBuilder {
    private Device() {
      manufacturer_ = "";
      brand_ = "";
      model_ = "";
    }
    public static final int MANUFACTURER_FIELD_NUMBER = 1;
    private java.lang.String manufacturer_;
    /**
     * <pre>
     *设备制造商
     * </pre>
     *
     * <code>string manufacturer = 1;</code>
     * @return The manufacturer.
     */
    public java.lang.String getManufacturer() {
      return manufacturer_;
    }
    /**
     * <pre>
     *设备制造商
     * </pre>
     *
     * <code>string manufacturer = 1;</code>
     * @return The bytes for manufacturer.
     */
    public com.google.protobuf.ByteString
        getManufacturerBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(manufacturer_);
    }
    /**
     * <pre>
     *设备制造商
     * </pre>
     *
     * <code>string manufacturer = 1;</code>
     * @param value The manufacturer to set.
     */
    private void setManufacturer(
        java.lang.String value) {
      value.getClass();
    
      manufacturer_ = value;
    }
    /**
     * <pre>
     *设备制造商
     * </pre>
     *
     * <code>string manufacturer = 1;</code>
     */
    private void clearManufacturer() {
      
      manufacturer_ = getDefaultInstance().getManufacturer();
    }
    /**
     * <pre>
     *设备制造商
     * </pre>
     *
     * <code>string manufacturer = 1;</code>
     * @param value The bytes for manufacturer to set.
     */
    private void setManufacturerBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      manufacturer_ = value.toStringUtf8();
      
    }

    public static final int BRAND_FIELD_NUMBER = 2;
    private java.lang.String brand_;
    /**
     * <pre>
     *设备品牌
     * </pre>
     *
     * <code>string brand = 2;</code>
     * @return The brand.
     */
    public java.lang.String getBrand() {
      return brand_;
    }
    /**
     * <pre>
     *设备品牌
     * </pre>
     *
     * <code>string brand = 2;</code>
     * @return The bytes for brand.
     */
    public com.google.protobuf.ByteString
        getBrandBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(brand_);
    }
    /**
     * <pre>
     *设备品牌
     * </pre>
     *
     * <code>string brand = 2;</code>
     * @param value The brand to set.
     */
    private void setBrand(
        java.lang.String value) {
      value.getClass();
    
      brand_ = value;
    }
    /**
     * <pre>
     *设备品牌
     * </pre>
     *
     * <code>string brand = 2;</code>
     */
    private void clearBrand() {
      
      brand_ = getDefaultInstance().getBrand();
    }
    /**
     * <pre>
     *设备品牌
     * </pre>
     *
     * <code>string brand = 2;</code>
     * @param value The bytes for brand to set.
     */
    private void setBrandBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      brand_ = value.toStringUtf8();
      
    }

    public static final int MODEL_FIELD_NUMBER = 3;
    private java.lang.String model_;
    /**
     * <pre>
     *设备型号
     * </pre>
     *
     * <code>string model = 3;</code>
     * @return The model.
     */
    public java.lang.String getModel() {
      return model_;
    }
    /**
     * <pre>
     *设备型号
     * </pre>
     *
     * <code>string model = 3;</code>
     * @return The bytes for model.
     */
    public com.google.protobuf.ByteString
        getModelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(model_);
    }
    /**
     * <pre>
     *设备型号
     * </pre>
     *
     * <code>string model = 3;</code>
     * @param value The model to set.
     */
    private void setModel(
        java.lang.String value) {
      value.getClass();
    
      model_ = value;
    }
    /**
     * <pre>
     *设备型号
     * </pre>
     *
     * <code>string model = 3;</code>
     */
    private void clearModel() {
      
      model_ = getDefaultInstance().getModel();
    }
    /**
     * <pre>
     *设备型号
     * </pre>
     *
     * <code>string model = 3;</code>
     * @param value The bytes for model to set.
     */
    private void setModelBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      model_ = value.toStringUtf8();
      
    }

    public static final int SCREENWIDTH_FIELD_NUMBER = 4;
    private int screenWidth_;
    /**
     * <pre>
     *宽屏幕/高屏幕（PX）
     * </pre>
     *
     * <code>int32 screenWidth = 4;</code>
     * @return The screenWidth.
     */
    @java.lang.Override
    public int getScreenWidth() {
      return screenWidth_;
    }
    /**
     * <pre>
     *宽屏幕/高屏幕（PX）
     * </pre>
     *
     * <code>int32 screenWidth = 4;</code>
     * @param value The screenWidth to set.
     */
    private void setScreenWidth(int value) {
      
      screenWidth_ = value;
    }
    /**
     * <pre>
     *宽屏幕/高屏幕（PX）
     * </pre>
     *
     * <code>int32 screenWidth = 4;</code>
     */
    private void clearScreenWidth() {
      
      screenWidth_ = 0;
    }

    public static final int SCREENHEIGHT_FIELD_NUMBER = 5;
    private int screenHeight_;
    /**
     * <code>int32 screenHeight = 5;</code>
     * @return The screenHeight.
     */
    @java.lang.Override
    public int getScreenHeight() {
      return screenHeight_;
    }
    /**
     * <code>int32 screenHeight = 5;</code>
     * @param value The screenHeight to set.
     */
    private void setScreenHeight(int value) {
      
      screenHeight_ = value;
    }
    /**
     * <code>int32 screenHeight = 5;</code>
     */
    private void clearScreenHeight() {
      
      screenHeight_ = 0;
    }

    public static final int SCREENSIZE_FIELD_NUMBER = 6;
    private double screenSize_;
    /**
     * <pre>
     *屏幕大小（英寸）
     * </pre>
     *
     * <code>double screenSize = 6;</code>
     * @return The screenSize.
     */
    @java.lang.Override
    public double getScreenSize() {
      return screenSize_;
    }
    /**
     * <pre>
     *屏幕大小（英寸）
     * </pre>
     *
     * <code>double screenSize = 6;</code>
     * @param value The screenSize to set.
     */
    private void setScreenSize(double value) {
      
      screenSize_ = value;
    }
    /**
     * <pre>
     *屏幕大小（英寸）
     * </pre>
     *
     * <code>double screenSize = 6;</code>
     */
    private void clearScreenSize() {
      
      screenSize_ = 0D;
    }

    public static legal.screenshot.app.StatementRequest.Device parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static legal.screenshot.app.StatementRequest.Device parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static legal.screenshot.app.StatementRequest.Device parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static legal.screenshot.app.StatementRequest.Device parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static legal.screenshot.app.StatementRequest.Device parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static legal.screenshot.app.StatementRequest.Device parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static legal.screenshot.app.StatementRequest.Device parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static legal.screenshot.app.StatementRequest.Device parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static legal.screenshot.app.StatementRequest.Device parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static legal.screenshot.app.StatementRequest.Device parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static legal.screenshot.app.StatementRequest.Device parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static legal.screenshot.app.StatementRequest.Device parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(legal.screenshot.app.StatementRequest.Device prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code StatementRequest.Device}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          legal.screenshot.app.StatementRequest.Device, Builder> implements
        legal.screenshot.app.StatementRequest.DeviceOrBuilder {
      // Construct using legal.screenshot.app.StatementRequest.Device.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *设备制造商
       * </pre>
       *
       * <code>string manufacturer = 1;</code>
       * @return The manufacturer.
       */
      @java.lang.Override
      public java.lang.String getManufacturer() {
        return instance.getManufacturer();
      }
      /**
       * <pre>
       *设备制造商
       * </pre>
       *
       * <code>string manufacturer = 1;</code>
       * @return The bytes for manufacturer.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getManufacturerBytes() {
        return instance.getManufacturerBytes();
      }
      /**
       * <pre>
       *设备制造商
       * </pre>
       *
       * <code>string manufacturer = 1;</code>
       * @param value The manufacturer to set.
       * @return This builder for chaining.
       */
      public Builder setManufacturer(
          java.lang.String value) {
        copyOnWrite();
        instance.setManufacturer(value);
        return this;
      }
      /**
       * <pre>
       *设备制造商
       * </pre>
       *
       * <code>string manufacturer = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearManufacturer() {
        copyOnWrite();
        instance.clearManufacturer();
        return this;
      }
      /**
       * <pre>
       *设备制造商
       * </pre>
       *
       * <code>string manufacturer = 1;</code>
       * @param value The bytes for manufacturer to set.
       * @return This builder for chaining.
       */
      public Builder setManufacturerBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setManufacturerBytes(value);
        return this;
      }

      /**
       * <pre>
       *设备品牌
       * </pre>
       *
       * <code>string brand = 2;</code>
       * @return The brand.
       */
      @java.lang.Override
      public java.lang.String getBrand() {
        return instance.getBrand();
      }
      /**
       * <pre>
       *设备品牌
       * </pre>
       *
       * <code>string brand = 2;</code>
       * @return The bytes for brand.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getBrandBytes() {
        return instance.getBrandBytes();
      }
      /**
       * <pre>
       *设备品牌
       * </pre>
       *
       * <code>string brand = 2;</code>
       * @param value The brand to set.
       * @return This builder for chaining.
       */
      public Builder setBrand(
          java.lang.String value) {
        copyOnWrite();
        instance.setBrand(value);
        return this;
      }
      /**
       * <pre>
       *设备品牌
       * </pre>
       *
       * <code>string brand = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearBrand() {
        copyOnWrite();
        instance.clearBrand();
        return this;
      }
      /**
       * <pre>
       *设备品牌
       * </pre>
       *
       * <code>string brand = 2;</code>
       * @param value The bytes for brand to set.
       * @return This builder for chaining.
       */
      public Builder setBrandBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBrandBytes(value);
        return this;
      }

      /**
       * <pre>
       *设备型号
       * </pre>
       *
       * <code>string model = 3;</code>
       * @return The model.
       */
      @java.lang.Override
      public java.lang.String getModel() {
        return instance.getModel();
      }
      /**
       * <pre>
       *设备型号
       * </pre>
       *
       * <code>string model = 3;</code>
       * @return The bytes for model.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getModelBytes() {
        return instance.getModelBytes();
      }
      /**
       * <pre>
       *设备型号
       * </pre>
       *
       * <code>string model = 3;</code>
       * @param value The model to set.
       * @return This builder for chaining.
       */
      public Builder setModel(
          java.lang.String value) {
        copyOnWrite();
        instance.setModel(value);
        return this;
      }
      /**
       * <pre>
       *设备型号
       * </pre>
       *
       * <code>string model = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearModel() {
        copyOnWrite();
        instance.clearModel();
        return this;
      }
      /**
       * <pre>
       *设备型号
       * </pre>
       *
       * <code>string model = 3;</code>
       * @param value The bytes for model to set.
       * @return This builder for chaining.
       */
      public Builder setModelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setModelBytes(value);
        return this;
      }

      /**
       * <pre>
       *宽屏幕/高屏幕（PX）
       * </pre>
       *
       * <code>int32 screenWidth = 4;</code>
       * @return The screenWidth.
       */
      @java.lang.Override
      public int getScreenWidth() {
        return instance.getScreenWidth();
      }
      /**
       * <pre>
       *宽屏幕/高屏幕（PX）
       * </pre>
       *
       * <code>int32 screenWidth = 4;</code>
       * @param value The screenWidth to set.
       * @return This builder for chaining.
       */
      public Builder setScreenWidth(int value) {
        copyOnWrite();
        instance.setScreenWidth(value);
        return this;
      }
      /**
       * <pre>
       *宽屏幕/高屏幕（PX）
       * </pre>
       *
       * <code>int32 screenWidth = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearScreenWidth() {
        copyOnWrite();
        instance.clearScreenWidth();
        return this;
      }

      /**
       * <code>int32 screenHeight = 5;</code>
       * @return The screenHeight.
       */
      @java.lang.Override
      public int getScreenHeight() {
        return instance.getScreenHeight();
      }
      /**
       * <code>int32 screenHeight = 5;</code>
       * @param value The screenHeight to set.
       * @return This builder for chaining.
       */
      public Builder setScreenHeight(int value) {
        copyOnWrite();
        instance.setScreenHeight(value);
        return this;
      }
      /**
       * <code>int32 screenHeight = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearScreenHeight() {
        copyOnWrite();
        instance.clearScreenHeight();
        return this;
      }

      /**
       * <pre>
       *屏幕大小（英寸）
       * </pre>
       *
       * <code>double screenSize = 6;</code>
       * @return The screenSize.
       */
      @java.lang.Override
      public double getScreenSize() {
        return instance.getScreenSize();
      }
      /**
       * <pre>
       *屏幕大小（英寸）
       * </pre>
       *
       * <code>double screenSize = 6;</code>
       * @param value The screenSize to set.
       * @return This builder for chaining.
       */
      public Builder setScreenSize(double value) {
        copyOnWrite();
        instance.setScreenSize(value);
        return this;
      }
      /**
       * <pre>
       *屏幕大小（英寸）
       * </pre>
       *
       * <code>double screenSize = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearScreenSize() {
        copyOnWrite();
        instance.clearScreenSize();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new legal.screenshot.app.StatementRequest.Device();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "manufacturer_",
              "brand_",
              "model_",
              "screenWidth_",
              "screenHeight_",
              "screenSize_",
            };
            // Encoded field layout read by the lite runtime schema
            java.lang.String info =
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                "\u0003\u0208\u0004\u0004\u0005\u0004\u0006\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<legal.screenshot.app.StatementRequest.Device> parser = PARSER;
          if (parser == null) {
            synchronized (legal.screenshot.app.StatementRequest.Device.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<legal.screenshot.app.StatementRequest.Device>(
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


    private static final legal.screenshot.app.StatementRequest.Device DEFAULT_INSTANCE;
    static {
      Device defaultInstance = new Device();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Device.class, defaultInstance);
    }

    public static legal.screenshot.app.StatementRequest.Device getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Device> PARSER;

    public static com.google.protobuf.Parser<Device> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface AppInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>string versionNumber = 1;</code>
     * @return The versionNumber.
     */
    java.lang.String getVersionNumber();
    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>string versionNumber = 1;</code>
     * @return The bytes for versionNumber.
     */
    com.google.protobuf.ByteString
        getVersionNumberBytes();

    /**
     * <pre>
     *版本Code
     * </pre>
     *
     * <code>string versionCode = 2;</code>
     * @return The versionCode.
     */
    java.lang.String getVersionCode();
    /**
     * <pre>
     *版本Code
     * </pre>
     *
     * <code>string versionCode = 2;</code>
     * @return The bytes for versionCode.
     */
    com.google.protobuf.ByteString
        getVersionCodeBytes();
  }
  /**
   * Protobuf type {@code StatementRequest.AppInfo}
   */
  public  static final class AppInfo extends
      com.google.protobuf.GeneratedMessageLite<
          AppInfo, AppInfo.Builder> implements
      AppInfoOrBuilder {
    private AppInfo() {
      versionNumber_ = "";
      versionCode_ = "";
    }
    public static final int VERSIONNUMBER_FIELD_NUMBER = 1;
    private java.lang.String versionNumber_;
    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>string versionNumber = 1;</code>
     * @return The versionNumber.
     */
    public java.lang.String getVersionNumber() {
      return versionNumber_;
    }
    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>string versionNumber = 1;</code>
     * @return The bytes for versionNumber.
     */
    public com.google.protobuf.ByteString
        getVersionNumberBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(versionNumber_);
    }
    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>string versionNumber = 1;</code>
     * @param value The versionNumber to set.
     */
    private void setVersionNumber(
        java.lang.String value) {
      value.getClass();
    
      versionNumber_ = value;
    }
    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>string versionNumber = 1;</code>
     */
    private void clearVersionNumber() {
      
      versionNumber_ = getDefaultInstance().getVersionNumber();
    }
    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>string versionNumber = 1;</code>
     * @param value The bytes for versionNumber to set.
     */
    private void setVersionNumberBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      versionNumber_ = value.toStringUtf8();
      
    }

    public static final int VERSIONCODE_FIELD_NUMBER = 2;
    private java.lang.String versionCode_;
    /**
     * <pre>
     *版本Code
     * </pre>
     *
     * <code>string versionCode = 2;</code>
     * @return The versionCode.
     */
    public java.lang.String getVersionCode() {
      return versionCode_;
    }
    /**
     * <pre>
     *版本Code
     * </pre>
     *
     * <code>string versionCode = 2;</code>
     * @return The bytes for versionCode.
     */
    public com.google.protobuf.ByteString
        getVersionCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(versionCode_);
    }
    /**
     * <pre>
     *版本Code
     * </pre>
     *
     * <code>string versionCode = 2;</code>
     * @param value The versionCode to set.
     */
    private void setVersionCode(
        java.lang.String value) {
      value.getClass();
    
      versionCode_ = value;
    }
    /**
     * <pre>
     *版本Code
     * </pre>
     *
     * <code>string versionCode = 2;</code>
     */
    private void clearVersionCode() {
      
      versionCode_ = getDefaultInstance().getVersionCode();
    }
    /**
     * <pre>
     *版本Code
     * </pre>
     *
     * <code>string versionCode = 2;</code>
     * @param value The bytes for versionCode to set.
     */
    private void setVersionCodeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      versionCode_ = value.toStringUtf8();
      
    }

    public static legal.screenshot.app.StatementRequest.AppInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static legal.screenshot.app.StatementRequest.AppInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static legal.screenshot.app.StatementRequest.AppInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static legal.screenshot.app.StatementRequest.AppInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static legal.screenshot.app.StatementRequest.AppInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static legal.screenshot.app.StatementRequest.AppInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static legal.screenshot.app.StatementRequest.AppInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static legal.screenshot.app.StatementRequest.AppInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static legal.screenshot.app.StatementRequest.AppInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static legal.screenshot.app.StatementRequest.AppInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static legal.screenshot.app.StatementRequest.AppInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static legal.screenshot.app.StatementRequest.AppInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(legal.screenshot.app.StatementRequest.AppInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code StatementRequest.AppInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          legal.screenshot.app.StatementRequest.AppInfo, Builder> implements
        legal.screenshot.app.StatementRequest.AppInfoOrBuilder {
      // Construct using legal.screenshot.app.StatementRequest.AppInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *版本号
       * </pre>
       *
       * <code>string versionNumber = 1;</code>
       * @return The versionNumber.
       */
      @java.lang.Override
      public java.lang.String getVersionNumber() {
        return instance.getVersionNumber();
      }
      /**
       * <pre>
       *版本号
       * </pre>
       *
       * <code>string versionNumber = 1;</code>
       * @return The bytes for versionNumber.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getVersionNumberBytes() {
        return instance.getVersionNumberBytes();
      }
      /**
       * <pre>
       *版本号
       * </pre>
       *
       * <code>string versionNumber = 1;</code>
       * @param value The versionNumber to set.
       * @return This builder for chaining.
       */
      public Builder setVersionNumber(
          java.lang.String value) {
        copyOnWrite();
        instance.setVersionNumber(value);
        return this;
      }
      /**
       * <pre>
       *版本号
       * </pre>
       *
       * <code>string versionNumber = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearVersionNumber() {
        copyOnWrite();
        instance.clearVersionNumber();
        return this;
      }
      /**
       * <pre>
       *版本号
       * </pre>
       *
       * <code>string versionNumber = 1;</code>
       * @param value The bytes for versionNumber to set.
       * @return This builder for chaining.
       */
      public Builder setVersionNumberBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVersionNumberBytes(value);
        return this;
      }

      /**
       * <pre>
       *版本Code
       * </pre>
       *
       * <code>string versionCode = 2;</code>
       * @return The versionCode.
       */
      @java.lang.Override
      public java.lang.String getVersionCode() {
        return instance.getVersionCode();
      }
      /**
       * <pre>
       *版本Code
       * </pre>
       *
       * <code>string versionCode = 2;</code>
       * @return The bytes for versionCode.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getVersionCodeBytes() {
        return instance.getVersionCodeBytes();
      }
      /**
       * <pre>
       *版本Code
       * </pre>
       *
       * <code>string versionCode = 2;</code>
       * @param value The versionCode to set.
       * @return This builder for chaining.
       */
      public Builder setVersionCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setVersionCode(value);
        return this;
      }
      /**
       * <pre>
       *版本Code
       * </pre>
       *
       * <code>string versionCode = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearVersionCode() {
        copyOnWrite();
        instance.clearVersionCode();
        return this;
      }
      /**
       * <pre>
       *版本Code
       * </pre>
       *
       * <code>string versionCode = 2;</code>
       * @param value The bytes for versionCode to set.
       * @return This builder for chaining.
       */
      public Builder setVersionCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVersionCodeBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new legal.screenshot.app.StatementRequest.AppInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "versionNumber_",
              "versionCode_",
            };
            // Encoded field layout read by the lite runtime schema
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                "";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<legal.screenshot.app.StatementRequest.AppInfo> parser = PARSER;
          if (parser == null) {
            synchronized (legal.screenshot.app.StatementRequest.AppInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<legal.screenshot.app.StatementRequest.AppInfo>(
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


    private static final legal.screenshot.app.StatementRequest.AppInfo DEFAULT_INSTANCE;
    static {
      AppInfo defaultInstance = new AppInfo();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        AppInfo.class, defaultInstance);
    }

    public static legal.screenshot.app.StatementRequest.AppInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AppInfo> PARSER;

    public static com.google.protobuf.Parser<AppInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  private int bitField0_;
  public static final int DEVICE_FIELD_NUMBER = 1;
  private legal.screenshot.app.StatementRequest.Device device_;
  /**
   * <code>StatementRequest.Device device = 1;</code>
   */
  @java.lang.Override
  public boolean hasDevice() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>StatementRequest.Device device = 1;</code>
   */
  @java.lang.Override
  public legal.screenshot.app.StatementRequest.Device getDevice() {
    legal.screenshot.app.StatementRequest.Device result = device_;
    return result == null ? legal.screenshot.app.StatementRequest.Device.getDefaultInstance() : result;
  }
  /**
   * <code>StatementRequest.Device device = 1;</code>
   */
  private void setDevice(legal.screenshot.app.StatementRequest.Device value) {
    value.getClass();
  device_ = value;
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>StatementRequest.Device device = 1;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeDevice(legal.screenshot.app.StatementRequest.Device value) {
    value.getClass();
  if (device_ != null &&
        device_ != legal.screenshot.app.StatementRequest.Device.getDefaultInstance()) {
      device_ =
        legal.screenshot.app.StatementRequest.Device.newBuilder(device_).mergeFrom(value).buildPartial();
    } else {
      device_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>StatementRequest.Device device = 1;</code>
   */
  private void clearDevice() {  device_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int SERIAL_FIELD_NUMBER = 2;
  private java.lang.String serial_;
  /**
   * <pre>
   *设备唯一标识码
   * </pre>
   *
   * <code>string serial = 2;</code>
   * @return The serial.
   */
  @java.lang.Override
  public java.lang.String getSerial() {
    return serial_;
  }
  /**
   * <pre>
   *设备唯一标识码
   * </pre>
   *
   * <code>string serial = 2;</code>
   * @return The bytes for serial.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSerialBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(serial_);
  }
  /**
   * <pre>
   *设备唯一标识码
   * </pre>
   *
   * <code>string serial = 2;</code>
   * @param value The serial to set.
   */
  private void setSerial(
      java.lang.String value) {
    value.getClass();
  
    serial_ = value;
  }
  /**
   * <pre>
   *设备唯一标识码
   * </pre>
   *
   * <code>string serial = 2;</code>
   */
  private void clearSerial() {
    
    serial_ = getDefaultInstance().getSerial();
  }
  /**
   * <pre>
   *设备唯一标识码
   * </pre>
   *
   * <code>string serial = 2;</code>
   * @param value The bytes for serial to set.
   */
  private void setSerialBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    serial_ = value.toStringUtf8();
    
  }

  public static final int ANDROIDID_FIELD_NUMBER = 3;
  private java.lang.String androidId_;
  /**
   * <pre>
   *AndroidId
   * </pre>
   *
   * <code>string androidId = 3;</code>
   * @return The androidId.
   */
  @java.lang.Override
  public java.lang.String getAndroidId() {
    return androidId_;
  }
  /**
   * <pre>
   *AndroidId
   * </pre>
   *
   * <code>string androidId = 3;</code>
   * @return The bytes for androidId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAndroidIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(androidId_);
  }
  /**
   * <pre>
   *AndroidId
   * </pre>
   *
   * <code>string androidId = 3;</code>
   * @param value The androidId to set.
   */
  private void setAndroidId(
      java.lang.String value) {
    value.getClass();
  
    androidId_ = value;
  }
  /**
   * <pre>
   *AndroidId
   * </pre>
   *
   * <code>string androidId = 3;</code>
   */
  private void clearAndroidId() {
    
    androidId_ = getDefaultInstance().getAndroidId();
  }
  /**
   * <pre>
   *AndroidId
   * </pre>
   *
   * <code>string androidId = 3;</code>
   * @param value The bytes for androidId to set.
   */
  private void setAndroidIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    androidId_ = value.toStringUtf8();
    
  }

  public static final int ANDROIDAPI_FIELD_NUMBER = 4;
  private java.lang.String androidApi_;
  /**
   * <pre>
   *Android系统版本号
   * </pre>
   *
   * <code>string androidApi = 4;</code>
   * @return The androidApi.
   */
  @java.lang.Override
  public java.lang.String getAndroidApi() {
    return androidApi_;
  }
  /**
   * <pre>
   *Android系统版本号
   * </pre>
   *
   * <code>string androidApi = 4;</code>
   * @return The bytes for androidApi.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAndroidApiBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(androidApi_);
  }
  /**
   * <pre>
   *Android系统版本号
   * </pre>
   *
   * <code>string androidApi = 4;</code>
   * @param value The androidApi to set.
   */
  private void setAndroidApi(
      java.lang.String value) {
    value.getClass();
  
    androidApi_ = value;
  }
  /**
   * <pre>
   *Android系统版本号
   * </pre>
   *
   * <code>string androidApi = 4;</code>
   */
  private void clearAndroidApi() {
    
    androidApi_ = getDefaultInstance().getAndroidApi();
  }
  /**
   * <pre>
   *Android系统版本号
   * </pre>
   *
   * <code>string androidApi = 4;</code>
   * @param value The bytes for androidApi to set.
   */
  private void setAndroidApiBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    androidApi_ = value.toStringUtf8();
    
  }

  public static final int OPERATORNAME_FIELD_NUMBER = 5;
  private java.lang.String operatorName_;
  /**
   * <pre>
   *手机运营商
   * </pre>
   *
   * <code>string operatorName = 5;</code>
   * @return The operatorName.
   */
  @java.lang.Override
  public java.lang.String getOperatorName() {
    return operatorName_;
  }
  /**
   * <pre>
   *手机运营商
   * </pre>
   *
   * <code>string operatorName = 5;</code>
   * @return The bytes for operatorName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getOperatorNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(operatorName_);
  }
  /**
   * <pre>
   *手机运营商
   * </pre>
   *
   * <code>string operatorName = 5;</code>
   * @param value The operatorName to set.
   */
  private void setOperatorName(
      java.lang.String value) {
    value.getClass();
  
    operatorName_ = value;
  }
  /**
   * <pre>
   *手机运营商
   * </pre>
   *
   * <code>string operatorName = 5;</code>
   */
  private void clearOperatorName() {
    
    operatorName_ = getDefaultInstance().getOperatorName();
  }
  /**
   * <pre>
   *手机运营商
   * </pre>
   *
   * <code>string operatorName = 5;</code>
   * @param value The bytes for operatorName to set.
   */
  private void setOperatorNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    operatorName_ = value.toStringUtf8();
    
  }

  public static final int PHONENUMBER_FIELD_NUMBER = 6;
  private java.lang.String phoneNumber_;
  /**
   * <pre>
   *SIM 卡绑定手机号
   * </pre>
   *
   * <code>string phoneNumber = 6;</code>
   * @return The phoneNumber.
   */
  @java.lang.Override
  public java.lang.String getPhoneNumber() {
    return phoneNumber_;
  }
  /**
   * <pre>
   *SIM 卡绑定手机号
   * </pre>
   *
   * <code>string phoneNumber = 6;</code>
   * @return The bytes for phoneNumber.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPhoneNumberBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(phoneNumber_);
  }
  /**
   * <pre>
   *SIM 卡绑定手机号
   * </pre>
   *
   * <code>string phoneNumber = 6;</code>
   * @param value The phoneNumber to set.
   */
  private void setPhoneNumber(
      java.lang.String value) {
    value.getClass();
  
    phoneNumber_ = value;
  }
  /**
   * <pre>
   *SIM 卡绑定手机号
   * </pre>
   *
   * <code>string phoneNumber = 6;</code>
   */
  private void clearPhoneNumber() {
    
    phoneNumber_ = getDefaultInstance().getPhoneNumber();
  }
  /**
   * <pre>
   *SIM 卡绑定手机号
   * </pre>
   *
   * <code>string phoneNumber = 6;</code>
   * @param value The bytes for phoneNumber to set.
   */
  private void setPhoneNumberBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    phoneNumber_ = value.toStringUtf8();
    
  }

  public static final int IMEI_FIELD_NUMBER = 7;
  private java.lang.String imei_;
  /**
   * <pre>
   *国际移动设备身份码 15位
   * </pre>
   *
   * <code>string IMEI = 7;</code>
   * @return The imei.
   */
  @java.lang.Override
  public java.lang.String getImei() {
    return imei_;
  }
  /**
   * <pre>
   *国际移动设备身份码 15位
   * </pre>
   *
   * <code>string IMEI = 7;</code>
   * @return The bytes for imei.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getImeiBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(imei_);
  }
  /**
   * <pre>
   *国际移动设备身份码 15位
   * </pre>
   *
   * <code>string IMEI = 7;</code>
   * @param value The imei to set.
   */
  private void setImei(
      java.lang.String value) {
    value.getClass();
  
    imei_ = value;
  }
  /**
   * <pre>
   *国际移动设备身份码 15位
   * </pre>
   *
   * <code>string IMEI = 7;</code>
   */
  private void clearImei() {
    
    imei_ = getDefaultInstance().getImei();
  }
  /**
   * <pre>
   *国际移动设备身份码 15位
   * </pre>
   *
   * <code>string IMEI = 7;</code>
   * @param value The bytes for imei to set.
   */
  private void setImeiBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    imei_ = value.toStringUtf8();
    
  }

  public static final int MEID_FIELD_NUMBER = 8;
  private java.lang.String meid_;
  /**
   * <pre>
   * 唯一标识手机的ID
   * </pre>
   *
   * <code>string MEID = 8;</code>
   * @return The meid.
   */
  @java.lang.Override
  public java.lang.String getMeid() {
    return meid_;
  }
  /**
   * <pre>
   * 唯一标识手机的ID
   * </pre>
   *
   * <code>string MEID = 8;</code>
   * @return The bytes for meid.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMeidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(meid_);
  }
  /**
   * <pre>
   * 唯一标识手机的ID
   * </pre>
   *
   * <code>string MEID = 8;</code>
   * @param value The meid to set.
   */
  private void setMeid(
      java.lang.String value) {
    value.getClass();
  
    meid_ = value;
  }
  /**
   * <pre>
   * 唯一标识手机的ID
   * </pre>
   *
   * <code>string MEID = 8;</code>
   */
  private void clearMeid() {
    
    meid_ = getDefaultInstance().getMeid();
  }
  /**
   * <pre>
   * 唯一标识手机的ID
   * </pre>
   *
   * <code>string MEID = 8;</code>
   * @param value The bytes for meid to set.
   */
  private void setMeidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    meid_ = value.toStringUtf8();
    
  }

  public static final int APP_FIELD_NUMBER = 9;
  private legal.screenshot.app.StatementRequest.AppInfo app_;
  /**
   * <pre>
   *App应用信息
   * </pre>
   *
   * <code>StatementRequest.AppInfo app = 9;</code>
   */
  @java.lang.Override
  public boolean hasApp() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   *App应用信息
   * </pre>
   *
   * <code>StatementRequest.AppInfo app = 9;</code>
   */
  @java.lang.Override
  public legal.screenshot.app.StatementRequest.AppInfo getApp() {
    legal.screenshot.app.StatementRequest.AppInfo result = app_;
    return result == null ? legal.screenshot.app.StatementRequest.AppInfo.getDefaultInstance() : result;
  }
  /**
   * <pre>
   *App应用信息
   * </pre>
   *
   * <code>StatementRequest.AppInfo app = 9;</code>
   */
  private void setApp(legal.screenshot.app.StatementRequest.AppInfo value) {
    value.getClass();
  app_ = value;
    bitField0_ |= 0x00000002;
  }
  /**
   * <pre>
   *App应用信息
   * </pre>
   *
   * <code>StatementRequest.AppInfo app = 9;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeApp(legal.screenshot.app.StatementRequest.AppInfo value) {
    value.getClass();
  if (app_ != null &&
        app_ != legal.screenshot.app.StatementRequest.AppInfo.getDefaultInstance()) {
      app_ =
        legal.screenshot.app.StatementRequest.AppInfo.newBuilder(app_).mergeFrom(value).buildPartial();
    } else {
      app_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <pre>
   *App应用信息
   * </pre>
   *
   * <code>StatementRequest.AppInfo app = 9;</code>
   */
  private void clearApp() {  app_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int IP_FIELD_NUMBER = 10;
  private java.lang.String ip_;
  /**
   * <pre>
   *ip地址
   * </pre>
   *
   * <code>string ip = 10;</code>
   * @return The ip.
   */
  @java.lang.Override
  public java.lang.String getIp() {
    return ip_;
  }
  /**
   * <pre>
   *ip地址
   * </pre>
   *
   * <code>string ip = 10;</code>
   * @return The bytes for ip.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIpBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ip_);
  }
  /**
   * <pre>
   *ip地址
   * </pre>
   *
   * <code>string ip = 10;</code>
   * @param value The ip to set.
   */
  private void setIp(
      java.lang.String value) {
    value.getClass();
  
    ip_ = value;
  }
  /**
   * <pre>
   *ip地址
   * </pre>
   *
   * <code>string ip = 10;</code>
   */
  private void clearIp() {
    
    ip_ = getDefaultInstance().getIp();
  }
  /**
   * <pre>
   *ip地址
   * </pre>
   *
   * <code>string ip = 10;</code>
   * @param value The bytes for ip to set.
   */
  private void setIpBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ip_ = value.toStringUtf8();
    
  }

  public static final int IOSVERSION_FIELD_NUMBER = 11;
  private java.lang.String iOSVersion_;
  /**
   * <pre>
   * IOS版本号
   * </pre>
   *
   * <code>string IOSVersion = 11;</code>
   * @return The iOSVersion.
   */
  @java.lang.Override
  public java.lang.String getIOSVersion() {
    return iOSVersion_;
  }
  /**
   * <pre>
   * IOS版本号
   * </pre>
   *
   * <code>string IOSVersion = 11;</code>
   * @return The bytes for iOSVersion.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIOSVersionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(iOSVersion_);
  }
  /**
   * <pre>
   * IOS版本号
   * </pre>
   *
   * <code>string IOSVersion = 11;</code>
   * @param value The iOSVersion to set.
   */
  private void setIOSVersion(
      java.lang.String value) {
    value.getClass();
  
    iOSVersion_ = value;
  }
  /**
   * <pre>
   * IOS版本号
   * </pre>
   *
   * <code>string IOSVersion = 11;</code>
   */
  private void clearIOSVersion() {
    
    iOSVersion_ = getDefaultInstance().getIOSVersion();
  }
  /**
   * <pre>
   * IOS版本号
   * </pre>
   *
   * <code>string IOSVersion = 11;</code>
   * @param value The bytes for iOSVersion to set.
   */
  private void setIOSVersionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    iOSVersion_ = value.toStringUtf8();
    
  }

  public static final int DEVICEUDID_FIELD_NUMBER = 12;
  private java.lang.String deviceUDID_;
  /**
   * <pre>
   *苹果设备唯一标识符
   * </pre>
   *
   * <code>string deviceUDID = 12;</code>
   * @return The deviceUDID.
   */
  @java.lang.Override
  public java.lang.String getDeviceUDID() {
    return deviceUDID_;
  }
  /**
   * <pre>
   *苹果设备唯一标识符
   * </pre>
   *
   * <code>string deviceUDID = 12;</code>
   * @return The bytes for deviceUDID.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDeviceUDIDBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(deviceUDID_);
  }
  /**
   * <pre>
   *苹果设备唯一标识符
   * </pre>
   *
   * <code>string deviceUDID = 12;</code>
   * @param value The deviceUDID to set.
   */
  private void setDeviceUDID(
      java.lang.String value) {
    value.getClass();
  
    deviceUDID_ = value;
  }
  /**
   * <pre>
   *苹果设备唯一标识符
   * </pre>
   *
   * <code>string deviceUDID = 12;</code>
   */
  private void clearDeviceUDID() {
    
    deviceUDID_ = getDefaultInstance().getDeviceUDID();
  }
  /**
   * <pre>
   *苹果设备唯一标识符
   * </pre>
   *
   * <code>string deviceUDID = 12;</code>
   * @param value The bytes for deviceUDID to set.
   */
  private void setDeviceUDIDBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    deviceUDID_ = value.toStringUtf8();
    
  }

  public static legal.screenshot.app.StatementRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static legal.screenshot.app.StatementRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static legal.screenshot.app.StatementRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static legal.screenshot.app.StatementRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static legal.screenshot.app.StatementRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static legal.screenshot.app.StatementRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static legal.screenshot.app.StatementRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static legal.screenshot.app.StatementRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static legal.screenshot.app.StatementRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static legal.screenshot.app.StatementRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static legal.screenshot.app.StatementRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static legal.screenshot.app.StatementRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(legal.screenshot.app.StatementRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code StatementRequest}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        legal.screenshot.app.StatementRequest, Builder> implements
      legal.screenshot.app.StatementRequestOrBuilder {
    // Construct using legal.screenshot.app.StatementRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>StatementRequest.Device device = 1;</code>
     */
    @java.lang.Override
    public boolean hasDevice() {
      return instance.hasDevice();
    }
    /**
     * <code>StatementRequest.Device device = 1;</code>
     */
    @java.lang.Override
    public legal.screenshot.app.StatementRequest.Device getDevice() {
      return instance.getDevice();
    }
    /**
     * <code>StatementRequest.Device device = 1;</code>
     */
    public Builder setDevice(legal.screenshot.app.StatementRequest.Device value) {
      copyOnWrite();
      instance.setDevice(value);
      return this;
      }
    /**
     * <code>StatementRequest.Device device = 1;</code>
     */
    public Builder setDevice(
        legal.screenshot.app.StatementRequest.Device.Builder builderForValue) {
      copyOnWrite();
      instance.setDevice(builderForValue.build());
      return this;
    }
    /**
     * <code>StatementRequest.Device device = 1;</code>
     */
    public Builder mergeDevice(legal.screenshot.app.StatementRequest.Device value) {
      copyOnWrite();
      instance.mergeDevice(value);
      return this;
    }
    /**
     * <code>StatementRequest.Device device = 1;</code>
     */
    public Builder clearDevice() {  copyOnWrite();
      instance.clearDevice();
      return this;
    }

    /**
     * <pre>
     *设备唯一标识码
     * </pre>
     *
     * <code>string serial = 2;</code>
     * @return The serial.
     */
    @java.lang.Override
    public java.lang.String getSerial() {
      return instance.getSerial();
    }
    /**
     * <pre>
     *设备唯一标识码
     * </pre>
     *
     * <code>string serial = 2;</code>
     * @return The bytes for serial.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSerialBytes() {
      return instance.getSerialBytes();
    }
    /**
     * <pre>
     *设备唯一标识码
     * </pre>
     *
     * <code>string serial = 2;</code>
     * @param value The serial to set.
     * @return This builder for chaining.
     */
    public Builder setSerial(
        java.lang.String value) {
      copyOnWrite();
      instance.setSerial(value);
      return this;
    }
    /**
     * <pre>
     *设备唯一标识码
     * </pre>
     *
     * <code>string serial = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearSerial() {
      copyOnWrite();
      instance.clearSerial();
      return this;
    }
    /**
     * <pre>
     *设备唯一标识码
     * </pre>
     *
     * <code>string serial = 2;</code>
     * @param value The bytes for serial to set.
     * @return This builder for chaining.
     */
    public Builder setSerialBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSerialBytes(value);
      return this;
    }

    /**
     * <pre>
     *AndroidId
     * </pre>
     *
     * <code>string androidId = 3;</code>
     * @return The androidId.
     */
    @java.lang.Override
    public java.lang.String getAndroidId() {
      return instance.getAndroidId();
    }
    /**
     * <pre>
     *AndroidId
     * </pre>
     *
     * <code>string androidId = 3;</code>
     * @return The bytes for androidId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAndroidIdBytes() {
      return instance.getAndroidIdBytes();
    }
    /**
     * <pre>
     *AndroidId
     * </pre>
     *
     * <code>string androidId = 3;</code>
     * @param value The androidId to set.
     * @return This builder for chaining.
     */
    public Builder setAndroidId(
        java.lang.String value) {
      copyOnWrite();
      instance.setAndroidId(value);
      return this;
    }
    /**
     * <pre>
     *AndroidId
     * </pre>
     *
     * <code>string androidId = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearAndroidId() {
      copyOnWrite();
      instance.clearAndroidId();
      return this;
    }
    /**
     * <pre>
     *AndroidId
     * </pre>
     *
     * <code>string androidId = 3;</code>
     * @param value The bytes for androidId to set.
     * @return This builder for chaining.
     */
    public Builder setAndroidIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAndroidIdBytes(value);
      return this;
    }

    /**
     * <pre>
     *Android系统版本号
     * </pre>
     *
     * <code>string androidApi = 4;</code>
     * @return The androidApi.
     */
    @java.lang.Override
    public java.lang.String getAndroidApi() {
      return instance.getAndroidApi();
    }
    /**
     * <pre>
     *Android系统版本号
     * </pre>
     *
     * <code>string androidApi = 4;</code>
     * @return The bytes for androidApi.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAndroidApiBytes() {
      return instance.getAndroidApiBytes();
    }
    /**
     * <pre>
     *Android系统版本号
     * </pre>
     *
     * <code>string androidApi = 4;</code>
     * @param value The androidApi to set.
     * @return This builder for chaining.
     */
    public Builder setAndroidApi(
        java.lang.String value) {
      copyOnWrite();
      instance.setAndroidApi(value);
      return this;
    }
    /**
     * <pre>
     *Android系统版本号
     * </pre>
     *
     * <code>string androidApi = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearAndroidApi() {
      copyOnWrite();
      instance.clearAndroidApi();
      return this;
    }
    /**
     * <pre>
     *Android系统版本号
     * </pre>
     *
     * <code>string androidApi = 4;</code>
     * @param value The bytes for androidApi to set.
     * @return This builder for chaining.
     */
    public Builder setAndroidApiBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAndroidApiBytes(value);
      return this;
    }

    /**
     * <pre>
     *手机运营商
     * </pre>
     *
     * <code>string operatorName = 5;</code>
     * @return The operatorName.
     */
    @java.lang.Override
    public java.lang.String getOperatorName() {
      return instance.getOperatorName();
    }
    /**
     * <pre>
     *手机运营商
     * </pre>
     *
     * <code>string operatorName = 5;</code>
     * @return The bytes for operatorName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOperatorNameBytes() {
      return instance.getOperatorNameBytes();
    }
    /**
     * <pre>
     *手机运营商
     * </pre>
     *
     * <code>string operatorName = 5;</code>
     * @param value The operatorName to set.
     * @return This builder for chaining.
     */
    public Builder setOperatorName(
        java.lang.String value) {
      copyOnWrite();
      instance.setOperatorName(value);
      return this;
    }
    /**
     * <pre>
     *手机运营商
     * </pre>
     *
     * <code>string operatorName = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearOperatorName() {
      copyOnWrite();
      instance.clearOperatorName();
      return this;
    }
    /**
     * <pre>
     *手机运营商
     * </pre>
     *
     * <code>string operatorName = 5;</code>
     * @param value The bytes for operatorName to set.
     * @return This builder for chaining.
     */
    public Builder setOperatorNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOperatorNameBytes(value);
      return this;
    }

    /**
     * <pre>
     *SIM 卡绑定手机号
     * </pre>
     *
     * <code>string phoneNumber = 6;</code>
     * @return The phoneNumber.
     */
    @java.lang.Override
    public java.lang.String getPhoneNumber() {
      return instance.getPhoneNumber();
    }
    /**
     * <pre>
     *SIM 卡绑定手机号
     * </pre>
     *
     * <code>string phoneNumber = 6;</code>
     * @return The bytes for phoneNumber.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPhoneNumberBytes() {
      return instance.getPhoneNumberBytes();
    }
    /**
     * <pre>
     *SIM 卡绑定手机号
     * </pre>
     *
     * <code>string phoneNumber = 6;</code>
     * @param value The phoneNumber to set.
     * @return This builder for chaining.
     */
    public Builder setPhoneNumber(
        java.lang.String value) {
      copyOnWrite();
      instance.setPhoneNumber(value);
      return this;
    }
    /**
     * <pre>
     *SIM 卡绑定手机号
     * </pre>
     *
     * <code>string phoneNumber = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearPhoneNumber() {
      copyOnWrite();
      instance.clearPhoneNumber();
      return this;
    }
    /**
     * <pre>
     *SIM 卡绑定手机号
     * </pre>
     *
     * <code>string phoneNumber = 6;</code>
     * @param value The bytes for phoneNumber to set.
     * @return This builder for chaining.
     */
    public Builder setPhoneNumberBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPhoneNumberBytes(value);
      return this;
    }

    /**
     * <pre>
     *国际移动设备身份码 15位
     * </pre>
     *
     * <code>string IMEI = 7;</code>
     * @return The imei.
     */
    @java.lang.Override
    public java.lang.String getImei() {
      return instance.getImei();
    }
    /**
     * <pre>
     *国际移动设备身份码 15位
     * </pre>
     *
     * <code>string IMEI = 7;</code>
     * @return The bytes for imei.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getImeiBytes() {
      return instance.getImeiBytes();
    }
    /**
     * <pre>
     *国际移动设备身份码 15位
     * </pre>
     *
     * <code>string IMEI = 7;</code>
     * @param value The imei to set.
     * @return This builder for chaining.
     */
    public Builder setImei(
        java.lang.String value) {
      copyOnWrite();
      instance.setImei(value);
      return this;
    }
    /**
     * <pre>
     *国际移动设备身份码 15位
     * </pre>
     *
     * <code>string IMEI = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearImei() {
      copyOnWrite();
      instance.clearImei();
      return this;
    }
    /**
     * <pre>
     *国际移动设备身份码 15位
     * </pre>
     *
     * <code>string IMEI = 7;</code>
     * @param value The bytes for imei to set.
     * @return This builder for chaining.
     */
    public Builder setImeiBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setImeiBytes(value);
      return this;
    }

    /**
     * <pre>
     * 唯一标识手机的ID
     * </pre>
     *
     * <code>string MEID = 8;</code>
     * @return The meid.
     */
    @java.lang.Override
    public java.lang.String getMeid() {
      return instance.getMeid();
    }
    /**
     * <pre>
     * 唯一标识手机的ID
     * </pre>
     *
     * <code>string MEID = 8;</code>
     * @return The bytes for meid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMeidBytes() {
      return instance.getMeidBytes();
    }
    /**
     * <pre>
     * 唯一标识手机的ID
     * </pre>
     *
     * <code>string MEID = 8;</code>
     * @param value The meid to set.
     * @return This builder for chaining.
     */
    public Builder setMeid(
        java.lang.String value) {
      copyOnWrite();
      instance.setMeid(value);
      return this;
    }
    /**
     * <pre>
     * 唯一标识手机的ID
     * </pre>
     *
     * <code>string MEID = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearMeid() {
      copyOnWrite();
      instance.clearMeid();
      return this;
    }
    /**
     * <pre>
     * 唯一标识手机的ID
     * </pre>
     *
     * <code>string MEID = 8;</code>
     * @param value The bytes for meid to set.
     * @return This builder for chaining.
     */
    public Builder setMeidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMeidBytes(value);
      return this;
    }

    /**
     * <pre>
     *App应用信息
     * </pre>
     *
     * <code>StatementRequest.AppInfo app = 9;</code>
     */
    @java.lang.Override
    public boolean hasApp() {
      return instance.hasApp();
    }
    /**
     * <pre>
     *App应用信息
     * </pre>
     *
     * <code>StatementRequest.AppInfo app = 9;</code>
     */
    @java.lang.Override
    public legal.screenshot.app.StatementRequest.AppInfo getApp() {
      return instance.getApp();
    }
    /**
     * <pre>
     *App应用信息
     * </pre>
     *
     * <code>StatementRequest.AppInfo app = 9;</code>
     */
    public Builder setApp(legal.screenshot.app.StatementRequest.AppInfo value) {
      copyOnWrite();
      instance.setApp(value);
      return this;
      }
    /**
     * <pre>
     *App应用信息
     * </pre>
     *
     * <code>StatementRequest.AppInfo app = 9;</code>
     */
    public Builder setApp(
        legal.screenshot.app.StatementRequest.AppInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setApp(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *App应用信息
     * </pre>
     *
     * <code>StatementRequest.AppInfo app = 9;</code>
     */
    public Builder mergeApp(legal.screenshot.app.StatementRequest.AppInfo value) {
      copyOnWrite();
      instance.mergeApp(value);
      return this;
    }
    /**
     * <pre>
     *App应用信息
     * </pre>
     *
     * <code>StatementRequest.AppInfo app = 9;</code>
     */
    public Builder clearApp() {  copyOnWrite();
      instance.clearApp();
      return this;
    }

    /**
     * <pre>
     *ip地址
     * </pre>
     *
     * <code>string ip = 10;</code>
     * @return The ip.
     */
    @java.lang.Override
    public java.lang.String getIp() {
      return instance.getIp();
    }
    /**
     * <pre>
     *ip地址
     * </pre>
     *
     * <code>string ip = 10;</code>
     * @return The bytes for ip.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIpBytes() {
      return instance.getIpBytes();
    }
    /**
     * <pre>
     *ip地址
     * </pre>
     *
     * <code>string ip = 10;</code>
     * @param value The ip to set.
     * @return This builder for chaining.
     */
    public Builder setIp(
        java.lang.String value) {
      copyOnWrite();
      instance.setIp(value);
      return this;
    }
    /**
     * <pre>
     *ip地址
     * </pre>
     *
     * <code>string ip = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearIp() {
      copyOnWrite();
      instance.clearIp();
      return this;
    }
    /**
     * <pre>
     *ip地址
     * </pre>
     *
     * <code>string ip = 10;</code>
     * @param value The bytes for ip to set.
     * @return This builder for chaining.
     */
    public Builder setIpBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIpBytes(value);
      return this;
    }

    /**
     * <pre>
     * IOS版本号
     * </pre>
     *
     * <code>string IOSVersion = 11;</code>
     * @return The iOSVersion.
     */
    @java.lang.Override
    public java.lang.String getIOSVersion() {
      return instance.getIOSVersion();
    }
    /**
     * <pre>
     * IOS版本号
     * </pre>
     *
     * <code>string IOSVersion = 11;</code>
     * @return The bytes for iOSVersion.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIOSVersionBytes() {
      return instance.getIOSVersionBytes();
    }
    /**
     * <pre>
     * IOS版本号
     * </pre>
     *
     * <code>string IOSVersion = 11;</code>
     * @param value The iOSVersion to set.
     * @return This builder for chaining.
     */
    public Builder setIOSVersion(
        java.lang.String value) {
      copyOnWrite();
      instance.setIOSVersion(value);
      return this;
    }
    /**
     * <pre>
     * IOS版本号
     * </pre>
     *
     * <code>string IOSVersion = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearIOSVersion() {
      copyOnWrite();
      instance.clearIOSVersion();
      return this;
    }
    /**
     * <pre>
     * IOS版本号
     * </pre>
     *
     * <code>string IOSVersion = 11;</code>
     * @param value The bytes for iOSVersion to set.
     * @return This builder for chaining.
     */
    public Builder setIOSVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIOSVersionBytes(value);
      return this;
    }

    /**
     * <pre>
     *苹果设备唯一标识符
     * </pre>
     *
     * <code>string deviceUDID = 12;</code>
     * @return The deviceUDID.
     */
    @java.lang.Override
    public java.lang.String getDeviceUDID() {
      return instance.getDeviceUDID();
    }
    /**
     * <pre>
     *苹果设备唯一标识符
     * </pre>
     *
     * <code>string deviceUDID = 12;</code>
     * @return The bytes for deviceUDID.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceUDIDBytes() {
      return instance.getDeviceUDIDBytes();
    }
    /**
     * <pre>
     *苹果设备唯一标识符
     * </pre>
     *
     * <code>string deviceUDID = 12;</code>
     * @param value The deviceUDID to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceUDID(
        java.lang.String value) {
      copyOnWrite();
      instance.setDeviceUDID(value);
      return this;
    }
    /**
     * <pre>
     *苹果设备唯一标识符
     * </pre>
     *
     * <code>string deviceUDID = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearDeviceUDID() {
      copyOnWrite();
      instance.clearDeviceUDID();
      return this;
    }
    /**
     * <pre>
     *苹果设备唯一标识符
     * </pre>
     *
     * <code>string deviceUDID = 12;</code>
     * @param value The bytes for deviceUDID to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceUDIDBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeviceUDIDBytes(value);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StatementRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "device_",
            "serial_",
            "androidId_",
            "androidApi_",
            "operatorName_",
            "phoneNumber_",
            "imei_",
            "meid_",
            "app_",
            "ip_",
            "iOSVersion_",
            "deviceUDID_",
          };
          // Encoded field layout read by the lite runtime schema
          java.lang.String info =
              "\u0000\f\u0000\u0001\u0001\f\f\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208\u0003" +
              "\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u1009\u0001\n\u0208" +
              "\u000b\u0208\f\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<legal.screenshot.app.StatementRequest> parser = PARSER;
        if (parser == null) {
          synchronized (legal.screenshot.app.StatementRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<legal.screenshot.app.StatementRequest>(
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


  private static final legal.screenshot.app.StatementRequest DEFAULT_INSTANCE;
  static {
    StatementRequest defaultInstance = new StatementRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      StatementRequest.class, defaultInstance);
  }

  public static legal.screenshot.app.StatementRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<StatementRequest> PARSER;

  public static com.google.protobuf.Parser<StatementRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
