/*
 * Wraps one URL string for a protocol example, stored as given without parsing or validation.
 */
package legal.screenshot.app.ui.entities.protocol_detail_info;

public class ProtocolExample {

    private String protocolExampleUrl;

    public ProtocolExample(String protocolExampleUrl) {
        this.protocolExampleUrl = protocolExampleUrl;
    }

    public String getProtocolExampleUrl() {
        return protocolExampleUrl;
    }
}
