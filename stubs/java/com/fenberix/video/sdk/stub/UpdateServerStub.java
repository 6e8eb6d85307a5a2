package com.fenberix.video.sdk.stub;

import com.fenberix.video.sdk.interfaces.logic.model.LocalStroeUpdateInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the voice SDK's update server, which is not part of this project: an HTTP server on
 * 127.0.0.1 (any free port) that answers each POSTed cmd 100 request with cmd 101 and the newest
 * update info it was given for the request's packageId, and with 404 for a packageId it doesn't
 * know. Point the system property fenberix.update.url at getUrl().
 */
public class UpdateServerStub {
	private final Map<String, LocalStroeUpdateInfo> newest = new ConcurrentHashMap<String, LocalStroeUpdateInfo>();
	private final Gson gson = new Gson();
	private final HttpServer server;

	public UpdateServerStub() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/update", this::handle);
		server.start();
	}

	public String getUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/update";
	}

	/**
	 * Offers an update for the packageId; an older version than the one offered before is not kept.
	 */
	public void offer(String packageId, LocalStroeUpdateInfo updateInfo) {
		newest.merge(packageId, updateInfo,
				(old, given) -> given.getVerSionNumber() > old.getVerSionNumber() ? given : old);
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		try (InputStream in = exchange.getRequestBody()) {
			String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			JsonObject req = "POST".equals(exchange.getRequestMethod()) ? gson.fromJson(body, JsonObject.class) : null;
			if (req == null || !req.has("cmd") || req.get("cmd").getAsInt() != 100 || !req.has("obj")) {
				reply(exchange, 400, "bad request");
				return;
			}
			JsonObject obj = req.getAsJsonObject("obj");
			LocalStroeUpdateInfo updateInfo = obj.has("packageId") && !obj.get("packageId").isJsonNull()
					? newest.get(obj.get("packageId").getAsString()) : null;
			if (updateInfo == null) {
				reply(exchange, 404, "unknown packageId");
				return;
			}
			Map<String, Object> resp = new HashMap<String, Object>();
			resp.put("cmd", 101);
			resp.put("obj", updateInfo);
			reply(exchange, 200, gson.toJson(resp));
		} catch (RuntimeException e) {
			reply(exchange, 400, "bad request: " + e);
		}
	}

	private static void reply(HttpExchange exchange, int status, String text) throws IOException {
		byte[] data = text.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, data.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(data);
		}
	}
}
