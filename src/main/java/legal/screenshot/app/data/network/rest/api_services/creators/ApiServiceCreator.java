package legal.screenshot.app.data.network.rest.api_services.creators;

import legal.screenshot.app.data.network.rest.api_services.ApiService;

/**
 * Builds the REST ApiService. All relative endpoint paths resolve against this base URL.
 */
public class ApiServiceCreator implements ServiceCreator {

    @Override
    public ApiService create() {
        return NetworkServiceCreator.createService(ApiService.class, "https://api.service.example/");
    }
}
