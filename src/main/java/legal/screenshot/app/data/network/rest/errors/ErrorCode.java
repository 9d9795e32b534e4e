/*
 * Gson writes BAD_REQUEST as, and reads it from, the JSON value "400".
 */
package legal.screenshot.app.data.network.rest.errors;

import com.google.gson.annotations.SerializedName;

public enum ErrorCode {

    @SerializedName("400")
    BAD_REQUEST,

}
