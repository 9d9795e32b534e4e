// Stand-in for the app's server (see AppServerStandIn): its REST side. GET sp/token/{protocolId}/{token} (the
// app's ApiService.initializePayment) opens a new payment page of a confirmed, unpaid statement and answers
// whether it did; the payment page itself is a plain page with no way to pay (payment belongs to an outside store);
// a paid statement's document lists what the statement holds. Beside the API it serves the example protocol
// (stubs/server/protocol_example.pdf) that the app's protocol_example_link names.
package legal.screenshot.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import legal.screenshot.app.DisputeSubject;
import legal.screenshot.app.UserInfo;

/**
 * The REST server of the stand-in, on the port and under the path of the app's REST base URL.
 */
public class RestStandIn {

    static final String TOKEN_PATH = "sp/token/";
    static final String PAYMENT_PATH = "payment/";
    static final String STATEMENTS_PATH = "statements/";
    static final String EXAMPLE_PATH = "protocol_example.pdf";

    private final Statements statements;
    private final String basePath;
    private final HttpServer server;

    public RestStandIn(Statements statements, URI baseUrl, InetSocketAddress address, File example) throws IOException {
        this.statements = statements;
        this.basePath = baseUrl.getPath().isEmpty() ? "/" : baseUrl.getPath();
        server = HttpServer.create(address, 0);
        server.createContext(basePath + TOKEN_PATH, exchange -> handle(exchange, this::refreshPaymentPage));
        server.createContext(basePath + PAYMENT_PATH, exchange -> handle(exchange, this::paymentPage));
        server.createContext(basePath + STATEMENTS_PATH, exchange -> handle(exchange, this::statementDocument));
        byte[] examplePdf = Files.readAllBytes(example.toPath());
        server.createContext(basePath + EXAMPLE_PATH, exchange -> handle(exchange,
                segments -> segments.length == 0 ? new Answer("application/pdf", examplePdf) : null));
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private interface Handler {
        /** The answer to a GET of the given path segments (after the context's path), or null for 404. */
        Answer answer(String[] segments);
    }

    private static class Answer {
        final String contentType;
        final byte[] body;

        Answer(String contentType, String body) {
            this(contentType, body.getBytes(StandardCharsets.UTF_8));
        }

        Answer(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange, Handler handler) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, new Answer("text/plain; charset=utf-8", "Method not allowed"));
                return;
            }
            String path = exchange.getRequestURI().getPath();
            String rest = path.substring(exchange.getHttpContext().getPath().length());
            Answer answer = handler.answer(rest.isEmpty() ? new String[0] : rest.split("/"));
            if (answer == null) {
                send(exchange, 404, new Answer("text/plain; charset=utf-8", "Not found"));
            } else {
                send(exchange, 200, answer);
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, Answer answer) throws IOException {
        byte[] body = answer.body;
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** GET sp/token/{protocolId}/{token}: true when a new payment page was opened for the statement. */
    private Answer refreshPaymentPage(String[] segments) {
        Statements.Statement statement = segments.length == 2 ? find(segments[0]) : null;
        if (statement == null) {
            return null;
        }
        return new Answer("application/json; charset=utf-8", Boolean.toString(statement.refreshPaymentPage(segments[1])));
    }

    private Answer paymentPage(String[] segments) {
        Statements.Statement statement = segments.length == 1 ? statements.findByPaymentPage(segments[0]) : null;
        if (statement == null) {
            return null;
        }
        String title = "Оплата протокола №" + statement.getId();
        return html(title, "<p>Файлов в протоколе: " + statement.getFiles().size() + ".</p>"
                + "<p>Статус: " + (statement.isPaid() ? "оплачен" : "не оплачен") + ".</p>"
                + "<p>Оплата проходит во внешнем магазине; на этой странице оплатить нельзя.</p>");
    }

    /** The document of a paid statement; an unpaid one has none. */
    private Answer statementDocument(String[] segments) {
        Statements.Statement statement = segments.length == 1 ? find(segments[0]) : null;
        if (statement == null || !statement.isPaid()) {
            return null;
        }
        StringBuilder body = new StringBuilder();
        DisputeSubject subject = statement.getDisputeSubject();
        if (subject != null) {
            body.append("<p>Предмет спора: ").append(escape(subject.getSubjectName())).append("</p>");
        }
        UserInfo user = statement.getUserInfo();
        if (user != null) {
            body.append("<p>Заявитель: ").append(escape(user.getName())).append(", ").append(escape(user.getPhone()))
                    .append(", ").append(escape(user.getEmail())).append("</p>");
        }
        body.append("<ul>");
        for (Statements.UploadedFile file : statement.getFiles()) {
            body.append("<li>").append(escape(file.getName())).append(" (").append(file.getContent().length).append(" байт)</li>");
        }
        body.append("</ul>");
        return html("Протокол №" + statement.getId(), body.toString());
    }

    private Statements.Statement find(String id) {
        try {
            return statements.find(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Answer html(String title, String body) {
        return new Answer("text/html; charset=utf-8", "<!DOCTYPE html><html lang=\"ru\"><head><meta charset=\"utf-8\"><title>"
                + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
