/*
 * Lazily builds the REST ApiService on first request, then returns that same cached instance on
 * every later call.
 */
package legal.screenshot.app.data.network.rest;

import legal.screenshot.app.data.network.rest.api_services.ApiService;
import legal.screenshot.app.data.network.rest.api_services.creators.ApiServiceCreator;

public class ApiNetworkManager {

    private static ApiService apiService;

    public static ApiService getApiService() {
        if (apiService == null) {
            apiService = new ApiServiceCreator().create();
        }
        return apiService;
    }
}
