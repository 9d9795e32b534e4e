package legal.screenshot.app.data.entities;

/**
 * Contact details of the user a protocol is issued to. The no-argument form starts empty and is filled in
 * through the setters.
 */
public class ProtocolUserInfo {
    /**
     * A default instance returns empty strings, never null. The three-argument constructor and the
     * setters can still store null.
     */
    private String fullName = "";
    private String phoneNumber = "";
    private String email = "";

    public ProtocolUserInfo() {
    }

    public ProtocolUserInfo(String fullName, String phoneNumber, String email) {
        this.fullName = fullName;
        this.phoneNumber = phoneNumber;
        this.email = email;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
