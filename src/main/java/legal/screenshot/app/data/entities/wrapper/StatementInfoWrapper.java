/*
 * Adapts a StatementInfo to app types. Strings pass straight through, and the dispute subject and
 * user info are copied into new entities on each call. The empty checks test those values.
 */
package legal.screenshot.app.data.entities.wrapper;

import legal.screenshot.app.StatementInfo;
import legal.screenshot.app.UserInfo;
import legal.screenshot.app.data.entities.DisputeSubject;
import legal.screenshot.app.data.entities.ProtocolUserInfo;
import legal.screenshot.app.utils.text.TextUtils;

public class StatementInfoWrapper {

    private StatementInfo info;

    public StatementInfoWrapper(StatementInfo info) {
        this.info = info;
    }

    // 2 = paid, 1 = unpaid
    public int getProtocolStatus() {
        // Any status other than Paid maps to 1.
        return info.getPaymentStatus() == StatementInfo.PaymentStatus.Paid ? 2 : 1;
    }

    public String getPaidBefore() {
        return info.getPaidBefore();
    }

    public String getStoreBefore() {
        return info.getStoreBefore();
    }

    public String getProtocolUrl() {
        return info.getStatementUrl();
    }

    public String getPaymentUrl() {
        return info.getPaymentUrl();
    }

    public String getRefreshPaymentUrlToken() {
        return info.getRefreshPaymentUrlToken();
    }

    public DisputeSubject getDisputeSubject() {
        // The fully qualified name tells the source DisputeSubject apart from the app entity of
        // the same simple name that is returned here.
        legal.screenshot.app.DisputeSubject si = info.getDisputeSubject();
        return new DisputeSubject(si.getSubjectId(), si.getSubjectName());
    }

    public ProtocolUserInfo getUserInfo() {
        UserInfo ui = info.getUserInfo();
        return new ProtocolUserInfo(ui.getName(), ui.getPhone(), ui.getEmail());
    }

    public boolean isPaidBeforeEmpty() {
        return TextUtils.isEmpty(getPaidBefore());
    }

    public boolean isStoreBeforeEmpty() {
        return TextUtils.isEmpty(getStoreBefore());
    }

    public boolean isRefreshPaymentUrlTokenEmpty() {
        return TextUtils.isEmpty(getRefreshPaymentUrlToken());
    }

    public boolean isDisputeSubjectEmpty() {
        DisputeSubject s = getDisputeSubject();
        // A subject counts as empty if its id is 0 or its name is empty; for example, id 5 with
        // name "" is empty.
        return s.getId() == 0 || TextUtils.isEmpty(s.getName());
    }

    public boolean isUserInfoEmpty() {
        UserInfo ui = info.getUserInfo();
        // True if any one field is missing; name and phone set with an empty email still reports
        // empty.
        return TextUtils.isEmpty(ui.getEmail()) || TextUtils.isEmpty(ui.getName()) || TextUtils.isEmpty(ui.getPhone());
    }
}
