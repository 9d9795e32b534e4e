// Stand-in for the app's server, which does not exist here: the gRPC DataService (DataServiceStandIn) and the REST
// API (RestStandIn), run on this machine in plaintext on loopback, on the gRPC port and REST base URL that the app
// reads from src/main/res/values/settings.xml. It works in memory (Statements) from the data of
// stubs/server/data.json (StandInData). Start it with main (the README's start command) or, in tests, with
// start() and stop().
package legal.screenshot.stub.server;

import io.grpc.InsecureServerCredentials;
import io.grpc.Server;
import io.grpc.okhttp.OkHttpServerBuilder;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The app's server on this machine.
 */
public class AppServerStandIn {

    public static final String SETTINGS_FILE = "src/main/res/values/settings.xml";
    public static final String DATA_FILE = "stubs/server/data.json";
    public static final String EXAMPLE_FILE = "stubs/server/protocol_example.pdf";

    private final int grpcPort;
    private final URI restBaseUrl;
    private final StandInData data;
    private final File example;
    private final Statements statements = new Statements();
    private Server grpcServer;
    private RestStandIn restServer;

    /** Reads the settings and the data file under the project's directory. */
    public AppServerStandIn(File projectDir) throws IOException {
        File settings = new File(projectDir, SETTINGS_FILE);
        grpcPort = Integer.parseInt(readSetting(settings, "integer", "settings_grpc_port"));
        restBaseUrl = URI.create(readSetting(settings, "string", "settings_rest_base_url"));
        data = StandInData.read(new File(projectDir, DATA_FILE));
        example = new File(projectDir, EXAMPLE_FILE);
    }

    public synchronized void start() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        grpcServer = OkHttpServerBuilder.forPort(new InetSocketAddress(loopback, grpcPort), InsecureServerCredentials.create())
                .addService(new DataServiceStandIn(data, statements, restBaseUrl.toString()))
                .build()
                .start();
        restServer = new RestStandIn(statements, restBaseUrl, new InetSocketAddress(loopback, restBaseUrl.getPort()), example);
        restServer.start();
    }

    public synchronized void stop() {
        if (restServer != null) {
            restServer.stop();
            restServer = null;
        }
        if (grpcServer != null) {
            grpcServer.shutdownNow();
            try {
                grpcServer.awaitTermination(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            grpcServer = null;
        }
    }

    /** The outside store's part, for tests: the statement is paid from today. */
    public void markPaid(int statementId) {
        Statements.Statement statement = statements.find(statementId);
        if (statement == null) {
            throw new IllegalArgumentException("No statement " + statementId);
        }
        statement.markPaid(LocalDate.now());
    }

    /** What the stand-in keeps of a statement (null if there is none), for tests. */
    public Statements.Statement getStatement(int statementId) {
        return statements.find(statementId);
    }

    public StandInData getData() {
        return data;
    }

    private static String readSetting(File settings, String tag, String name) throws IOException {
        try {
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(settings).getElementsByTagName(tag);
            for (int i = 0; i < nodes.getLength(); i++) {
                Element element = (Element) nodes.item(i);
                if (name.equals(element.getAttribute("name"))) {
                    return element.getTextContent().trim();
                }
            }
        } catch (Exception e) {
            throw new IOException("Cannot read " + settings, e);
        }
        throw new IOException(name + " is not in " + settings);
    }

    /** Runs the stand-in until the process ends. The only argument, if any, is the project's directory. */
    public static void main(String[] args) throws Exception {
        AppServerStandIn standIn = new AppServerStandIn(new File(args.length > 0 ? args[0] : "."));
        standIn.start();
        Runtime.getRuntime().addShutdownHook(new Thread(standIn::stop));
        System.out.println("App server stand-in: gRPC on " + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                + standIn.grpcPort + " (plaintext), REST at " + standIn.restBaseUrl);
        Server server;
        synchronized (standIn) {
            server = standIn.grpcServer;
        }
        server.awaitTermination();
    }
}
