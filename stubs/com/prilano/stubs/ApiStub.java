/*
 * Stand-in for the library's API server (http://library.example/silovelibrarydotnet/), which can't be
 * had here. It answers the get_*.json calls from the items of its data (stubs/library.json) as
 * {"result": …, "output": [...]}: nid picks one item, orderby sorts by that field, highest first, and
 * no orderby puts the newest (created) first; result is false when output is empty, and a call that
 * the data doesn't hold answers 404. start() points the JVM's HTTP proxy at it, so that the app's
 * requests reach it and none leaves this machine.
 */
package com.prilano.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiStub {

    public static HttpServer start() throws IOException {
        return start(new String(Files.readAllBytes(Paths.get("stubs/library.json")), StandardCharsets.UTF_8));
    }

    public static HttpServer start(String data) throws IOException {
        JsonObject calls = new JsonParser().parse(data).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            String call = uri.getPath().substring(uri.getPath().lastIndexOf('/') + 1);
            if (!calls.has(call)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            Map<String, String> query = new HashMap<>();
            for (String pair : String.valueOf(uri.getQuery()).split("&")) {
                query.put(pair.split("=")[0], pair.substring(pair.indexOf('=') + 1));
            }
            String orderby = query.getOrDefault("orderby", "created");
            List<JsonObject> output = new ArrayList<>();
            calls.getAsJsonArray(call).forEach(item -> {
                if (!query.containsKey("nid") || query.get("nid").equals(item.getAsJsonObject().get("nid").getAsString())) {
                    output.add(item.getAsJsonObject());
                }
            });
            output.sort(Comparator.comparingDouble(
                    (JsonObject item) -> item.has(orderby) ? item.get(orderby).getAsDouble() : 0).reversed());
            JsonObject answer = new JsonObject();
            answer.addProperty("result", !output.isEmpty());
            answer.add("output", new Gson().toJsonTree(output));
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }
}
