/*
 * Source-only int typedef for a protocol's status; DatabaseApi treats PAID (2) as paid and both
 * other values as unpaid.
 */
package legal.screenshot.app.data.constants.entities;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ProtocolStatus.NOT_CONFIRMED, ProtocolStatus.UNPAID, ProtocolStatus.PAID})
public @interface ProtocolStatus {

    int NOT_CONFIRMED = 0; //не подтвержден
    int UNPAID = 1; //не оплачен
    int PAID = 2; //оплачен
}
