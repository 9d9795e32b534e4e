// Stand-in for the app's server (see AppServerStandIn): its store of statements, kept in memory while the stand-in
// runs. A statement gets its id at start, keeps the files uploaded to it and the user's details of its confirmation;
// it stays unpaid until a test marks it paid (payment belongs to an outside store).
package legal.screenshot.stub.server;

import com.google.protobuf.MessageLite;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import legal.screenshot.app.DisputeSubject;
import legal.screenshot.app.StatementInfo;
import legal.screenshot.app.StatementRequest;
import legal.screenshot.app.UserInfo;

/**
 * The statements of the stand-in, by id. All access goes through this object's lock.
 */
public class Statements {

    private final Map<Integer, Statement> statements = new LinkedHashMap<>();
    private int lastId;

    /** A file put together from the chunks of one upload stream. */
    public static class UploadedFile {
        private final String name;
        private final byte[] content;
        private final MessageLite info;

        UploadedFile(String name, byte[] content, MessageLite info) {
            this.name = name;
            this.content = content;
            this.info = info;
        }

        public String getName() {
            return name;
        }

        public byte[] getContent() {
            return content.clone();
        }

        /** ImageRequest.ImageInfo or VideoRequest.VideoInfo, as sent with the file. */
        public MessageLite getInfo() {
            return info;
        }
    }

    public static class Statement {
        private final int id;
        private final String authToken = UUID.randomUUID().toString();
        private final StatementRequest device;
        private final LocalDate startDate;
        private final List<UploadedFile> files = new ArrayList<>();
        private String appName = "";
        private DisputeSubject disputeSubject;
        private UserInfo userInfo;
        private String paymentPageId;
        private String refreshPaymentUrlToken;
        private LocalDate paidDate;

        Statement(int id, StatementRequest device, LocalDate startDate) {
            this.id = id;
            this.device = device;
            this.startDate = startDate;
        }

        public int getId() {
            return id;
        }

        public String getAuthToken() {
            return authToken;
        }

        /** What the app told of its device at start. */
        public StatementRequest getDevice() {
            return device;
        }

        public synchronized List<UploadedFile> getFiles() {
            return new ArrayList<>(files);
        }

        public synchronized UserInfo getUserInfo() {
            return userInfo;
        }

        public synchronized DisputeSubject getDisputeSubject() {
            return disputeSubject;
        }

        public synchronized boolean isPaid() {
            return paidDate != null;
        }

        synchronized String getPaymentPageId() {
            return paymentPageId;
        }

        synchronized String getAppName() {
            return appName;
        }

        synchronized void addFile(UploadedFile file, String appName) {
            files.add(file);
            if (appName != null && !appName.isEmpty()) {
                this.appName = appName;
            }
        }

        /** Keeps the user's details and opens a payment page, if none is open yet. */
        synchronized void confirm(DisputeSubject disputeSubject, UserInfo userInfo) {
            this.disputeSubject = disputeSubject;
            this.userInfo = userInfo;
            if (paymentPageId == null) {
                paymentPageId = UUID.randomUUID().toString();
                refreshPaymentUrlToken = UUID.randomUUID().toString();
            }
        }

        /** Opens a new payment page in place of the old one when the token is the statement's and it is unpaid. */
        synchronized boolean refreshPaymentPage(String token) {
            if (paidDate != null || refreshPaymentUrlToken == null || !refreshPaymentUrlToken.equals(token)) {
                return false;
            }
            paymentPageId = UUID.randomUUID().toString();
            return true;
        }

        synchronized void markPaid(LocalDate date) {
            paidDate = date;
        }

        /** The statement as the app reads it; URLs are under the stand-in's REST base URL. */
        synchronized StatementInfo toInfo(String restBaseUrl, StandInData.StatementTerms terms) {
            StatementInfo.Builder info = StatementInfo.newBuilder()
                    .setStatementId(id)
                    .setPaidBefore(startDate.plusDays(terms.payWithinDays).toString())
                    .setPaymentStatus(paidDate != null ? StatementInfo.PaymentStatus.Paid : StatementInfo.PaymentStatus.Unpaid)
                    .setAppName(appName)
                    .setToken(authToken);
            if (paidDate != null) {
                info.setStoreBefore(paidDate.plusDays(terms.storeForDays).toString())
                        .setStatementUrl(restBaseUrl + RestStandIn.STATEMENTS_PATH + id);
            }
            if (paymentPageId != null) {
                info.setPaymentUrl(restBaseUrl + RestStandIn.PAYMENT_PATH + paymentPageId)
                        .setRefreshPaymentUrlToken(refreshPaymentUrlToken);
            }
            if (disputeSubject != null) {
                info.setDisputeSubject(disputeSubject);
            }
            if (userInfo != null) {
                info.setUserInfo(userInfo);
            }
            return info.build();
        }
    }

    public synchronized Statement start(StatementRequest device, LocalDate today) {
        Statement statement = new Statement(++lastId, device, today);
        statements.put(statement.getId(), statement);
        return statement;
    }

    /** Null when there is no statement with this id. */
    public synchronized Statement find(int id) {
        return statements.get(id);
    }

    /** Null when no statement's current payment page has this id. */
    public synchronized Statement findByPaymentPage(String paymentPageId) {
        for (Statement statement : statements.values()) {
            if (paymentPageId.equals(statement.getPaymentPageId())) {
                return statement;
            }
        }
        return null;
    }
}
