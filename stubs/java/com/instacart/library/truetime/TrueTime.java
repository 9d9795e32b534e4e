// Stand-in for TrueTime for Android (com.instacart.library.truetime.TrueTime, v3 API), which no registry serves:
// only the members the app calls, with the SNTP query handed to commons-net's NTPUDPClient.
package com.instacart.library.truetime;

import android.os.SystemClock;
import android.util.Log;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.NtpV3Packet;
import org.apache.commons.net.ntp.TimeInfo;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Date;

/**
 * Network time: {@link #initialize()} asks one NTP host for its time; from then on {@link #now()} is that time
 * advanced by the time elapsed on the device since the answer. The synced time is process-wide.
 */
public class TrueTime {

    private static final String TAG = TrueTime.class.getSimpleName();

    private static final TrueTime INSTANCE = new TrueTime();

    private static boolean initialized;
    private static long syncedTimeInMillis;
    private static long syncedElapsedRealtimeInMillis;

    private String ntpHost;
    private boolean loggingEnabled;
    private int connectionTimeoutInMillis = 30_000;

    private TrueTime() {}

    public static TrueTime build() {
        return INSTANCE;
    }

    public synchronized TrueTime withNtpHost(String ntpHost) {
        this.ntpHost = ntpHost;
        return this;
    }

    public synchronized TrueTime withLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
        return this;
    }

    public synchronized TrueTime withConnectionTimeout(int timeoutInMillis) {
        this.connectionTimeoutInMillis = timeoutInMillis;
        return this;
    }

    /**
     * Blocks for one SNTP exchange with the host; throws IOException when the host cannot be resolved, does not
     * answer within the connection timeout, or answers without a usable time (an unsynchronized server).
     */
    public synchronized void initialize() throws IOException {
        NTPUDPClient client = new NTPUDPClient();
        client.setDefaultTimeout(connectionTimeoutInMillis);
        try {
            client.open();
            TimeInfo timeInfo = client.getTime(InetAddress.getByName(ntpHost));
            long elapsedRealtimeAtAnswer = SystemClock.elapsedRealtime();

            NtpV3Packet message = timeInfo.getMessage();
            timeInfo.computeDetails();
            Long offset = timeInfo.getOffset();
            // TrueTime also rejects answers whose root delay, root dispersion or server response
            // delay exceed its limits; this stub skips those checks.
            if (offset == null
                    || message.getLeapIndicator() == NtpV3Packet.LI_ALARM_CONDITION
                    || message.getStratum() == 0) {
                throw new IOException("NTP host " + ntpHost + " gave no usable time");
            }

            synchronized (TrueTime.class) {
                // The device's wall clock at the answer, corrected by the offset, is the server's time then.
                syncedTimeInMillis = timeInfo.getReturnTime() + offset;
                syncedElapsedRealtimeInMillis = elapsedRealtimeAtAnswer;
                initialized = true;
            }
            if (loggingEnabled) {
                Log.i(TAG, "Synced with " + ntpHost + ": offset " + offset + " ms, round trip "
                        + timeInfo.getDelay() + " ms");
            }
        } finally {
            client.close();
        }
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    /**
     * Throws IllegalStateException until an initialize() has succeeded.
     */
    public static synchronized Date now() {
        if (!initialized) {
            throw new IllegalStateException("TrueTime is not initialized: call initialize() first");
        }
        return new Date(syncedTimeInMillis + SystemClock.elapsedRealtime() - syncedElapsedRealtimeInMillis);
    }
}
