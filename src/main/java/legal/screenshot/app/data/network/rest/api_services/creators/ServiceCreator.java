/*
 * Implementations decide which service is built; the caller's assignment infers T.
 */
package legal.screenshot.app.data.network.rest.api_services.creators;

public interface ServiceCreator {

    <T> T create();

}
