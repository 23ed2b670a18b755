// Stand-in for the app's backend (AdApi and UserApi, paths /api/.../*.jhtml), which can't be had:
// a small working server on loopback with its state in memory, seeded from data.json beside it.
// SMS codes are printed on the console and kept for in-process tests (smsCode).
// Run alone: LoanServer, on the port that the system property "port" gives (or a free one)
package loanserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class LoanServer {

    public static final Path HOME = Paths.get("stubs", "server");

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<Long, Integer> views = new ConcurrentHashMap<>();
    private final JsonArray feedback = new JsonArray();
    private final SecureRandom random = new SecureRandom();

    public static LoanServer start(int port) throws IOException {
        return new LoanServer(port, new String(Files.readAllBytes(HOME.resolve("data.json")), StandardCharsets.UTF_8));
    }

    public LoanServer(int port, String json) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // image paths in the data are served by this server
        data = new JsonParser().parse(json.replace("\"/img/", "\"" + baseUrl() + "/img/")).getAsJsonObject();
        for (JsonElement account : data.getAsJsonArray("accounts")) {
            accounts.put(account.getAsJsonObject().get("phoneNum").getAsString(), account.getAsJsonObject());
        }
        server.createContext("/", this::handle);
        server.start();
        System.out.println("LoanServer listening on " + baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code sent to this phone, as its owner reads it. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public int viewCount(long productId) {
        return views.getOrDefault(productId, 0);
    }

    public JsonArray feedback() {
        return feedback;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        JsonObject body = null;
        if ("POST".equals(exchange.getRequestMethod())) {
            body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        Object answer;
        synchronized (this) {
            answer = path.startsWith("/img/") ? image(path) : answer(path.substring(path.lastIndexOf('/') + 1), query, body);
        }
        byte[] bytes;
        if (answer instanceof byte[]) {
            bytes = (byte[]) answer;
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (answer != null) out.write(bytes);
        }
    }

    private Object image(String path) throws IOException {
        Path file = HOME.resolve("img").resolve(Paths.get(path).getFileName().toString());
        return Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    private Object answer(String name, Map<String, String> query, JsonObject body) {
        switch (name) {
            case "getBannerByMobile.jhtml":
                return resultArray(data.getAsJsonArray("banners"), 0);
            case "getProduct.jhtml":
                return resultArray(page(products(query), query), 0);
            case "getDetails.jhtml":
                return result(product(query.get("aid")));
            case "androidDownload.jhtml":
                return result(data.get("version"));
            case "getTwoUrl.jhtml":
                return resultArray(data.getAsJsonArray("links"), 0);
            case "getQRCodeUrl.jhtml":
                return result(data.get("share"));
            case "sendRegisterSms.jhtml":
                return isOk(accounts.containsKey(query.get("registerPhone")) ? 2 : sendCode(query.get("registerPhone")));
            case "sendFindPasswordSms.jhtml":
                return isOk(accounts.containsKey(query.get("registerPhone")) ? sendCode(query.get("registerPhone")) : 2);
            case "register.jhtml":
                return register(body);
            case "findPassword.jhtml":
                return findPassword(body);
            case "login.jhtml":
                return login(body);
            case "countView.jhtml":
                long productId = body.get("productId").getAsLong();
                views.merge(productId, 1, Integer::sum);
                System.out.println("LoanServer: view of product " + productId + ", " + views.get(productId) + " in all");
                return result(null);
        }
        JsonObject account = accounts.get(query.getOrDefault("phoneNum", ""));
        if (account == null || !account.has("token") || !account.get("token").getAsString().equals(query.get("token"))) {
            JsonObject denied = new JsonObject();
            denied.addProperty("resultCode", 0);
            return denied;
        }
        switch (name) {
            case "getUserInfo.jhtml":
                return result(copy(account, "phoneNum", "name", "idcardNum"));
            case "updateUserInfo.jhtml":
                account.add("name", body.get("name"));
                account.add("idcardNum", body.get("idcardNum"));
                return isOk(1);
            case "getBankInfo.jhtml":
                return result(copy(account, "bankName", "bankCardNum"));
            case "addBankCard.jhtml":
                account.add("bankName", body.get("bankName"));
                account.add("bankCardNum", body.get("bankCardNum"));
                return isOk(1);
            case "getCommissionSendLog.jhtml":
                JsonArray records = account.getAsJsonArray("payRecords");
                int total = 0;
                for (JsonElement record : records) {
                    total += record.getAsJsonObject().get("payMoney").getAsInt();
                }
                return resultArray(page(records, query), total);
            case "addUserProblem.jhtml":
                body.addProperty("phoneNum", account.get("phoneNum").getAsString());
                feedback.add(body);
                System.out.println("LoanServer: feedback " + body);
                return isOk(1);
        }
        return null;
    }

    private int sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("LoanServer SMS to " + phone + ": your code is " + code);
        return 1;
    }

    private JsonObject register(JsonObject info) {
        String phone = info.get("registerPhone").getAsString();
        if (accounts.containsKey(phone)) return isOk(2);
        if (!codeMatches(phone, info)) return isOk(3);
        JsonObject account = new JsonObject();
        account.addProperty("phoneNum", phone);
        account.add("payRecords", new JsonArray());
        accounts.put(phone, account);
        return loggedIn(account, info.get("password").getAsString());
    }

    private JsonObject findPassword(JsonObject info) {
        JsonObject account = accounts.get(info.get("registerPhone").getAsString());
        if (account == null) return isOk(2);
        if (!codeMatches(account.get("phoneNum").getAsString(), info)) return isOk(3);
        return loggedIn(account, info.get("password").getAsString());
    }

    private JsonObject login(JsonObject info) {
        JsonObject account = accounts.get(info.get("phoneNum").getAsString());
        if (account == null) return isOk(2);
        if (!account.get("password").getAsString().equals(info.get("password").getAsString())) return isOk(3);
        return loggedIn(account, null);
    }

    // a code is good for one use
    private boolean codeMatches(String phone, JsonObject info) {
        String code = smsCodes.get(phone);
        boolean matches = code != null && info.has("msgCode") && code.equals(info.get("msgCode").getAsString());
        if (matches) smsCodes.remove(phone);
        return matches;
    }

    private JsonObject loggedIn(JsonObject account, String newPassword) {
        if (newPassword != null) account.addProperty("password", newPassword);
        account.addProperty("token", UUID.randomUUID().toString());
        JsonObject answer = isOk(1);
        JsonObject callBack = answer.getAsJsonObject("resultData");
        callBack.add("phoneNum", account.get("phoneNum"));
        callBack.add("token", account.get("token"));
        return answer;
    }

    private JsonArray products(Map<String, String> query) {
        JsonArray found = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if (matches(product, "isHot", query.get("is_hot")) && matches(product, "category", query.get("category"))
                    && matches(product, "limit", query.get("limit")) && matches(product, "termMonths", query.get("term"))
                    && (isAny(query.get("means")) || product.get("means").getAsString().contains(query.get("means")))) {
                found.add(product);
            }
        }
        return found;
    }

    private static boolean isAny(String filter) {
        return filter == null || filter.equals("-1");
    }

    private static boolean matches(JsonObject product, String field, String filter) {
        return isAny(filter) || product.get(field).getAsString().equals(filter);
    }

    private JsonObject product(String id) {
        for (JsonElement product : data.getAsJsonArray("products")) {
            if (product.getAsJsonObject().get("id").getAsString().equals(id)) return product.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray page(JsonArray all, Map<String, String> query) {
        int size = Integer.parseInt(query.getOrDefault("pageCount", "10"));
        int from = (Integer.parseInt(query.getOrDefault("pageNum", "1")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static JsonObject copy(JsonObject from, String... fields) {
        JsonObject copy = new JsonObject();
        for (String field : fields) {
            copy.add(field, from.get(field));
        }
        return copy;
    }

    private static JsonObject result(JsonElement resultData) {
        JsonObject result = new JsonObject();
        result.addProperty("resultCode", 1);
        result.add("resultData", resultData);
        return result;
    }

    private static JsonObject resultArray(JsonArray resultData, int totalMoney) {
        JsonObject result = result(resultData);
        result.addProperty("totalMoney", totalMoney);
        return result;
    }

    private static JsonObject isOk(int isOk) {
        JsonObject callBack = new JsonObject();
        callBack.addProperty("isOk", isOk);
        return result(callBack);
    }

    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.getInteger("port", 0));
    }
}
