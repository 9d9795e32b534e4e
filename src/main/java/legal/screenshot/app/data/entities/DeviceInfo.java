/*
 * Holds a snapshot of device, screen, system, carrier and network identifiers. Every field is set
 * once by the constructor and read back through getters; no setters exist, so an instance never
 * changes after creation.
 */
package legal.screenshot.app.data.entities;

public class DeviceInfo {
    private String manufacturer;
    private String brand;
    private String model;

    /**
     * Width and height are whole numbers while the size is a double; the code converts none of
     * them, so units are whatever the caller supplied.
     */
    private int screenWidth;
    private int screenHeight;
    private double screenSize;

    private String serial;
    private String androidId;

    /**
     * The API level is kept as a String rather than an int, so it is stored and compared as text.
     */
    private String androidApi;

    private String operatorName;
    private String phoneNumber;

    private String imei;
    private String meid;

    private String ip;

    /**
     * Eleven of the fourteen parameters are Strings passed by position, so swapping two of them
     * still compiles; keep argument order in step with this list. No value is checked, so null
     * passes into every String field.
     */
    public DeviceInfo(String manufacturer,
                      String brand,
                      String model,
                      int screenWidth,
                      int screenHeight,
                      double screenSize,
                      String serial,
                      String androidId,
                      String androidApi,
                      String operatorName,
                      String phoneNumber,
                      String imei,
                      String meid,
                      String ip) {
        this.manufacturer = manufacturer;
        this.brand = brand;
        this.model = model;

        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.screenSize = screenSize;

        this.serial = serial;
        this.androidId = androidId;

        this.androidApi = androidApi;

        this.operatorName = operatorName;
        this.phoneNumber = phoneNumber;

        this.imei = imei;
        this.meid = meid;

        this.ip = ip;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public double getScreenSize() {
        return screenSize;
    }

    public String getSerial() {
        return serial;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getAndroidApi() {
        return androidApi;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getImei() {
        return imei;
    }

    public String getMeid() {
        return meid;
    }

    public String getIp() {
        return ip;
    }
}
