/*
 * Stand-in for the registration-and-score web service that networking.allnetwrokcall calls (the
 * real service cannot be had here): a small HTTP server on 127.0.0.1 that keeps its users and
 * their scores in memory, answers POST registration and POST updateScore in the JSON shape of
 * activity.pojos.RegisterPojo, and prints a line per request.
 * Run: mvn -q compile exec:java -Dexec.mainClass=service.RegistrationService [-Dexec.args=PORT]
 */
package service;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RegistrationService {
    // Each user_id with the form fields it registered with; updateScore replaces its "score".
    public final Map<String, Map<String, String>> users = new ConcurrentHashMap<String, Map<String, String>>();
    private final HttpServer server;

    public RegistrationService(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/registration", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> form = readForm(exchange);
                String userId = String.valueOf(users.size() + 1);
                users.put(userId, form);
                answer(exchange, "1", "User registered", userId);
            }
        });
        server.createContext("/updateScore", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> form = readForm(exchange);
                String userId = form.get("user_id");
                Map<String, String> user = userId == null ? null : users.get(userId);
                if (user == null) {
                    answer(exchange, "0", "Unknown user_id", null);
                } else {
                    user.put("score", form.get("score"));
                    answer(exchange, "1", "Score updated", userId);
                }
            }
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new LinkedHashMap<String, String>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + form);
        return form;
    }

    private static void answer(HttpExchange exchange, String status, String message, String userId) throws IOException {
        Map<String, Object> json = new HashMap<String, Object>();
        json.put("status", status);
        json.put("message", message);
        if (userId != null) {
            json.put("jsonData", Map.of("user_id", userId));
        }
        byte[] bytes = new Gson().toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        RegistrationService service = new RegistrationService(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Registration service listening on http://127.0.0.1:" + service.port() + "/");
    }
}
