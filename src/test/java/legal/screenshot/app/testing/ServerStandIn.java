package legal.screenshot.app.testing;

import java.io.File;

import org.junit.rules.ExternalResource;

import legal.screenshot.stub.server.AppServerStandIn;

/**
 * Runs the stand-in of the app's server (stubs/server) around each test, inside the test's sandbox, so that the
 * test can reach it (for instance to mark a statement paid).
 */
public class ServerStandIn extends ExternalResource {

    private AppServerStandIn server;

    public AppServerStandIn get() {
        return server;
    }

    @Override
    protected void before() throws Throwable {
        // The server is rooted in the working directory, which is the test's sandbox.
        server = new AppServerStandIn(new File("."));
        server.start();
    }

    @Override
    protected void after() {
        // The server stops after every test, so each test gets a fresh one.
        server.stop();
    }
}
