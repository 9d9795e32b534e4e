/*
 * Retrofit interface whose only GET call puts a protocol id and a token into the path and returns
 * a Boolean.
 */
package legal.screenshot.app.data.network.rest.api_services

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiService {

    @GET("sp/token/{protocolId}/{token}")
    fun initializePayment(@Path("protocolId") protocolId: String, @Path("token") refreshPaymentUrlToken: String): Call<Boolean>

}
