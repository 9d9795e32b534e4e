/*
 * Collects hardware, display, network and telephony details into a DeviceInfo record, and offers
 * standalone checks for SIM presence, the current Wi-Fi SSID and MIUI. getDeviceInfo calls each
 * private reader in turn. The telephony identifiers return null from API 29 onward; on older
 * versions they query TelephonyManager, which needs the phone-state runtime permission. Every
 * system service is taken from App.getContext().
 */
package legal.screenshot.app.utils;

import android.content.Context;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import legal.screenshot.app.application.App;
import legal.screenshot.app.data.entities.DeviceInfo;
import legal.screenshot.app.utils.resources.ResourcesUtils;

public final class DeviceInfoUtils {

    /**
     * A null result (read failure) and an empty property both count as not MIUI.
     */
    public static boolean hasMIUIRom() {
        final String miuiSystemProperty = getSystemProperty("ro.miui.ui.version.name");
        return !TextUtils.isEmpty(miuiSystemProperty);
    }

    /**
     * Only SIM_STATE_ABSENT counts as no SIM. Locked, PIN- or PUK-required, unknown and any other
     * state all count as available.
     */
    public static boolean isSimCardAvailable() {
        TelephonyManager telephonyManager = getTelephonyManager();
        int simState = telephonyManager.getSimState();

        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                return false;
            case TelephonyManager.SIM_STATE_READY:
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
            case TelephonyManager.SIM_STATE_UNKNOWN:
            default:
                return true;
        }
    }

    /**
     * The SSID is returned only once the supplicant state is COMPLETED, and every other state
     * yields null. The value comes back as the platform gives it, which can include surrounding
     * double quotes.
     */
    public static String getWifiSSID() {
        WifiManager wifiManager = (WifiManager) App.getContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
            return wifiInfo.getSSID();
        } else {
            return null;
        }
    }

    /**
     * Runs the getprop shell command and returns only the first line of its output. It returns
     * null if the command cannot run or prints nothing.
     */
    private static String getSystemProperty(final String propName) {
        String line;
        BufferedReader input = null;
        try {
            final java.lang.Process process = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (final IOException ex) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    /**
     * Values are read in the DeviceInfo constructor's parameter order. Identifiers that are
     * unavailable on this API level arrive as null.
     */
    public static DeviceInfo getDeviceInfo() {
        final String manufacturer = Build.MANUFACTURER;
        final String brand = Build.BRAND;
        final String model = Build.MODEL;
        final int screenWidth = getScreenWidth();
        final int screenHeight = getScreenHeight();
        final double screenSize = getScreenSize();
        final String serial = getSerial();
        final String androidId = AndroidIdentifierUtils.getAndroidId();
        final String version = Build.VERSION.RELEASE;
        final String operatorName = getOperatorName();
        final String phoneNumber = getPhoneNumber();
        final String imei = getIMEI();
        final String meid = getMEID();
        final String ipAddress = getIpAddress();
        return new DeviceInfo(
                manufacturer,
                brand,
                model,
                screenWidth,
                screenHeight,
                screenSize,
                serial,
                androidId,
                version,
                operatorName,
                phoneNumber,
                imei,
                meid,
                ipAddress);
    }

    /**
     * The name of the network currently registered, which can be empty when there is no service.
     */
    private static String getOperatorName() {
        return getTelephonyManager().getNetworkOperatorName();
    }

    /**
     * From API 29 this returns null without querying. Earlier versions read the line-1 number,
     * which can also be null or empty when the SIM does not store one.
     */
    private static String getPhoneNumber() {
        //noinspection MissingPermission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null;
        }
        return getTelephonyManager().getLine1Number();
    }

    private static @Nullable
    String getIMEI() {

        // API 29 and up gives null, and API 26–28 uses getImei. Older versions fall back to
        // getDeviceId, which returns an IMEI or a MEID depending on the radio type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // RECHECK PERMISSION
            return getTelephonyManager().getImei();
        } else {
            return getTelephonyManager().getDeviceId();
        }
    }

    private static @Nullable
    String getMEID() {

        // Uses the same version split as getIMEI. Below API 26 both methods return the same
        // getDeviceId value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // RECHECK PERMISSION
            return getTelephonyManager().getMeid();
        } else {
            return getTelephonyManager().getDeviceId();
        }
    }

    /**
     * Returns the first non-loopback IPv4 address in interface enumeration order, so with several
     * active interfaces that order decides which one wins. IPv6 addresses are skipped. null means
     * none was found or the interfaces could not be listed.
     */
    private static String getIpAddress() {
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface nif = en.nextElement();
                Enumeration<InetAddress> inet = nif.getInetAddresses();
                while (inet.hasMoreElements()) {
                    InetAddress ip = inet.nextElement();
                    if (!ip.isLoopbackAddress() && ip instanceof Inet4Address)
                        return ip.getHostAddress();
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The physical diagonal in inches: pixels divided by dots per inch on each axis, then
     * Pythagoras. For example, 1080 px at 432 dpi is 2.5 in wide and 1920 px at 384 dpi is 5 in
     * tall, giving sqrt(6.25 + 25) ≈ 5.59 in.
     */
    private static double getScreenSize() {
        final DisplayMetrics dm = ResourcesUtils.getResources().getDisplayMetrics();
        final int  width = dm.widthPixels;
        final int  height = dm.heightPixels;
        final double x = Math.pow(width * 1.0 / dm.xdpi, 2);
        final double y = Math.pow(height * 1.0 / dm.ydpi, 2);
        return Math.sqrt(x + y);
    }

    private static int getScreenWidth() {
        final DisplayMetrics dm = ResourcesUtils.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    private static int getScreenHeight() {
        final DisplayMetrics dm = ResourcesUtils.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    private static @Nullable
    String getSerial() {

        // From API 29 this is null. API 26–28 calls Build.getSerial(), which needs the phone-state
        // permission, and older versions read the static Build.SERIAL field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // RECHECK on permission
            return Build.getSerial();
        } else {
            return Build.SERIAL;
        }
    }

    /**
     * Looked up fresh on each call rather than cached.
     */
    private static TelephonyManager getTelephonyManager() {
        return (TelephonyManager) (App.getContext()).getSystemService(Context.TELEPHONY_SERVICE);
    }

    private DeviceInfoUtils() {
    }
}
