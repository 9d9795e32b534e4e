// Stand-in for the app's server (see AppServerStandIn): the server's own data (tariff, limits, statement terms,
// dispute subjects), read with Gson from stubs/server/data.json.
package legal.screenshot.stub.server;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's data file, as Gson reads it.
 */
public class StandInData {

    /** Currency of every price of the tariff. */
    public String currency;
    /** Tariff and limits per session type, under the SessionType names (Screenshot, Photo). */
    public Map<String, SessionTerms> sessionTypes;
    public VideoLimitations videoLimitations;
    public StatementTerms statementTerms;
    public List<Subject> disputeSubjects;

    public static class SessionTerms {
        /** The price of a protocol is basePrice + pricePerImage * imageCount. */
        public long basePrice;
        public long pricePerImage;
        public int maxImageCount;
        /** Time given to make a protocol, in minutes (SessionLimitationsResponse.timeout). */
        public int timeoutMinutes;
    }

    /** The fields of VideoSessionLimitationsResponse: size in megabytes, time as the server's own figure. */
    public static class VideoLimitations {
        public int time;
        public int size;
    }

    public static class StatementTerms {
        /** A statement is to be paid within this many days of its start (paidBefore). */
        public int payWithinDays;
        /** A paid statement is kept this many days after payment (storeBefore). */
        public int storeForDays;
    }

    public static class Subject {
        public int id;
        public String name;
    }

    public static StandInData read(File file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, StandInData.class);
        }
    }

    public SessionTerms sessionTerms(String sessionType) {
        return sessionTypes.get(sessionType);
    }

    public Subject disputeSubject(int id) {
        for (Subject subject : disputeSubjects) {
            if (subject.id == id) {
                return subject;
            }
        }
        return null;
    }
}
