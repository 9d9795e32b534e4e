package legal.screenshot.app;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the request and its builder. The device and app fields are nested
 * messages, so hasDevice and hasApp tell an unset field from one set to defaults. All other fields
 * are plain strings that read as empty when unset and carry no presence flag.
 */
public interface StatementRequestOrBuilder
        extends MessageLiteOrBuilder {

    /**
     * <pre>
     * 设备信息
     * </pre>
     *
     * @return Whether the device field is set.
     */
    boolean hasDevice();

    /**
     * <pre>
     * 设备信息
     * </pre>
     *
     * @return The device.
     */
    StatementRequest.Device getDevice();

    /**
     * @return The iOSVersion.
     */
    String getIOSVersion();

    /**
     * @return The bytes for iOSVersion.
     */
    ByteString
    getIOSVersionBytes();

    /**
     * @return The deviceUDID.
     */
    String getDeviceUDID();

    /**
     * @return The bytes for deviceUDID.
     */
    ByteString
    getDeviceUDIDBytes();

    /**
     * @return The imei.
     */
    String getImei();

    /**
     * @return The bytes for imei.
     */
    ByteString
    getImeiBytes();

    /**
     * @return The meid.
     */
    String getMeid();

    /**
     * @return The bytes for meid.
     */
    ByteString
    getMeidBytes();

    /**
     * @return The androidId.
     */
    String getAndroidId();

    /**
     * @return The bytes for androidId.
     */
    ByteString
    getAndroidIdBytes();

    /**
     * @return The androidApi.
     */
    String getAndroidApi();

    /**
     * @return The bytes for androidApi.
     */
    ByteString
    getAndroidApiBytes();

    /**
     * @return The serial.
     */
    String getSerial();

    /**
     * @return The bytes for serial.
     */
    ByteString
    getSerialBytes();

    /**
     * @return The phoneNumber.
     */
    String getPhoneNumber();

    /**
     * @return The bytes for phoneNumber.
     */
    ByteString
    getPhoneNumberBytes();

    /**
     * @return The operatorName.
     */
    String getOperatorName();

    /**
     * @return The bytes for operatorName.
     */
    ByteString
    getOperatorNameBytes();

    /**
     * <pre>
     * app信息
     * </pre>
     *
     * @return Whether the app field is set.
     */
    boolean hasApp();

    /**
     * <pre>
     * app信息
     * </pre>
     *
     * @return The app.
     */
    StatementRequest.AppInfo getApp();

    /**
     * <pre>
     * IP地址
     * </pre>
     *
     * @return The ip.
     */
    String getIp();

    /**
     * <pre>
     * IP地址
     * </pre>
     *
     * @return The bytes for ip.
     */
    ByteString
    getIpBytes();
}
