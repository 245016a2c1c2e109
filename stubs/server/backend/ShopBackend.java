/*
 * STAND-IN for the shop's backend, which can't be had here. Compiled with the tests only.
 *
 * A small HTTP server on a loopback port (a port given to it, or a free one) that answers every
 * call of api.ApiService and the reviews URL from in-memory data, with the backend's rules:
 * login by phone and PIN or by email and password, activation codes bound to an account on the
 * web page, the user profile, products with variants, stock and price, the auction on air, the
 * lists, the program guide, the videos, reserve and release against stock, the price summary
 * (promo codes, store credit, budget pay), orders, the terms and the reviews.
 *
 * It speaks the app's envelopes: HTTP 200 and {"response": {"status": 0, ...}} (the catalog under
 * "productListInformation" / "productDetailInformation"); a refusal is status -1 with an error
 * {code, message}. A path it doesn't serve gets a 404 with no body.
 *
 * Paths: /api/ (ApiUrls.apiBaseUrl), /catalog/ (the lists and product detail: the configuration's
 * middlewareUrl), /media/ (ApiUrls.secondaryApiUrl), /reviews/ (ApiUrls.reviewsApiUrl) and
 * /activate (the login-by-web page where a code is bound to an account).
 *
 * Streams the player can load, with no picture: the live channel (live/channel.m3u8, the
 * configuration's liveUrlAndriod) is an HLS live playlist whose window of three 2-second segments
 * moves on with the clock (the app's, in a run), and each video (media/<id>.m3u8) an HLS playlist
 * with #EXT-X-ENDLIST as long as the video. The segments are silent MPEG audio frames made here.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public class ShopBackend {

    /** Error codes the app acts on (gaps/net.md 6.0). */
    public static final int NO_LIVE_AUCTION = 11, ITEM_UNAVAILABLE = 24, RESERVE_DENIED = 25,
            PRICE_CHANGED = 98, ORDER_ITEM_UNAVAILABLE = 99, USER_BLOCKED = 105,
            NO_ACCOUNT = 4001, WRONG_CREDENTIALS = 4002, NOT_ACTIVE = 4003;
    static final int LOGIN_DEVICE_LIMIT = 3, MAX_ITEM_QTY = 5, PAGE_SIZE = 10;
    static final double TAX_RATE = 0.0825, BUDGET_PAY_CAP = 1000;
    static final ZoneOffset CHANNEL_ZONE = ZoneOffset.of("-06:00");

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();

    /** The configuration the app loads at start; a run may change any entry. */
    public final Map<String, Object> configuration = new LinkedHashMap<>();

    final Map<Integer, Customer> customers = new LinkedHashMap<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final Map<String, Variant> stock = new HashMap<>();
    final Map<Integer, Reservation> reservations = new HashMap<>();
    final Map<String, Activation> activations = new HashMap<>();
    final Map<String, Promo> promos = new HashMap<>();
    final Map<String, Basket> baskets = new HashMap<>();
    public final List<Video> videos = new ArrayList<>();
    final List<Review> reviews = new ArrayList<>();
    final Set<String> termsAccepted = new HashSet<>();
    final Set<String> promoShown = new HashSet<>();
    final Map<String, Double> shippingMethods = new LinkedHashMap<>();
    /** sku of the product whose auction is on air now, or null. */
    private String onAirSku;
    private int nextBidderId = 1, nextOrder = 1001, nextBasket = 1;

    public ShopBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "shop-backend");
            thread.setDaemon(true);
            return thread;
        }));
        seed();
    }

    /** Runs the stand-in alone: {@code java backend.ShopBackend [port]}. */
    public static void main(String[] args) throws IOException {
        ShopBackend backend = new ShopBackend(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("Shop backend stand-in at " + backend.url(""));
    }

    private static ShopBackend shared;

    /**
     * One stand-in for the whole run, started on first use, with the app's base URLs
     * (com.app.core.ApiUrls) pointed at it. The app's managers keep the service they were built
     * with, so every test of a run shares this one.
     */
    public static synchronized ShopBackend shared() throws IOException {
        if (shared == null) {
            shared = new ShopBackend(0).start();
            com.app.core.ApiUrls.apiBaseUrl = shared.url("api/");
            com.app.core.ApiUrls.secondaryApiUrl = shared.url("media/");
            com.app.core.ApiUrls.reviewsApiUrl = shared.url("reviews/");
            // The live window moves on with the app's clock, which the run lets pass
            shared.clock = android.os.SystemClock::elapsedRealtime;
        }
        return shared;
    }

    /** Back to the seeded data, as a fresh backend would start: one run's changes don't reach the next. */
    public synchronized void reset() {
        for (Map<?, ?> map : List.of(configuration, customers, products, stock, reservations, activations, promos, baskets, shippingMethods)) {
            map.clear();
        }
        for (java.util.Collection<?> collection : List.of(videos, reviews, termsAccepted, promoShown, offAir)) {
            collection.clear();
        }
        guideDays = 7;
        nextBidderId = 1;
        nextOrder = 1001;
        nextBasket = 1;
        seed();
    }

    public ShopBackend start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Address of a path on this server, e.g. url("api/"). */
    public String url(String path) {
        return "http://127.0.0.1:" + port() + "/" + path;
    }

    /** Units of a size in stock, not counting those reserved. */
    public synchronized int stock(String stockCode) {
        return stock.get(stockCode).stock;
    }

    /** Sets a customer's store credit. */
    public synchronized void setCredit(int customerId, double credit) {
        customers.get(customerId).credit = credit;
    }

    /** A customer writes a review of a product (its sku). */
    public synchronized void addReview(String sku, String title, String user, int rating) {
        reviews.add(new Review(sku, title, title + ".", "2025-02-01", user, rating, 0));
    }

    /** Takes down the reviews a user wrote. */
    public synchronized void removeReviewsBy(String user) {
        reviews.removeIf(r -> r.user().equals(user));
    }

    /** Puts a product's auction on air, or none (null). */
    public synchronized void setOnAir(String sku) {
        onAirSku = sku;
    }

    // ---------------------------------------------------------------- data

    static class Customer {
        int id;
        String email, password, phone, pin, firstName, lastName;
        boolean blocked, active = true, budgetPayAuthorized, cardOnFile = true, addressOnFile = true;
        /** The saved Visa card; the app sees only a token that ends in its last four digits. */
        String cardNumber = "4242424242424242";
        double credit;
        final Set<String> devices = new HashSet<>();
    }

    static class Product {
        String id, sku, name, description, category, video;
        double price, original, auctionPrice;
        String auctionCode;
        int installments;
        double airedHoursAgo = -1;
        boolean todaysValue;
        final List<Variant> variants = new ArrayList<>();
        final List<String[]> features = new ArrayList<>();
    }

    static class Variant {
        /** choice is null unless the product comes in choices (e.g. colours) each with sizes. */
        String stockCode, size, choice;
        int stock;
        Product product;
    }

    record Reservation(int bidderId, int customerId, String stockCode, int quantity) {
    }

    static class Activation {
        String code, uuid;
        Integer customerId;
    }

    record Promo(String code, double percent, double amount, double minSubtotal, String title) {
    }

    /** A priced basket, with the promo code it was last priced with. */
    record Basket(String id, int customerId, String discountCode) {
    }

    public record Video(String id, String title, String description, String sku, int seconds, int width, int height) {
    }

    record Review(String sku, String title, String body, String date, String user, int rating, int images) {
    }

    private void seed() {
        addCustomer(1, "ann@example.com", "secret1", "5551234567", "1234", "Ann", "Lee", 25.00, true);
        addCustomer(2, "bob@example.com", "secret2", "5559876543", "4321", "Bob", "Stone", 0, false)
                .blocked = true;
        addCustomer(3, "cy@example.com", "secret3", "5550001111", "1111", "Cy", "Moss", 0, false)
                .active = false;
        Customer dee = addCustomer(4, "dee@example.com", "secret4", "5552223333", "2222", "Dee", "Park", 0, false);
        dee.cardOnFile = false;
        dee.addressOnFile = false;
        dee.devices.addAll(List.of("tv-living-room", "tv-bedroom", "tv-kitchen"));
        Product jacket = addProduct("P100", "100100", "Blue Rain Jacket", "Outerwear", 59.99, 89.99, 3,
                "S", 4, "M", 10, "L", 0);
        jacket.auctionCode = "A100";
        jacket.auctionPrice = 49.99;
        jacket.airedHoursAgo = 0;
        jacket.features.add(new String[]{"Specs", "Colour", "Blue"});
        jacket.features.add(new String[]{"Specs", "Fabric", "Nylon"});
        Product ring = addProduct("P200", "200200", "Silver Ring", "Jewelry", 129.00, 199.00, 4,
                "7", 3, "8", 2);
        ring.auctionCode = "A200";
        ring.auctionPrice = 99.00;
        ring.airedHoursAgo = 2;
        ring.todaysValue = true;
        Product kettle = addProduct("P300", "300300", "Steel Kettle", "Kitchen", 34.50, 34.50, 0,
                "One size", 20);
        kettle.airedHoursAgo = 30;
        kettle.todaysValue = true;
        Product tee = addProduct("P400", "400400", "Cotton Tee", "Clothing", 19.99, 29.99, 0,
                "Red / S", 5, "Red / M", 3, "Blue / S", 2, "Blue / M", 0);
        tee.auctionCode = "A400";
        tee.auctionPrice = 14.99;
        onAirSku = jacket.sku;
        promos.put("SAVE10", new Promo("SAVE10", 10, 0, 0, "10% off your order"));
        promos.put("FIVEOFF", new Promo("FIVEOFF", 0, 5, 20, "$5 off orders of $20 or more"));
        shippingMethods.put("1", 5.95);
        shippingMethods.put("2", 12.95);
        videos.add(new Video("v1", "Styling the rain jacket", "Three looks for wet days", "100100", 150, 1920, 1080));
        videos.add(new Video("v2", "Behind the scenes", "How the show is made", null, 95, 1280, 720));
        reviews.add(new Review("100100", "Dry at last", "Kept me dry all week.", "2025-01-03", "Maya", 5, 2));
        reviews.add(new Review("100100", "Runs small", "Order one size up.", "2025-01-05", "Tom", 3, 0));
        reviews.add(new Review("100100", "Good value", "Light and packs small.", "2025-01-06", "Iris", 4, 1));
        reviews.add(new Review("200200", "Lovely", "Shines nicely.", "2025-01-02", "June", 5, 0));
    }

    private Customer addCustomer(int id, String email, String password, String phone, String pin,
                                 String first, String last, double credit, boolean budgetPay) {
        Customer c = new Customer();
        c.id = id;
        c.email = email;
        c.password = password;
        c.phone = phone;
        c.pin = pin;
        c.firstName = first;
        c.lastName = last;
        c.credit = credit;
        c.budgetPayAuthorized = budgetPay;
        customers.put(id, c);
        return c;
    }

    /** sizesAndStock: size, units, size, units... (a size "choice / size" for a product with choices) */
    private Product addProduct(String id, String sku, String name, String category, double price,
                               double original, int installments, Object... sizesAndStock) {
        Product p = new Product();
        p.id = id;
        p.sku = sku;
        p.name = name;
        p.category = category;
        p.description = name + " from our " + category.toLowerCase(Locale.US) + " range.";
        p.price = price;
        p.original = original;
        p.installments = installments;
        for (int i = 0; i < sizesAndStock.length; i += 2) {
            Variant v = new Variant();
            v.stockCode = sku + "-" + (i / 2 + 1);
            v.size = (String) sizesAndStock[i];
            if (v.size.contains(" / ")) {
                v.choice = v.size.split(" / ")[0];
                v.size = v.size.split(" / ")[1];
            }
            v.stock = (Integer) sizesAndStock[i + 1];
            v.product = p;
            p.variants.add(v);
            stock.put(v.stockCode, v);
        }
        products.put(sku, p);
        return p;
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            String query = exchange.getRequestURI().getRawQuery();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object answer;
            try {
                synchronized (this) {
                    answer = route(exchange, path, query == null ? "" : query, body);
                }
            } catch (RuntimeException e) {
                // A request the backend can't read (a missing field, a wrong type)
                exchange.sendResponseHeaders(500, -1);
                return;
            }
            if (answer == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            boolean text = answer instanceof String;
            Media media = answer instanceof Media m ? m : new Media(text ? "text/html; charset=utf-8" : "application/json",
                    (text ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8));
            exchange.getResponseHeaders().set("Content-Type", media.type());
            exchange.sendResponseHeaders(200, media.bytes().length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(media.bytes());
            }
        } finally {
            exchange.close();
        }
    }

    private Object route(HttpExchange exchange, String path, String query, String body) {
        String method = exchange.getRequestMethod();
        Map<String, String> params = parseForm(query);
        String apiKey = exchange.getRequestHeaders().getFirst("ApiKey");
        if (path.startsWith("/api/")) {
            String name = path.substring(5);
            String signature = exchange.getRequestHeaders().getFirst("Signature");
            String signedPath = name + (query.isEmpty() ? "" : "?" + query);
            JsonObject json = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            String userHeader = exchange.getRequestHeaders().getFirst("UserId");
            Object payload = switch (method + " " + name) {
                case "GET configuration" -> configuration();
                case "POST login" -> signed(signature, signedPath, () -> login(json.getAsJsonObject("loginRequest")));
                case "POST loginCode" -> loginCode(json.getAsJsonObject("requestDto"));
                case "POST updateDevice" -> updateDevice(json.getAsJsonObject("requestDto"));
                case "GET profile" -> signed(signature, signedPath, () -> profile(params.get("userId"), userHeader));
                case "POST profile" -> keyed(apiKey, () -> acceptTerms(params.get("userId"),
                        json.getAsJsonObject("termsAndConditionsRequest")));
                case "GET FetchAuction" -> signed(signature, signedPath, this::auction);
                case "POST reserveorder" -> signed(signature, signedPath,
                        () -> reserve(json.getAsJsonObject("itemReserveRequest")));
                case "POST releaseOrder" -> signed(signature, signedPath,
                        () -> release(json.getAsJsonObject("releaseRequest")));
                case "POST priceDetail" -> signed(signature, signedPath,
                        () -> priceDetail(userHeader, json.getAsJsonObject("getBasketSummaryRequest")));
                case "POST placeOrder" -> signed(signature, signedPath,
                        () -> placeOrder(userHeader, json.getAsJsonObject("orderRequest")));
                case "GET programGuideDates" -> signed(signature, signedPath, this::guideDates);
                case "POST guide" -> signed(signature, signedPath, () -> guide(json.getAsJsonObject("guideRequest")));
                case "POST cartMessage" -> promoMessage(json.getAsJsonObject("messagingRequest"), 1);
                case "POST checkoutMessage" -> promoMessage(json.getAsJsonObject("messagingRequest"), 2);
                default -> name.startsWith("recommendations/") && method.equals("POST")
                        ? keyed(apiKey, () -> zone(name.substring(16), json.getAsJsonObject("termsAndConditionsRequest")))
                        : null;
            };
            return payload == null ? null : Map.of("response", payload);
        }
        if (path.startsWith("/catalog/") && method.equals("GET")) {
            switch (path.substring(9)) {
                case "products":
                    return Map.of("productListInformation", keyed(apiKey, () -> productList(params)));
                case "productDetail":
                    return Map.of("productDetailInformation", keyed(apiKey,
                            () -> productDetail(params.get("productId"), "true".equals(params.get("withVariants")))));
                default:
                    return null;
            }
        }
        if (path.equals("/media/videos") && method.equals("GET")) {
            return Map.of("response", keyed(apiKey, this::videoList));
        }
        if ((path.startsWith("/live/") || path.startsWith("/media/")) && method.equals("GET")) {
            return stream(path.substring(1));
        }
        if (path.startsWith("/reviews/") && path.endsWith("/reviews.json") && method.equals("GET")) {
            return Map.of("response", reviewPage(path.substring(9, path.length() - 13), params));
        }
        if (path.equals("/activate")) {
            return method.equals("POST") ? activate(parseForm(body)) : ACTIVATE_FORM;
        }
        return null;
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> values = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    interface Answer {
        Object get();
    }

    /** A signed call answers only when its Signature is the SHA-256 of the path it was sent to. */
    private Object signed(String signature, String path, Answer answer) {
        return sha256(path).equals(signature) ? answer.get() : fail(401, "Request signature does not match");
    }

    private Object keyed(String apiKey, Answer answer) {
        return apiKey == null || apiKey.isEmpty() ? fail(403, "API key missing") : answer.get();
    }

    static Map<String, Object> ok() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("status", 0);
        return map;
    }

    static Map<String, Object> fail(int code, String message) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("status", -1);
        map.put("error", Map.of("code", code, "message", message));
        return map;
    }

    static String str(JsonObject json, String key) {
        JsonElement e = json == null ? null : json.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- configuration, login

    private Map<String, Object> configuration() {
        if (configuration.isEmpty()) {
            configuration.put("maximumItemQty", String.valueOf(MAX_ITEM_QTY));
            configuration.put("buyAllLimit", "3");
            configuration.put("middlewareUrl", url("catalog/"));
            configuration.put("helpline", "1-800-555-0100");
            configuration.put("liveUrl", url("live/channel.mpd"));
            configuration.put("liveUrlAndriod", url("live/channel.m3u8"));
            configuration.put("imagePath", url("img/"));
            configuration.put("loginViaWebUrl", url("activate"));
            configuration.put("loginViaWebUrl_AndroidTV", url("activate"));
            configuration.put("min_version_android", "1.0.0");
            configuration.put("min_version_fire", "1.0.0");
            configuration.put("force_update_title", "Update required");
            configuration.put("force_update_message", "Please install the latest version to keep watching.");
            configuration.put("howTOBuyUrlAndroid", url("how-to-buy"));
            configuration.put("customerServiceReasons", List.of("Order status", "Returns", "Other"));
            configuration.put("shippingMethods", shippingMethods.keySet());
        }
        Map<String, Object> answer = ok();
        answer.put("configuration", configuration);
        return answer;
    }

    private Customer findCustomer(boolean isEmail, String identifier) {
        for (Customer c : customers.values()) {
            if (isEmail ? c.email.equalsIgnoreCase(identifier) : c.phone.equals(identifier)) {
                return c;
            }
        }
        return null;
    }

    /** Who may log in, and on how many devices; the same rules for the web page and the app. */
    private Map<String, Object> loginRefusal(Customer c, String uuid) {
        if (c.blocked) {
            return fail(USER_BLOCKED, "Your account is blocked. Please call customer service.");
        }
        if (!c.active) {
            return fail(NOT_ACTIVE, "Your account is not active yet.");
        }
        if (uuid != null && !c.devices.contains(uuid) && c.devices.size() >= LOGIN_DEVICE_LIMIT) {
            return fail(ITEM_UNAVAILABLE, "You've reached your maximum login limit");
        }
        return null;
    }

    private Map<String, Object> login(JsonObject request) {
        JsonObject credentials = request.getAsJsonObject("customer");
        String uuid = str(request.getAsJsonObject("request"), "uuid");
        boolean isEmail = credentials.get("isEmail").getAsBoolean();
        String identifier = str(credentials, isEmail ? "email" : "phone");
        String secret = str(credentials, "pin");
        if (secret != null && credentials.get("isCredentialEncrypted").getAsBoolean()) {
            secret = new String(Base64.getMimeDecoder().decode(secret), StandardCharsets.UTF_8);
        }
        Customer c = findCustomer(isEmail, identifier);
        Map<String, Object> refusal;
        if (uuid == null) {
            refusal = fail(400, "Device id missing");
        } else if (c == null) {
            refusal = fail(NO_ACCOUNT, "No account was found for " + identifier + ".");
        } else if (!(isEmail ? c.password : c.pin).equals(secret)) {
            refusal = fail(WRONG_CREDENTIALS, isEmail ? "Wrong password." : "Wrong PIN.");
        } else {
            refusal = loginRefusal(c, uuid);
        }
        if (refusal != null) {
            refusal.put("messageDescription", ((Map<?, ?>) refusal.get("error")).get("message"));
            refusal.put("messageIcon", url("img/alert.png"));
            return refusal;
        }
        return loggedIn(c, uuid);
    }

    private Map<String, Object> loggedIn(Customer c, String uuid) {
        c.devices.add(uuid);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", c.id);
        info.put("title", "");
        info.put("firstName", c.firstName);
        info.put("lastName", c.lastName);
        info.put("CustomerEmail", c.email);
        info.put("RewardCreditAmt", 0);
        info.put("CreditAmt", (int) c.credit);
        info.put("offerBudgetPay", c.budgetPayAuthorized);
        info.put("isActive", c.active);
        info.put("billingAddress", List.of(address(c)));
        info.put("shippingAddress", List.of(address(c)));
        info.put("cards", List.of(card(c)));
        info.put("shippingMethod", shippingMethods.keySet());
        Map<String, Object> answer = ok();
        answer.put("customer", info);
        answer.put("token", sha256(c.id + ":" + uuid));
        answer.put("messageDescription", "");
        answer.put("messageIcon", "");
        return answer;
    }

    /** Issues the device an activation code (the same one until it is used). */
    private Map<String, Object> loginCode(JsonObject requestDto) {
        String uuid = str(requestDto.getAsJsonObject("Request"), "uuid");
        Map<String, Object> answer = new LinkedHashMap<>();
        if (uuid == null) {
            answer.put("Response", Map.of("code", 1, "message", "Device id missing"));
            return answer;
        }
        Activation activation = activations.values().stream()
                .filter(a -> a.uuid.equals(uuid)).findFirst().orElse(null);
        if (activation == null) {
            activation = new Activation();
            activation.uuid = uuid;
            StringBuilder code = new StringBuilder();
            while (code.length() < 6 || activations.containsKey(code.toString())) {
                if (code.length() == 6) {
                    code.setLength(0);
                }
                code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
            }
            activation.code = code.toString();
            activations.put(activation.code, activation);
        }
        answer.put("LoginCode", activation.code);
        answer.put("Response", Map.of("code", 0, "message", "OK"));
        return answer;
    }

    /** The login-by-web page: binds a code to the account whose credentials come with it. */
    private String activate(Map<String, String> form) {
        Activation activation = activations.get(String.valueOf(form.get("code")).toUpperCase(Locale.US));
        boolean isEmail = form.containsKey("email");
        Customer c = findCustomer(isEmail, isEmail ? form.get("email") : form.get("phone"));
        if (activation == null) {
            return "Unknown code";
        }
        if (c == null || !(isEmail ? c.password.equals(form.get("password")) : c.pin.equals(form.get("pin")))) {
            return "Wrong email, phone or password";
        }
        Map<String, Object> refusal = loginRefusal(c, activation.uuid);
        if (refusal != null) {
            return String.valueOf(((Map<?, ?>) refusal.get("error")).get("message"));
        }
        activation.customerId = c.id;
        return "Activated";
    }

    private static final String ACTIVATE_FORM = "<form method=post>Code <input name=code> Email <input name=email>"
            + " Password <input name=password type=password> <button>Activate</button></form>";

    /** Logs the device in once its code is bound; the code is used up. */
    private Map<String, Object> updateDevice(JsonObject requestDto) {
        String uuid = str(requestDto.getAsJsonObject("Request"), "uuid");
        Activation activation = activations.get(str(requestDto, "LoginCode"));
        if (activation == null || !activation.uuid.equals(uuid)) {
            return fail(404, "This code is not valid for this device.");
        }
        if (activation.customerId == null) {
            return fail(1, "The code has not been activated yet.");
        }
        Customer c = customers.get(activation.customerId);
        Map<String, Object> refusal = loginRefusal(c, uuid);
        if (refusal != null) {
            return refusal;
        }
        activations.remove(activation.code);
        return loggedIn(c, uuid);
    }

    // ---------------------------------------------------------------- profile, terms

    private static Map<String, Object> address(Customer c) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("addressId", c.id);
        a.put("firstName", c.firstName);
        a.put("lastName", c.lastName);
        a.put("address1", c.id + " Main Street");
        a.put("address2", "");
        a.put("city", "Springfield");
        a.put("state", "TX");
        a.put("country", "US");
        a.put("zip", "75001");
        a.put("default", true);
        return a;
    }

    private static Map<String, Object> card(Customer c) {
        return Map.of("name", c.firstName + " " + c.lastName, "expires", "12/30",
                "token", "tok_" + c.id + "_" + c.cardNumber.substring(c.cardNumber.length() - 4),
                "type", "Visa", "cardId", c.id, "default", true);
    }

    private Map<String, Object> profile(String userId, String userHeader) {
        Customer c = userId == null ? null : customers.get(Integer.valueOf(userId));
        if (c == null || !userId.equals(userHeader)) {
            return fail(404, "User not found");
        }
        if (c.blocked) {
            return fail(USER_BLOCKED, "Your account is blocked. Please call customer service.");
        }
        Map<String, Object> customer = new LinkedHashMap<>();
        customer.put("id", c.id);
        customer.put("email", c.email);
        customer.put("title", "");
        customer.put("firstName", c.firstName);
        customer.put("lastName", c.lastName);
        customer.put("mobilePhone", c.phone);
        customer.put("defaultCard", String.valueOf(c.id));
        customer.put("defaultShippingMethodId", "1");
        customer.put("offerBudgetPay", c.budgetPayAuthorized);
        customer.put("creditAmount", round(c.credit));
        customer.put("isActive", c.active);
        customer.put("isFastBuy", false);
        customer.put("rewardCreditAmount", 0);
        customer.put("budgetPayAuthorized", c.budgetPayAuthorized);
        customer.put("billingAddress", c.addressOnFile ? List.of(address(c)) : List.of());
        customer.put("shippingAddress", c.addressOnFile ? List.of(address(c)) : List.of());
        customer.put("cards", c.cardOnFile ? List.of(card(c)) : List.of());
        Map<String, Object> answer = ok();
        answer.put("customer", customer);
        return answer;
    }

    /** Terms are accepted per device, and per account when a user is logged in. */
    private Map<String, Object> acceptTerms(String userId, JsonObject request) {
        String deviceId = str(request == null ? null : request.getAsJsonObject("request"), "deviceId");
        if (deviceId == null || userId == null || !userId.equals(str(request, "userId"))) {
            return fail(400, "Terms request incomplete");
        }
        termsAccepted.add("device:" + deviceId);
        if (customers.containsKey(Integer.valueOf(userId))) {
            termsAccepted.add("user:" + userId);
        }
        return ok();
    }

    private Map<String, Object> zone(String zoneId, JsonObject request) {
        if (!zoneId.equals("terms")) {
            return fail(404, "Unknown zone " + zoneId);
        }
        String deviceId = str(request == null ? null : request.getAsJsonObject("request"), "deviceId");
        boolean accepted = termsAccepted.contains("device:" + deviceId)
                || termsAccepted.contains("user:" + str(request, "userId"));
        Map<String, Object> answer = ok();
        answer.put("imageUrl", url("img/terms.png"));
        answer.put("termsAndConditions", "<p>Orders are confirmed by e-mail. Items may be returned within 30 days.</p>");
        answer.put("acceptanceFlag", accepted ? "Y" : "N");
        return answer;
    }

    // ---------------------------------------------------------------- products, auction, lists

    private double unitPrice(Variant v, String auctionCode) {
        Product p = v.product;
        boolean live = p.sku.equals(onAirSku) && p.auctionCode != null && p.auctionCode.equals(auctionCode);
        return live ? p.auctionPrice : p.price;
    }

    private static int available(Product p) {
        return p.variants.stream().mapToInt(v -> v.stock).sum();
    }

    private Map<String, Object> auction() {
        Product p = onAirSku == null ? null : products.get(onAirSku);
        if (p == null) {
            return fail(NO_LIVE_AUCTION, "No live auction right now");
        }
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < p.variants.size(); i++) {
            Variant v = p.variants.get(i);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("auctionCode", p.auctionCode);
            item.put("stockCode", v.stockCode);
            item.put("size", v.size);
            item.put("groupName", v.choice == null ? p.name : v.choice);
            item.put("mlpGroupId", v.choice == null ? 0 : 1);
            item.put("Description", p.name + ", " + v.size);
            item.put("stockRemaining", v.stock);
            item.put("groupSequence", i + 1);
            item.put("price", money(p.auctionPrice));
            item.put("quantity", 1);
            item.put("currentPrice", p.auctionPrice);
            item.put("startPrice", p.original);
            item.put("stockDescription", p.name);
            item.put("images", images(p));
            item.put("features", features(p).isEmpty() ? null : features(p).get(0));
            items.add(item);
        }
        Map<String, Object> auction = new LinkedHashMap<>();
        auction.put("auctionCode", p.auctionCode);
        auction.put("stockCode", p.variants.get(0).stockCode);
        auction.put("stockDescription", p.name);
        // 1: one group of sizes, 4: choices each with sizes (the app also knows 2)
        auction.put("groupAuctionType", p.variants.get(0).choice == null ? 1 : 4);
        auction.put("description", p.description);
        auction.put("currentPrice", p.auctionPrice);
        auction.put("startPrice", p.original);
        auction.put("savedPercentage", String.valueOf(Math.round((1 - p.auctionPrice / p.original) * 100)));
        auction.put("images", images(p));
        auction.put("numberOfEmi", p.installments);
        auction.put("stockRemaining", available(p));
        auction.put("offerBudgetPay", p.installments > 1);
        auction.put("features", features(p).isEmpty() ? null : features(p).get(0));
        auction.put("availableAuctions", items);
        Map<String, Object> answer = ok();
        answer.put("auctionList", auction);
        return answer;
    }

    private List<String> images(Product p) {
        return List.of(url("img/" + p.id + "-1.jpg"), url("img/" + p.id + "-2.jpg"));
    }

    private static List<Object> features(Product p) {
        Map<String, List<Object>> byCategory = new LinkedHashMap<>();
        for (String[] f : p.features) {
            byCategory.computeIfAbsent(f[0], k -> new ArrayList<>()).add(Map.of("key", f[1], "value", f[2]));
        }
        List<Object> list = new ArrayList<>();
        byCategory.forEach((category, items) -> list.add(Map.of("category", category, "featureItems", items)));
        return list;
    }

    private Map<String, Object> priceInfo(Product p) {
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("current", "$" + money(p.price));
        price.put("original", "$" + money(p.original));
        price.put("type", p.price < p.original ? "sale" : "");
        price.put("sale", Map.of("savedPercentage", String.valueOf(Math.round((1 - p.price / p.original) * 100))));
        return price;
    }

    private Map<String, Object> budgetPay(Product p) {
        return Map.of("status", p.installments > 1, "count", p.installments,
                "price", p.installments > 1 ? "$" + money(p.price / p.installments) : "");
    }

    /** Recently on air (the last 24 hours, latest first) or a named list ("tlv": today's value). */
    private Map<String, Object> productList(Map<String, String> params) {
        String link = params.get("link");
        List<Product> list = new ArrayList<>();
        for (Product p : products.values()) {
            if (link == null ? p.airedHoursAgo >= 0 && p.airedHoursAgo < 24 : link.equals("tlv") && p.todaysValue) {
                list.add(p);
            }
        }
        if (link != null && !link.equals("tlv")) {
            return fail(404, "No list " + link);
        }
        if (link == null) {
            list.sort(Comparator.comparingDouble(p -> p.airedHoursAgo));
        }
        int page = Integer.parseInt(params.getOrDefault("page", "0"));
        List<Object> entries = new ArrayList<>();
        for (Product p : list.subList(Math.min(page * PAGE_SIZE, list.size()), Math.min((page + 1) * PAGE_SIZE, list.size()))) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("id", p.id);
            info.put("sku", p.sku);
            info.put("name", p.name);
            info.put("description", p.description);
            info.put("images", images(p));
            info.put("price", priceInfo(p));
            info.put("budgetPay", budgetPay(p));
            info.put("auctionCode", p.auctionCode == null ? "" : p.auctionCode);
            info.put("rating", rating(p.sku));
            info.put("isAvailable", available(p) > 0);
            info.put("qty", available(p));
            entries.add(Map.of("productInfo", info));
        }
        Map<String, Object> answer = ok();
        answer.put("name", link == null ? "Recently On Air" : "Today's Leading Value");
        answer.put("totalPages", (list.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        answer.put("isInWishlist", false);
        answer.put("products", entries);
        return answer;
    }

    private String rating(String sku) {
        return String.format(Locale.US, "%.1f", reviews.stream().filter(r -> r.sku().equals(sku))
                .mapToInt(Review::rating).average().orElse(0));
    }

    /** The product of a sku, id or one of its sizes' stock codes, or null. */
    private Product findProduct(String code) {
        Variant v = stock.get(code);
        return v != null ? v.product : products.values().stream().filter(x -> x.sku.equals(code) || x.id.equals(code))
                .findFirst().orElse(null);
    }

    /**
     * The product by sku, id or a size's stock code; it answers as the size asked for, else as its
     * first size in stock (id, qty and availability are that size's). Its sizes with price and
     * stock only when variants are asked for.
     */
    private Map<String, Object> productDetail(String productId, boolean withVariants) {
        Product p = findProduct(productId);
        if (p == null) {
            return fail(404, "Product " + productId + " not found");
        }
        Variant shown = stock.containsKey(productId) ? stock.get(productId)
                : p.variants.stream().filter(x -> x.stock > 0).findFirst().orElse(p.variants.get(0));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", shown.stockCode);
        info.put("sku", p.sku);
        info.put("name", p.name);
        info.put("description", p.description);
        info.put("category", p.category);
        info.put("rating", rating(p.sku));
        info.put("images", images(p));
        info.put("video", p.video == null ? "" : p.video);
        info.put("qty", shown.stock);
        info.put("isAvailable", shown.stock > 0);
        info.put("isOnAir", p.sku.equals(onAirSku));
        info.put("productAvailability", shown.stock > 0 ? "In Stock" : "Out Of Stock");
        info.put("price", priceInfo(p));
        info.put("budgetPay", budgetPay(p));
        info.put("delivery", Map.of("notes", "Ships in 2-4 days", "estimatedDate", "", "location", "US"));
        info.put("features", features(p));
        if (withVariants) {
            List<Object> options = new ArrayList<>();
            Object selected = null;
            for (Variant v : p.variants) {
                Map<String, Object> option = new LinkedHashMap<>();
                option.put("code", v.stockCode);
                option.put("priceData", Map.of("priceType", "BUY", "value", p.price, "currencyIso", "USD",
                        "formattedValue", "$" + money(p.price)));
                option.put("stock", Map.of("stockLevelStatus", v.stock == 0 ? "outOfStock" : v.stock < 5 ? "lowStock" : "inStock",
                        "stockLevel", v.stock));
                Map<String, Object> size = Map.of("qualifier", "size", "name", "Size", "value", v.size);
                // the app reads a qualifier without a name as the choice
                option.put("variantOptionQualifiers", v.choice == null ? List.of(size)
                        : List.of(Map.of("qualifier", "colour", "name", "", "value", v.choice), size));
                options.add(option);
                if (v == shown) {
                    selected = option;
                }
            }
            Map<String, Object> base = new LinkedHashMap<>();
            base.put("variantType", "size");
            base.put("options", options);
            base.put("selected", selected);
            info.put("baseOptions", List.of(base));
        }
        Map<String, Object> answer = ok();
        answer.put("review", Map.of());
        answer.put("productInfo", info);
        return answer;
    }

    private Map<String, Object> videoList() {
        List<Object> items = new ArrayList<>();
        for (Video v : videos) {
            Product p = v.sku() == null ? null : products.get(v.sku());
            Map<String, Object> flags = new LinkedHashMap<>();
            flags.put("videoUrl", url("media/" + v.id() + ".m3u8"));
            flags.put("productCode", p == null ? "" : p.sku);
            // "true" marks a video with no product to sell: it plays full frame, without the product panel
            flags.put("productFlag", String.valueOf(p == null));
            flags.put("priceFlag", String.valueOf(p != null));
            flags.put("price", p == null ? "" : money(p.price));
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("title", v.title());
            details.put("hideInfo", String.valueOf(p == null));
            details.put("imageUrl", url("img/" + v.id() + ".jpg"));
            details.put("productId", p == null ? "" : p.sku);
            details.put("productName", p == null ? "" : p.name);
            details.put("flags", flags);
            details.put("info", Map.of("title", p == null ? v.title() : p.name));
            details.put("image", Map.of("width", v.width(), "height", v.height()));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("details", details);
            item.put("description", v.description());
            item.put("duration", Map.of("text", String.format(Locale.US, "%02d:%02d", v.seconds() / 60, v.seconds() % 60)));
            item.put("pricing", p == null ? Map.of("isPaid", false, "count", 0, "amount", "")
                    : Map.of("isPaid", p.installments > 1, "count", p.installments,
                    "amount", p.installments > 1 ? money(p.price / p.installments) : money(p.price)));
            items.add(item);
        }
        Map<String, Object> answer = ok();
        answer.put("items", items);
        return answer;
    }

    // ---------------------------------------------------------------- streams

    /** An answer that isn't JSON: its content type and bytes. */
    record Media(String type, byte[] bytes) {
    }

    static final int SEGMENT_SECONDS = 2, LIVE_WINDOW = 3;
    /** Milliseconds of the clock that the live window moves on with. */
    private java.util.function.LongSupplier clock = System::currentTimeMillis;

    /**
     * The live playlist, a video's playlist, or one of their segments (live/channel/<n>.mp3,
     * media/<id>/<n>.mp3); null for any other name.
     */
    private Media stream(String name) {
        if (name.equals("live/channel.m3u8")) {
            // the last three segments finished by now, numbered from the clock's zero
            long last = clock.getAsLong() / 1000 / SEGMENT_SECONDS - 1;
            long first = Math.max(0, last - LIVE_WINDOW + 1);
            StringBuilder playlist = playlistHead(first);
            for (long n = first; n < first + LIVE_WINDOW; n++) {
                playlist.append("#EXTINF:").append(SEGMENT_SECONDS).append(",\nchannel/").append(n).append(".mp3\n");
            }
            return new Media("application/vnd.apple.mpegurl", playlist.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (name.matches("live/channel/\\d{1,18}\\.mp3")) {
            return silence(SEGMENT_SECONDS);
        }
        for (Video v : videos) {
            int segments = (v.seconds() + SEGMENT_SECONDS - 1) / SEGMENT_SECONDS;
            if (name.equals("media/" + v.id() + ".m3u8")) {
                StringBuilder playlist = playlistHead(0);
                for (int n = 0; n < segments; n++) {
                    playlist.append("#EXTINF:").append(Math.min(SEGMENT_SECONDS, v.seconds() - n * SEGMENT_SECONDS))
                            .append(",\n").append(v.id()).append('/').append(n).append(".mp3\n");
                }
                playlist.append("#EXT-X-ENDLIST\n");
                return new Media("application/vnd.apple.mpegurl", playlist.toString().getBytes(StandardCharsets.UTF_8));
            }
            for (int n = 0; n < segments; n++) {
                if (name.equals("media/" + v.id() + "/" + n + ".mp3")) {
                    return silence(Math.min(SEGMENT_SECONDS, v.seconds() - n * SEGMENT_SECONDS));
                }
            }
        }
        return null;
    }

    private static StringBuilder playlistHead(long mediaSequence) {
        return new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS
                + "\n#EXT-X-MEDIA-SEQUENCE:" + mediaSequence + "\n");
    }

    /**
     * Seconds of silent MPEG audio: 417-byte frames (MPEG-1 Layer III, 128 kbit/s, 44.1 kHz,
     * mono), each a header and zeros, 1152 samples (26.1 ms) long.
     */
    private static Media silence(int seconds) {
        int frames = (seconds * 44100 + 1151) / 1152;
        byte[] bytes = new byte[frames * 417];
        for (int i = 0; i < bytes.length; i += 417) {
            bytes[i] = (byte) 0xFF;
            bytes[i + 1] = (byte) 0xFB;
            bytes[i + 2] = (byte) 0x90;
            bytes[i + 3] = (byte) 0xC4;
        }
        return new Media("audio/mpeg", bytes);
    }

    /** One page (from 1) of a product's reviews; sort=rating puts the best first. */
    private Map<String, Object> reviewPage(String code, Map<String, String> params) {
        Product product = findProduct(code);
        String sku = product == null ? code : product.sku;
        List<Review> list = new ArrayList<>(reviews.stream().filter(r -> r.sku().equals(sku)).toList());
        if ("rating".equals(params.get("sort"))) {
            list.sort(Comparator.comparingInt(Review::rating).reversed());
        }
        int perPage = Integer.parseInt(params.getOrDefault("per_page", "10"));
        int page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        List<Object> items = new ArrayList<>();
        for (Review r : list.subList(Math.min((page - 1) * perPage, list.size()), Math.min(page * perPage, list.size()))) {
            List<Object> images = new ArrayList<>();
            for (int i = 1; i <= r.images(); i++) {
                images.add(Map.of("url", url("img/review-" + r.user() + "-" + i + ".jpg")));
            }
            items.add(Map.of("title", r.title(), "body", r.body(), "date", r.date(), "user", Map.of("name", r.user()),
                    "source", Map.of("name", "Shop TV"), "rating", r.rating(), "images", images));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("summary", Map.of("totalCount", list.size(), "rating", Double.parseDouble(rating(sku))));
        answer.put("reviews", items);
        return answer;
    }

    // ---------------------------------------------------------------- program guide

    /** How many days ahead the guide is published, today included. */
    public int guideDays = 7;
    /** Days the channel is off air: their guide has no programs. */
    public final Set<LocalDate> offAir = new HashSet<>();

    private Map<String, Object> guideDates() {
        LocalDate today = LocalDate.now(CHANNEL_ZONE);
        List<Object> dates = new ArrayList<>();
        for (int i = 0; i < guideDays; i++) {
            dates.add(Map.of("date", today.plusDays(i).toString()));
        }
        Map<String, Object> answer = ok();
        answer.put("utcOffset", CHANNEL_ZONE.getId());
        answer.put("programGuideDates", dates);
        return answer;
    }

    private static final List<String[]> WEEKDAY_SHOWS = Arrays.asList(
            new String[]{"06:00", "Morning Finds", "Start the day with the newest arrivals."},
            new String[]{"09:00", "Jewelry Hour", "Rings, chains and stones at auction."},
            new String[]{"12:00", "Kitchen Live", "Cookware shown at work."},
            new String[]{"18:00", "Style Edit", "This season's coats and jackets."},
            new String[]{"21:00", "Late Deals", "Last chances of the day."});
    private static final List<String[]> WEEKEND_SHOWS = Arrays.asList(
            new String[]{"08:00", "Weekend Home", "Everything for the house."},
            new String[]{"14:00", "Best of the Week", "The week's favourites, back on air."});

    /** The programs of one of the guide's dates (yyyy-MM-dd): a weekday or a weekend schedule. */
    private Map<String, Object> guide(JsonObject request) {
        String date = str(request, "date");
        LocalDate today = LocalDate.now(CHANNEL_ZONE);
        LocalDate day;
        try {
            day = LocalDate.parse(String.valueOf(date));
        } catch (RuntimeException e) {
            return fail(400, "Date " + date + " is not yyyy-MM-dd");
        }
        if (day.isBefore(today) || day.isAfter(today.plusDays(guideDays - 1))) {
            return fail(404, "No guide for " + date);
        }
        List<Object> programs = new ArrayList<>();
        for (String[] show : offAir.contains(day) ? List.<String[]>of()
                : day.getDayOfWeek().getValue() >= 6 ? WEEKEND_SHOWS : WEEKDAY_SHOWS) {
            programs.add(Map.of("time", show[0], "title", show[1], "description", show[2]));
        }
        Map<String, Object> answer = ok();
        answer.put("guide", programs);
        return answer;
    }

    // ---------------------------------------------------------------- reserve, release, price, order

    /** Holds stock for the items; all or nothing. */
    private Map<String, Object> reserve(JsonObject request) {
        Customer c = customers.get(request.get("id").getAsInt());
        if (c == null) {
            return fail(404, "Customer not found");
        }
        if (c.blocked) {
            return fail(USER_BLOCKED, "Your account is blocked.");
        }
        boolean previous = request.get("isPreviousAuction").getAsInt() == 1;
        List<JsonObject> items = new ArrayList<>();
        request.getAsJsonArray("items").forEach(e -> items.add(e.getAsJsonObject()));
        for (JsonObject item : items) {
            Variant v = stock.get(str(item, "stockCode"));
            String auctionCode = str(item, "auctionCode");
            // a catalog order (previous) may come without an auction code
            boolean noAuction = previous && (auctionCode == null || auctionCode.isEmpty());
            if (v == null || !noAuction && (auctionCode == null || !auctionCode.equals(v.product.auctionCode))
                    || !(previous || v.product.sku.equals(onAirSku))) {
                return fail(ITEM_UNAVAILABLE, "This auction has ended.");
            }
            int quantity = item.get("quantity").getAsInt();
            if (quantity < 1 || quantity > MAX_ITEM_QTY) {
                return fail(RESERVE_DENIED, "You can buy 1 to " + MAX_ITEM_QTY + " of an item.");
            }
            if (quantity > v.stock) {
                return fail(RESERVE_DENIED, v.stock == 0 ? "Sold out." : "Only " + v.stock + " left.");
            }
        }
        List<Object> reserved = new ArrayList<>();
        for (JsonObject item : items) {
            Variant v = stock.get(str(item, "stockCode"));
            int quantity = item.get("quantity").getAsInt();
            v.stock -= quantity;
            Reservation r = new Reservation(nextBidderId++, c.id, v.stockCode, quantity);
            reservations.put(r.bidderId(), r);
            Map<String, Object> bid = new LinkedHashMap<>();
            bid.put("auctionCode", v.product.auctionCode);
            bid.put("bidderId", r.bidderId());
            bid.put("stockCode", v.stockCode);
            bid.put("statusCode", 0);
            bid.put("quantity", quantity);
            bid.put("currentPrice", unitPrice(v, str(item, "auctionCode")));
            bid.put("startPrice", v.product.original);
            reserved.add(bid);
        }
        Map<String, Object> answer = ok();
        answer.put("allItemReserved", true);
        answer.put("message", "");
        answer.put("items", reserved);
        return answer;
    }

    /** Gives the stock of the reservations back; all or nothing. */
    private Map<String, Object> release(JsonObject request) {
        String id = str(request, "id");
        Customer c = id == null || id.equals("null") ? null : customers.get(Integer.valueOf(id));
        if (c != null && c.blocked) {
            return fail(USER_BLOCKED, "Your account is blocked.");
        }
        List<Reservation> found = new ArrayList<>();
        for (JsonElement e : request.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            Reservation r = item.has("bidderId") ? reservations.get(item.get("bidderId").getAsInt()) : null;
            if (r == null || !r.stockCode().equals(str(item, "stockCode")) || (c != null && r.customerId() != c.id)) {
                return fail(2, "Item " + str(item, "stockCode") + " is not reserved.");
            }
            found.add(r);
        }
        for (Reservation r : found) {
            reservations.remove(r.bidderId());
            stock.get(r.stockCode()).stock += r.quantity();
        }
        Map<String, Object> answer = ok();
        answer.put("error", Map.of("code", 0, "message", ""));
        return answer;
    }

    record Line(Variant variant, int quantity, String auctionCode, Integer bidderId) {
    }

    /**
     * The totals of a basket at today's prices: promo code, delivery, tax, store credit and budget
     * pay, with the error of each part that can't apply.
     */
    private Map<String, Object> summary(Customer c, List<Line> lines, String discountCode, String credit,
                                        String deliveryMethodId, boolean budgetPay) {
        Map<String, Object> answer = ok();
        double subTotal = 0;
        int installments = Integer.MAX_VALUE;
        for (Line line : lines) {
            subTotal += unitPrice(line.variant(), line.auctionCode()) * line.quantity();
            installments = Math.min(installments, line.variant().product.installments);
        }
        double discount = 0;
        if (discountCode != null && !discountCode.isEmpty()) {
            Promo promo = promos.get(discountCode.toUpperCase(Locale.US));
            if (promo == null) {
                answer.put("promoError", Map.of("code", "1", "message", "Promo code " + discountCode + " is not valid."));
            } else if (subTotal < promo.minSubtotal()) {
                answer.put("discountError", Map.of("code", 1, "message", "Code " + promo.code() + " needs an order of $"
                        + money(promo.minSubtotal()) + " or more."));
            } else {
                discount = round(Math.min(subTotal, subTotal * promo.percent() / 100 + promo.amount()));
            }
        }
        double delivery = shippingMethods.getOrDefault(deliveryMethodId, shippingMethods.get("1"));
        double tax = round((subTotal - discount) * TAX_RATE);
        double beforeCredit = round(subTotal - discount + delivery + tax);
        double creditAmount = 0;
        double asked = credit == null || credit.isEmpty() ? 0 : Double.parseDouble(credit);
        if (asked < 0 || asked > c.credit + 0.005) {
            answer.put("creditError", Map.of("code", "1", "message", "You have $" + money(c.credit) + " of store credit."));
        } else if (asked > beforeCredit + 0.005) {
            answer.put("creditError", Map.of("code", "2", "message", "Store credit can't be more than the total."));
        } else {
            creditAmount = asked;
        }
        double total = round(beforeCredit - creditAmount);
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("delivery", money(delivery));
        payment.put("tax", money(tax));
        payment.put("subTotal", money(subTotal));
        payment.put("discount", money(discount));
        payment.put("creditAmount", money(creditAmount));
        payment.put("total", money(total));
        payment.put("isAutoDiscountApplied", false);
        answer.put("payment", payment);
        Map<String, Object> plan = new LinkedHashMap<>(Map.of("amountPayable", 0, "currentPayableAmount", 0,
                "remainingNoofInstallment", 0));
        if (budgetPay) {
            if (!c.budgetPayAuthorized || installments < 2) {
                answer.put("customerBPCapLimitError", Map.of("code", 2, "message", "Budget pay is not available for this order."));
            } else if (total > BUDGET_PAY_CAP) {
                answer.put("customerBPCapLimitError", Map.of("code", 1, "message", "Budget pay is limited to $"
                        + money(BUDGET_PAY_CAP) + "."));
            } else {
                double first = round(total - round(total / installments) * (installments - 1));
                plan.put("amountPayable", round(total - first));
                plan.put("currentPayableAmount", first);
                plan.put("remainingNoofInstallment", installments - 1);
                answer.put("budgetPaySummary", plan);
            }
        }
        return answer;
    }

    private Integer reservationOf(Customer c, String stockCode) {
        return reservations.values().stream().filter(r -> r.customerId() == c.id && r.stockCode().equals(stockCode))
                .map(Reservation::bidderId).findFirst().orElse(null);
    }

    private Map<String, Object> priceDetail(String userHeader, JsonObject request) {
        Customer c = userHeader == null ? null : customers.get(Integer.valueOf(userHeader));
        if (c == null) {
            return fail(404, "User not found");
        }
        List<Line> lines = new ArrayList<>();
        List<Object> items = new ArrayList<>();
        for (JsonElement e : request.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            Variant v = stock.get(str(item, "stockCode"));
            if (v == null) {
                return fail(404, "Item " + str(item, "stockCode") + " not found");
            }
            Line line = new Line(v, Integer.parseInt(str(item, "quantity")), str(item, "auctionCode"), reservationOf(c, v.stockCode));
            lines.add(line);
            Map<String, Object> orderItem = new LinkedHashMap<>();
            orderItem.put("sku", line.auctionCode());
            orderItem.put("price", money(unitPrice(v, line.auctionCode())));
            orderItem.put("quantity", String.valueOf(line.quantity()));
            orderItem.put("title", v.product.name);
            orderItem.put("variant", v.size);
            orderItem.put("stockCode", v.stockCode);
            orderItem.put("imageUrl", images(v.product).get(0));
            orderItem.put("reservationId", line.bidderId() == null ? "" : String.valueOf(line.bidderId()));
            items.add(orderItem);
        }
        String bucketId = str(request, "bucketId");
        if (bucketId == null || !baskets.containsKey(bucketId) || baskets.get(bucketId).customerId() != c.id) {
            bucketId = "B" + nextBasket++;
        }
        baskets.put(bucketId, new Basket(bucketId, c.id, str(request, "discountCode")));
        Map<String, Object> answer = summary(c, lines, str(request, "discountCode"), str(request, "creditAmount"),
                str(request, "deliveryMethodId"), "true".equals(str(request, "offerBudgetPay")));
        answer.put("bucketId", bucketId);
        answer.put("items", items);
        return answer;
    }

    /**
     * Places the order at today's prices (98 when a price changed) from the customer's
     * reservations or free stock (99 when it is gone), with their card and address.
     */
    private Map<String, Object> placeOrder(String userHeader, JsonObject request) {
        String customerId = str(request, "customerId");
        Customer c = customerId == null ? null : customers.get(Integer.valueOf(customerId));
        if (c == null || !customerId.equals(userHeader)) {
            return fail(404, "Customer not found");
        }
        if (c.blocked) {
            return fail(USER_BLOCKED, "Your account is blocked.");
        }
        JsonObject card = request.getAsJsonObject("creditCard");
        if (card == null || !card.has("cardId") || card.get("cardId").getAsInt() != c.id) {
            return fail(3, "Please choose one of your cards.");
        }
        if (!String.valueOf(c.id).equals(str(request, "shippingAddressId"))
                || !String.valueOf(c.id).equals(str(request, "billingAddressId"))) {
            return fail(4, "Please choose one of your addresses.");
        }
        List<Line> lines = new ArrayList<>();
        for (JsonElement e : request.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            Variant v = stock.get(str(item, "stockCode"));
            Integer bidderId = item.has("bidderId") ? item.get("bidderId").getAsInt() : null;
            Reservation r = bidderId == null ? null : reservations.get(bidderId);
            int quantity = item.get("quantity").getAsInt();
            if (v == null) {
                return fail(ORDER_ITEM_UNAVAILABLE, "An item of your order is no longer available.");
            }
            if (Math.abs(item.get("price").getAsDouble() - unitPrice(v, str(item, "auctionCode"))) > 0.005) {
                return fail(PRICE_CHANGED, "The price of " + v.product.name + " has changed.");
            }
            boolean held = r != null && r.customerId() == c.id && r.stockCode().equals(v.stockCode) && r.quantity() >= quantity;
            if (!held && quantity > v.stock) {
                return fail(ORDER_ITEM_UNAVAILABLE, v.product.name + " is no longer available.");
            }
            lines.add(new Line(v, quantity, str(item, "auctionCode"), held ? bidderId : null));
        }
        // The order keeps the promo code of the basket it was priced as.
        Basket basket = baskets.get(String.valueOf(str(request, "bucketId")));
        String discountCode = basket != null && basket.customerId() == c.id ? basket.discountCode() : str(request, "discountCode");
        Map<String, Object> answer = summary(c, lines, discountCode, str(request, "creditAmount"),
                str(request, "shippingMethodId"), request.get("offerBudgetPay").getAsBoolean());
        for (String part : new String[]{"promoError", "discountError", "creditError", "customerBPCapLimitError"}) {
            if (answer.containsKey(part)) {
                return fail(5, String.valueOf(((Map<?, ?>) answer.get(part)).get("message")));
            }
        }
        List<Object> items = new ArrayList<>();
        for (Line line : lines) {
            if (line.bidderId() != null) {
                Reservation r = reservations.remove(line.bidderId());
                line.variant().stock += r.quantity() - line.quantity();
            } else {
                line.variant().stock -= line.quantity();
            }
            items.add(Map.of("stockCode", line.variant().stockCode, "quantity", line.quantity(),
                    "price", money(unitPrice(line.variant(), line.auctionCode()))));
        }
        c.credit = round(c.credit - Double.parseDouble((String) ((Map<?, ?>) answer.get("payment")).get("creditAmount")));
        answer.put("orderNumber", "ORD-" + nextOrder++);
        answer.put("orderStatus", 1);
        answer.put("items", items);
        return answer;
    }

    // ---------------------------------------------------------------- promo messages

    /**
     * The promotion running today, with the hours left until it ends at midnight; it pops up
     * the first time a device sees it on each screen (1 cart, 2 checkout).
     */
    private Map<String, Object> promoMessage(JsonObject request, int popupCode) {
        String uuid = str(request == null ? null : request.getAsJsonObject("request"), "uuid");
        Promo promo = promos.get("SAVE10");
        boolean first = uuid != null && promoShown.add(popupCode + ":" + uuid);
        long hoursLeft = java.time.Duration.between(java.time.ZonedDateTime.now(CHANNEL_ZONE),
                LocalDate.now(CHANNEL_ZONE).plusDays(1).atStartOfDay(CHANNEL_ZONE)).toHours();
        Map<String, Object> answer = ok();
        answer.put("title", promo.title());
        answer.put("description", (popupCode == 1 ? "Add to your cart and use " : "Enter ") + promo.code()
                + (request != null && request.get("userType").getAsInt() == 0 ? " after you log in." : " at checkout."));
        answer.put("imageUrl", url("img/promo.png"));
        answer.put("AcceptanceFlag", "N");
        answer.put("isPopup", String.valueOf(first));
        answer.put("popupCode", popupCode);
        answer.put("promoCode", promo.code());
        answer.put("remainingHours", hoursLeft);
        return answer;
    }
}
