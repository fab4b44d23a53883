// Stand-in for the Catalyst HTTP API (the app's backend, CatalystApi): a small server on localhost over catalyst.json.
package com.rensatra.stubs.catalyst;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves POST oauth/token, POST oauth/refresh-token, GET orders/archived and GET customer/addresses from the
 * managers, customers and archived orders of catalyst.json. Access and refresh tokens are issued here and checked on
 * every call: wrong credentials, an unknown or expired bearer or an unknown refresh token answer 401.
 */
public final class CatalystServer {

    static final class Manager {
        String username;
        String password;
        String uid;
        List<JsonObject> archivedOrders;
    }

    static final class Customer {
        String phone;
        String customerName;
        List<JsonObject> addresses;
    }

    static final class Data {
        long accessTokenLifetimeSeconds;
        int archivedPageSize;
        List<Manager> managers;
        List<Customer> customers;
    }

    private static final class AccessToken {
        final Manager manager;
        final long expiresAt;

        AccessToken(Manager manager, long expiresAt) {
            this.manager = manager;
            this.expiresAt = expiresAt;
        }
    }

    private final Gson gson = new Gson();
    private final Data data;
    private final Map<String, AccessToken> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Manager> refreshTokens = new ConcurrentHashMap<>();
    private HttpServer server;

    public CatalystServer() {
        try (InputStream in = CatalystServer.class.getResourceAsStream("catalyst.json")) {
            if (in == null) throw new IllegalStateException("catalyst.json is not on the classpath");
            data = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts listening on 127.0.0.1 at a free port; returns the base URL, e.g. "http://127.0.0.1:PORT/". */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            switch (route) {
                case "POST /oauth/token": login(exchange); break;
                case "POST /oauth/refresh-token": refreshToken(exchange); break;
                case "GET /orders/archived": archivedOrders(exchange); break;
                case "GET /customer/addresses": customerAddresses(exchange); break;
                default: send(exchange, 404, null);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, null);
        } finally {
            exchange.close();
        }
    }

    private void login(HttpExchange exchange) throws IOException {
        JsonObject request = body(exchange);
        String username = request.get("username").getAsString();
        String password = request.get("password").getAsString();
        for (Manager manager : data.managers) {
            if (manager.username.equals(username) && manager.password.equals(password)) {
                Map<String, String> response = new HashMap<>();
                response.put("access_token", issueAccessToken(manager));
                String refresh = UUID.randomUUID().toString();
                refreshTokens.put(refresh, manager);
                response.put("refresh_token", refresh);
                if (request.has("includeFirebaseToken") && request.get("includeFirebaseToken").getAsBoolean()) {
                    // Firebase Auth's stand-in signs in the user whose uid is the custom token
                    response.put("firebase_token", manager.uid);
                }
                send(exchange, 200, response);
                return;
            }
        }
        send(exchange, 401, null);
    }

    private void refreshToken(HttpExchange exchange) throws IOException {
        Manager manager = refreshTokens.get(body(exchange).get("refresh_token").getAsString());
        if (manager == null) {
            send(exchange, 401, null);
            return;
        }
        Map<String, String> response = new HashMap<>();
        response.put("access_token", issueAccessToken(manager));
        send(exchange, 200, response);
    }

    private void archivedOrders(HttpExchange exchange) throws IOException {
        Manager manager = bearer(exchange);
        if (manager == null) {
            send(exchange, 401, null);
            return;
        }
        String to = query(exchange).get("to");
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject order : manager.archivedOrders) {
            if (to == null || order.get("archiveTime").getAsLong() < Long.parseLong(to)) page.add(order);
        }
        page.sort((a, b) -> Long.compare(b.get("archiveTime").getAsLong(), a.get("archiveTime").getAsLong()));
        send(exchange, 200, page.subList(0, Math.min(data.archivedPageSize, page.size())));
    }

    private void customerAddresses(HttpExchange exchange) throws IOException {
        if (bearer(exchange) == null) {
            send(exchange, 401, null);
            return;
        }
        Map<String, String> query = query(exchange);
        String branchIds = query.get("branchId");
        for (Customer customer : data.customers) {
            if (!customer.phone.equals(query.get("phone"))) continue;
            // only the addresses that the asked branches deliver to, with those branches
            List<JsonObject> addresses = new ArrayList<>();
            for (JsonObject address : customer.addresses) {
                JsonArray branches = new JsonArray();
                for (JsonElement branch : address.getAsJsonArray("branches")) {
                    String id = branch.getAsJsonObject().get("branchId").getAsString();
                    if (branchIds == null || Arrays.asList(branchIds.split(",")).contains(id)) branches.add(branch);
                }
                if (branches.size() == 0) continue;
                JsonObject copy = address.deepCopy();
                copy.add("branches", branches);
                addresses.add(copy);
            }
            Map<String, Object> response = new HashMap<>();
            response.put("customerName", customer.customerName);
            response.put("addresses", addresses);
            send(exchange, 200, response);
            return;
        }
        send(exchange, 404, null);
    }

    private String issueAccessToken(Manager manager) {
        String token = UUID.randomUUID().toString();
        accessTokens.put(token, new AccessToken(manager,
                System.currentTimeMillis() + data.accessTokenLifetimeSeconds * 1000));
        return token;
    }

    /** The manager of the "Authorization: Bearer ..." header, or null when it is missing, unknown or expired. */
    private Manager bearer(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        AccessToken token = accessTokens.get(authorization.substring("Bearer ".length()));
        return token == null || token.expiresAt <= System.currentTimeMillis() ? null : token.manager;
    }

    private JsonObject body(HttpExchange exchange) {
        return gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
    }

    private static Map<String, String> query(HttpExchange exchange) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return query;
    }

    private void send(HttpExchange exchange, int code, Object body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
