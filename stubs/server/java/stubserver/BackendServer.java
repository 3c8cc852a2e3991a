// Stand-in for the app's AI backend (the server behind com.video.reface.faceswap.sv.IAIService):
// a local HTTP server (plain JDK com.sun.net.httpserver + Gson + java.awt images, no Android) that
// serves the token, the template and style catalogues of its data file (stubserver/data.json, with
// generated placeholder pictures and template videos), reports, and the AI tools as tasks whose
// results it computes from the uploaded photo by one plain image operation per tool (ImageOps); a
// face swap on a video template swaps each of its frames and encodes them as H.264 MP4 (jcodec).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import org.jcodec.api.awt.AWTSequenceEncoder;

/**
 * Endpoints (paths as IAIService names them): POST api/token; GET api/home, api/templates,
 * api/styles/{art,glasses,smile,beard,hair}; POST api/report; POST api/{face-swap, ai-art, enhance,
 * remove-object, remove-object/auto, glasses, smile, beard, hair, face-changer} answer the task id
 * (HTTP 200); GET api/task/{id} answers 202 while it runs, then 200 with the task's JSON; results
 * and pictures (and MP4 videos) are served under results/ and assets/. Status codes come from real conditions: 401
 * missing or unknown token, 400 a data part that does not open with the key or names no known
 * style, 411 a part that is not an image, 410 a photo (any part) that is mostly skin (sensitive content), 206
 * a swap with boxes that can't be placed (the body lists them).
 * API: {@link #start(int)} (0 = a free port), {@link #getBaseUrl()}, {@link #stop()}; main(port).
 * The key of the data part is the system property backend.key, else the app's own setting
 * backend_encrypt_key in src/main/res/values/backend.xml (under the working directory).
 */
public final class BackendServer {
    private static final double SENSITIVE_SKIN_SHARE = 0.9;

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final byte[] key;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Map<String, String> taskResults = new ConcurrentHashMap<>();
    private final Set<String> taskRunning = ConcurrentHashMap.newKeySet();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, BufferedImage> templateImages = new HashMap<>();
    /** The frames of each video template, and its frames per second. */
    private final Map<String, List<BufferedImage>> templateFrames = new HashMap<>();
    private final Map<String, Integer> templateFps = new HashMap<>();
    private final Map<String, Rectangle> templateBoxes = new LinkedHashMap<>();
    private final List<String[]> reports = new ArrayList<>();
    private final Map<String, JsonObject> lastRequests = new ConcurrentHashMap<>();
    private final ExecutorService workers = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "stub-backend-task");
        t.setDaemon(true);
        return t;
    });
    private HttpServer server;
    /** While true, every task answers 202 (still running), so a client's polling runs into its time limit. */
    public volatile boolean holdTasks;

    private BackendServer() throws IOException {
        data = JsonParser.parseString(readData()).getAsJsonObject();
        key = sha256(readKey().getBytes(StandardCharsets.UTF_8));
        makePictures();
    }

    /** Starts the server on localhost at the given port (0 picks a free one). */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend.server.createContext("/", backend::handle);
        backend.server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend-http");
            t.setDaemon(true);
            return t;
        }));
        backend.server.start();
        return backend;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The address the app's backend.url setting takes. */
    public String getBaseUrl() {
        return "http://localhost:" + getPort() + "/";
    }

    /** The reports received so far, each {content_id, text}. */
    public List<String[]> getReports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    /** The opened data part of the last post to that tool (e.g. "hair"), or null. */
    public JsonObject lastRequest(String tool) {
        return lastRequests.get(tool);
    }

    public void stop() {
        server.stop(0);
        workers.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Local backend at " + backend.getBaseUrl() + " (start the app with -Dbackend.url=" + backend.getBaseUrl() + ")");
        // The HTTP threads are daemons: keep main alive until the process is stopped.
        Object forever = new Object();
        synchronized (forever) {
            try {
                forever.wait();
            } catch (InterruptedException ignored) {
            }
        }
    }

    // ---- setup -----------------------------------------------------------------------------

    private static String readData() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/stubserver/data.json");
        if (in == null) {
            File file = new File("stubs/server/resources/stubserver/data.json");
            if (!file.exists()) {
                throw new IOException("stubserver/data.json is neither on the class path nor at " + file.getAbsolutePath());
            }
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String readKey() throws IOException {
        String key = System.getProperty("backend.key");
        if (key != null && !key.isEmpty()) {
            return key;
        }
        File file = new File("src/main/res/values/backend.xml");
        if (file.exists()) {
            Matcher m = Pattern.compile("<string name=\"backend_encrypt_key\"[^>]*>([^<]*)</string>")
                    .matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            if (m.find()) {
                return m.group(1);
            }
        }
        throw new IOException("no key: set -Dbackend.key or run from the app's directory (src/main/res/values/backend.xml)");
    }

    /**
     * The placeholder pictures: each template, its thumbnail and face crops, and the style thumbnails;
     * a video template ("video": frames and fps) also gets its frames, drawn from its picture, as MP4.
     */
    private void makePictures() throws IOException {
        for (JsonElement c : data.getAsJsonArray("categories")) {
            for (JsonElement t : c.getAsJsonObject().getAsJsonArray("templates")) {
                JsonObject template = t.getAsJsonObject();
                String id = template.get("id").getAsString();
                JsonArray size = template.getAsJsonArray("size");
                JsonArray colours = template.getAsJsonArray("colors");
                List<Rectangle> faces = new ArrayList<>();
                int index = 0;
                for (JsonElement f : template.getAsJsonArray("faces")) {
                    JsonArray b = f.getAsJsonArray();
                    Rectangle box = new Rectangle(b.get(0).getAsInt(), b.get(1).getAsInt(), b.get(2).getAsInt(), b.get(3).getAsInt());
                    faces.add(box);
                    templateBoxes.put(id + "_" + index++, box);
                }
                BufferedImage img = ImageOps.placeholder(size.get(0).getAsInt(), size.get(1).getAsInt(),
                        Color.decode(colours.get(0).getAsString()), Color.decode(colours.get(1).getAsString()),
                        Color.decode(template.get("skin").getAsString()), faces);
                templateImages.put(id, img);
                if (template.has("video")) {
                    JsonObject video = template.getAsJsonObject("video");
                    int count = video.get("frames").getAsInt();
                    List<BufferedImage> frames = new ArrayList<>();
                    for (int i = 0; i < count; i++) {
                        frames.add(ImageOps.videoFrame(img, i, count));
                    }
                    templateFrames.put(id, frames);
                    templateFps.put(id, video.get("fps").getAsInt());
                    files.put("assets/videos/" + id + ".mp4", mp4(frames, templateFps.get(id)));
                }
                files.put("assets/templates/" + id + ".jpg", jpeg(img));
                files.put("assets/templates/" + id + "_thumb.jpg", jpeg(ImageOps.scaled(img, img.getWidth() / 2, img.getHeight() / 2)));
                for (int i = 0; i < faces.size(); i++) {
                    files.put("assets/faces/" + id + "_" + i + ".jpg", jpeg(ImageOps.crop(img, faces.get(i).intersection(new Rectangle(0, 0, img.getWidth(), img.getHeight())))));
                }
            }
        }
        BufferedImage sample = ImageOps.placeholder(160, 160, new Color(0x90A4AE), new Color(0xECEFF1), new Color(0xE0AC8A),
                List.of(new Rectangle(40, 30, 80, 105)));
        for (JsonElement c : data.getAsJsonArray("artStyles")) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("content")) {
                JsonObject style = s.getAsJsonObject();
                files.put("assets/styles/art/" + style.get("id").getAsString() + ".jpg", jpeg(ImageOps.colourMap(sample, ramp(style))));
            }
        }
        for (String kind : new String[]{"glasses", "smile", "beard"}) {
            for (JsonElement s : data.getAsJsonArray(kind)) {
                JsonObject style = s.getAsJsonObject();
                files.put("assets/styles/" + kind + "/" + slug(style.get("name").getAsString()) + ".jpg", jpeg(labOperation(kind, sample, style)));
            }
        }
        for (JsonElement c : data.getAsJsonArray("hair")) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("listContent")) {
                JsonObject style = s.getAsJsonObject();
                files.put("assets/styles/hair/" + slug(style.get("name").getAsString()) + ".jpg", jpeg(labOperation("hair", sample, style)));
            }
        }
    }

    // ---- HTTP ------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            if (method.equals("GET") && (path.startsWith("assets/") || path.startsWith("results/"))) {
                byte[] body = files.get(path);
                if (body == null) {
                    send(ex, 404, "text/plain", "not found");
                } else {
                    send(ex, 200, path.endsWith(".mp4") ? "video/mp4" : path.endsWith(".png") ? "image/png" : "image/jpeg", body);
                }
            } else if (method.equals("POST") && path.equals("api/token")) {
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                send(ex, 200, "text/plain", token);
            } else if (method.equals("GET") && path.equals("api/home")) {
                sendJson(ex, 200, home(ex, query.getOrDefault("lang", "en")));
            } else if (method.equals("GET") && path.equals("api/templates")) {
                templates(ex, query);
            } else if (method.equals("GET") && path.startsWith("api/styles/")) {
                styles(ex, path.substring("api/styles/".length()));
            } else if (method.equals("GET") && path.startsWith("api/task/")) {
                String id = path.substring("api/task/".length());
                String result = taskResults.get(id);
                if (result != null && !holdTasks) {
                    send(ex, 200, "application/json", result);
                } else if (taskRunning.contains(id) || result != null) {
                    sendJson(ex, 202, Map.of("statusCode", 202));
                } else {
                    send(ex, 404, "text/plain", "no such task");
                }
            } else if (method.equals("POST") && path.equals("api/report")) {
                if (!authorized(ex)) {
                    send(ex, 401, "text/plain", "unknown token");
                    return;
                }
                Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                synchronized (reports) {
                    reports.add(new String[]{form.get("content_id"), form.get("text")});
                }
                send(ex, 200, "text/plain", "ok");
            } else if (method.equals("POST") && path.startsWith("api/")) {
                tool(ex, path.substring("api/".length()));
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private boolean authorized(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("token");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if ((token == null || token.isEmpty()) && auth != null && auth.startsWith("Bearer ")) {
            token = auth.substring("Bearer ".length());
        }
        return token != null && tokens.contains(token.trim());
    }

    private static String host(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "localhost:" + ex.getLocalAddress().getPort()) + "/";
    }

    // ---- catalogues --------------------------------------------------------------------------

    private Map<String, Object> home(HttpExchange ex, String lang) {
        List<Object> categories = new ArrayList<>();
        int pageSize = data.get("pageSize").getAsInt();
        for (JsonElement c : data.getAsJsonArray("categories")) {
            JsonObject cat = c.getAsJsonObject();
            JsonObject titles = cat.getAsJsonObject("title");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", cat.get("id").getAsInt());
            m.put("title", (titles.has(lang) ? titles.get(lang) : titles.get("en")).getAsString());
            m.put("typeFile", cat.get("typeFile").getAsInt());
            m.put("typeSize", cat.get("typeSize").getAsInt());
            m.put("ratio", cat.get("ratio").getAsInt());
            m.put("listContent", page(ex, cat, 1, pageSize));
            categories.add(m);
        }
        return Map.of("listGalbeRio", categories);
    }

    private void templates(HttpExchange ex, Map<String, String> query) throws IOException {
        int page, cateId;
        try {
            page = Integer.parseInt(query.getOrDefault("page", "1"));
            cateId = Integer.parseInt(query.getOrDefault("cateId", ""));
        } catch (NumberFormatException e) {
            send(ex, 400, "text/plain", "page and cateId are numbers");
            return;
        }
        for (JsonElement c : data.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("id").getAsInt() == cateId) {
                sendJson(ex, 200, Map.of("listContent", page(ex, c.getAsJsonObject(), page, data.get("pageSize").getAsInt())));
                return;
            }
        }
        send(ex, 404, "text/plain", "no such category");
    }

    /** One page (1-based) of a category's templates as FaceSwapContent, boxes as ImageBoxModel. */
    private List<Object> page(HttpExchange ex, JsonObject category, int page, int pageSize) {
        String base = host(ex);
        JsonArray all = category.getAsJsonArray("templates");
        List<Object> out = new ArrayList<>();
        for (int i = Math.max(0, (page - 1) * pageSize); i < Math.min(all.size(), page * pageSize); i++) {
            JsonObject t = all.get(i).getAsJsonObject();
            String id = t.get("id").getAsString();
            List<Object> boxes = new ArrayList<>();
            for (int b = 0; b < t.getAsJsonArray("faces").size(); b++) {
                Rectangle r = templateBoxes.get(id + "_" + b);
                Map<String, Object> box = new LinkedHashMap<>();
                box.put("isTargetImage", true);
                box.put("imageId", id);
                box.put("boxId", id + "_" + b);
                box.put("boxIndex", b);
                box.put("boxUrlPath", base + "assets/faces/" + id + "_" + b + ".jpg");
                box.put("targetFaceCrop", base + "assets/faces/" + id + "_" + b + ".jpg");
                box.put("imageBoxDetectedModel", Map.of("left", r.x, "top", r.y, "right", r.x + r.width, "bottom", r.y + r.height));
                boxes.add(box);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("thumb", base + "assets/templates/" + id + "_thumb.jpg");
            m.put("imageOriginal", base + "assets/templates/" + id + ".jpg");
            if (templateFrames.containsKey(id)) {
                m.put("video", base + "assets/videos/" + id + ".mp4");
            }
            m.put("premium", t.get("premium").getAsInt());
            m.put("listBox", boxes);
            out.add(m);
        }
        return out;
    }

    private void styles(HttpExchange ex, String kind) throws IOException {
        String base = host(ex);
        List<Object> list = new ArrayList<>();
        switch (kind) {
            case "art":
                for (JsonElement c : data.getAsJsonArray("artStyles")) {
                    List<Object> content = new ArrayList<>();
                    for (JsonElement s : c.getAsJsonObject().getAsJsonArray("content")) {
                        JsonObject style = s.getAsJsonObject();
                        String id = style.get("id").getAsString();
                        content.add(Map.of("id", id, "name", style.get("name").getAsString(),
                                "thumb", base + "assets/styles/art/" + id + ".jpg", "premium", style.get("premium").getAsInt()));
                    }
                    list.add(Map.of("name", c.getAsJsonObject().get("name").getAsString(), "content", content));
                }
                break;
            case "glasses":
            case "smile":
            case "beard":
                for (JsonElement s : data.getAsJsonArray(kind)) {
                    list.add(labContent(base, kind, s.getAsJsonObject()));
                }
                break;
            case "hair":
                for (JsonElement c : data.getAsJsonArray("hair")) {
                    JsonObject cat = c.getAsJsonObject();
                    List<Object> content = new ArrayList<>();
                    for (JsonElement s : cat.getAsJsonArray("listContent")) {
                        content.add(labContent(base, "hair", s.getAsJsonObject()));
                    }
                    list.add(Map.of("id", cat.get("id").getAsString(), "name", cat.get("name").getAsString(), "listContent", content));
                }
                break;
            default:
                send(ex, 404, "text/plain", "no such style list");
                return;
        }
        sendJson(ex, 200, Map.of("data", list));
    }

    private static Map<String, Object> labContent(String base, String kind, JsonObject style) {
        String name = style.get("name").getAsString();
        return Map.of("name", name, "thumb", base + "assets/styles/" + kind + "/" + slug(name) + ".jpg",
                "premium", style.get("premium").getAsInt());
    }

    // ---- tools -----------------------------------------------------------------------------

    /** A generation post: checks the token, the parts and the data, then runs the tool as a task. */
    private void tool(HttpExchange ex, String tool) throws IOException {
        List<String> known = Arrays.asList("face-swap", "ai-art", "enhance", "remove-object", "remove-object/auto",
                "glasses", "smile", "beard", "hair", "face-changer");
        if (!known.contains(tool)) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        if (!authorized(ex)) {
            send(ex, 401, "text/plain", "missing or unknown token");
            return;
        }
        List<Part> parts;
        try {
            parts = Part.parse(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
        } catch (IllegalArgumentException e) {
            send(ex, 400, "text/plain", e.getMessage());
            return;
        }
        Part dataPart = null, first = null;
        for (Part p : parts) {
            if (p.name.equals("data") && p.fileName == null) {
                dataPart = p;
            } else if (p.fileName != null && first == null) {
                first = p;
            }
        }
        if (dataPart == null || first == null) {
            send(ex, 400, "text/plain", "a data part and a photo are needed");
            return;
        }
        JsonObject request;
        try {
            request = JsonParser.parseString(decrypt(new String(dataPart.body, StandardCharsets.UTF_8).trim(), first.body)).getAsJsonObject();
        } catch (Exception e) {
            send(ex, 400, "text/plain", "the data part does not open with the key and this photo");
            return;
        }
        lastRequests.put(tool, request);
        Map<String, BufferedImage> images = new HashMap<>();
        List<BufferedImage> sources = new ArrayList<>();
        for (Part p : parts) {
            if (p.fileName == null) {
                continue;
            }
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(p.body));
            if (img == null) {
                send(ex, 411, "text/plain", "part " + p.name + " is not an image");
                return;
            }
            if (ImageOps.skinShare(img) >= SENSITIVE_SKIN_SHARE) {
                send(ex, 410, "text/plain", "sensitive content");
                return;
            }
            if (p.name.equals("image_source")) {
                sources.add(ImageOps.rgbCopy(img));
            } else {
                images.put(p.name, ImageOps.rgbCopy(img));
            }
        }
        BufferedImage photo = images.get("image_original");
        Job job;
        if (tool.equals("face-swap")) {
            job = swapJob(ex, request, photo, sources);
        } else if (photo == null) {
            send(ex, 400, "text/plain", "part image_original is missing");
            return;
        } else {
            job = toolJob(tool, request, photo, images.get("image_mask"));
        }
        if (job == null) {
            return;
        }
        if (job.error != null) {
            send(ex, job.errorCode, job.errorCode == 206 ? "application/json" : "text/plain", job.error);
            return;
        }
        String taskId = UUID.randomUUID().toString().replace("-", "");
        String base = host(ex);
        taskRunning.add(taskId);
        workers.execute(() -> {
            String json;
            try {
                json = gson.toJson(job.work.run(taskId, base));
            } catch (Exception e) {
                e.printStackTrace();
                json = gson.toJson(Map.of("statusCode", 500));
            }
            taskResults.put(taskId, json);
            taskRunning.remove(taskId);
        });
        send(ex, 200, "text/plain", taskId);
    }

    private interface Work {
        Object run(String taskId, String base) throws IOException;
    }

    private static final class Job {
        Work work;
        int errorCode;
        String error;

        static Job of(Work work) {
            Job job = new Job();
            job.work = work;
            return job;
        }

        static Job failed(int code, String message) {
            Job job = new Job();
            job.errorCode = code;
            job.error = message;
            return job;
        }
    }

    /**
     * Face swap: each source crop pasted into its target box (a template's own, or the box sent); on
     * a video template, into every frame, and the result is the MP4 of the swapped frames.
     */
    private Job swapJob(HttpExchange ex, JsonObject request, BufferedImage photo, List<BufferedImage> sources) {
        String imageId = request.has("imageId") ? request.get("imageId").getAsString() : "";
        BufferedImage target;
        if (!imageId.isEmpty()) {
            BufferedImage template = templateImages.get(imageId);
            if (template == null) {
                return Job.failed(400, "no template " + imageId);
            }
            target = ImageOps.rgbCopy(template);
        } else if (photo != null) {
            target = photo;
        } else {
            return Job.failed(400, "part image_original is missing");
        }
        JsonArray listBox = request.has("listBox") ? request.getAsJsonArray("listBox") : new JsonArray();
        if (listBox.size() == 0) {
            return Job.failed(400, "listBox is empty");
        }
        Rectangle bounds = new Rectangle(0, 0, target.getWidth(), target.getHeight());
        List<Rectangle> boxes = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        for (int i = 0; i < listBox.size(); i++) {
            JsonObject item = listBox.get(i).getAsJsonObject();
            String boxId = item.has("boxId") ? item.get("boxId").getAsString() : String.valueOf(i);
            Rectangle box = null;
            if (item.has("left") && item.has("top") && item.has("right") && item.has("bottom")) {
                int l = item.get("left").getAsInt(), t = item.get("top").getAsInt();
                box = new Rectangle(l, t, item.get("right").getAsInt() - l, item.get("bottom").getAsInt() - t);
            } else if (!imageId.isEmpty()) {
                box = templateBoxes.get(boxId);
                if (box == null && boxId.matches("\\d+")) {
                    box = templateBoxes.get(imageId + "_" + boxId);
                }
            }
            if (box == null || box.width < 8 || box.height < 8 || !bounds.contains(box) || i >= sources.size()
                    || sources.get(i).getWidth() < 8 || sources.get(i).getHeight() < 8) {
                failed.add(boxId);
            }
            boxes.add(box);
        }
        if (!failed.isEmpty()) {
            return Job.failed(206, gson.toJson(Map.of("listImageIdError", failed)));
        }
        List<BufferedImage> frames = templateFrames.get(imageId);
        if (frames != null) {
            return Job.of((taskId, base) -> {
                List<BufferedImage> swapped = new ArrayList<>();
                for (BufferedImage frame : frames) {
                    BufferedImage copy = ImageOps.rgbCopy(frame);
                    for (int i = 0; i < boxes.size(); i++) {
                        ImageOps.pasteFace(copy, sources.get(i), boxes.get(i));
                    }
                    swapped.add(copy);
                }
                String path = "results/" + taskId + ".mp4";
                files.put(path, mp4(swapped, templateFps.get(imageId)));
                return Map.of("statusCode", 200, "result", Map.of("url", base + path));
            });
        }
        return Job.of((taskId, base) -> {
            for (int i = 0; i < boxes.size(); i++) {
                ImageOps.pasteFace(target, sources.get(i), boxes.get(i));
            }
            return resultUrl(taskId, base, target);
        });
    }

    private Job toolJob(String tool, JsonObject request, BufferedImage photo, BufferedImage mask) {
        switch (tool) {
            case "ai-art": {
                JsonObject style = find(data.getAsJsonArray("artStyles"), "content", "id", string(request, "id"));
                if (style == null) {
                    return Job.failed(400, "no such style");
                }
                return Job.of((taskId, base) -> Map.of("statusCode", 200,
                        "data", Map.of("url", url(taskId, base, ImageOps.colourMap(photo, ramp(style))))));
            }
            case "enhance":
                return Job.of((taskId, base) -> Map.of("statusCode", 200,
                        "data", Map.of("origin", url(taskId, base, ImageOps.sharpen(photo)))));
            case "glasses":
            case "smile":
            case "beard":
            case "hair": {
                JsonObject style = null;
                String name = string(request, "name");
                if (tool.equals("hair")) {
                    for (JsonElement c : data.getAsJsonArray("hair")) {
                        String categoryId = string(request, "categoryId");
                        if (categoryId.isEmpty() || categoryId.equals(c.getAsJsonObject().get("id").getAsString())) {
                            JsonObject found = find(c.getAsJsonObject().getAsJsonArray("listContent"), null, "name", name);
                            style = style != null ? style : found;
                        }
                    }
                } else {
                    style = find(data.getAsJsonArray(tool), null, "name", name);
                }
                if (style == null) {
                    return Job.failed(400, "no such style");
                }
                JsonObject chosen = style;
                return Job.of((taskId, base) -> resultUrl(taskId, base, labOperation(tool, photo, chosen)));
            }
            case "face-changer": {
                int age = request.has("age") ? request.get("age").getAsInt() : -1;
                if (age < 1 || age > 100) {
                    return Job.failed(400, "age is 1..100");
                }
                return Job.of((taskId, base) -> resultUrl(taskId, base, ImageOps.age(photo, age)));
            }
            case "remove-object": {
                if (mask == null) {
                    return Job.failed(400, "part image_mask is missing");
                }
                BufferedImage sized = ImageOps.scaled(mask, photo.getWidth(), photo.getHeight());
                boolean[][] marked = new boolean[photo.getHeight()][photo.getWidth()];
                boolean any = false;
                for (int y = 0; y < photo.getHeight(); y++) {
                    for (int x = 0; x < photo.getWidth(); x++) {
                        int c = sized.getRGB(x, y);
                        marked[y][x] = ((c >> 16) & 255) + ((c >> 8) & 255) + (c & 255) > 3 * 127;
                        any |= marked[y][x];
                    }
                }
                if (!any) {
                    return Job.failed(400, "the mask marks nothing");
                }
                return Job.of((taskId, base) -> resultUrl(taskId, base, ImageOps.fillMasked(photo, marked)));
            }
            case "remove-object/auto":
                return Job.of((taskId, base) -> {
                    List<Object> objects = new ArrayList<>();
                    int i = 0;
                    for (ImageOps.Found found : ImageOps.objects(photo)) {
                        String path = "results/" + taskId + "_mask" + i + ".png";
                        files.put(path, png(found.mask));
                        Map<String, Object> o = new LinkedHashMap<>();
                        o.put("label", "Object " + (++i));
                        o.put("urlMask", base + path);
                        o.put("left", found.box.x);
                        o.put("top", found.box.y);
                        o.put("right", found.box.x + found.box.width);
                        o.put("bottom", found.box.y + found.box.height);
                        objects.add(o);
                    }
                    return Map.of("statusCode", 200, "data", objects);
                });
            default:
                return Job.failed(404, "not found");
        }
    }

    private BufferedImage labOperation(String kind, BufferedImage photo, JsonObject style) {
        Color colour = Color.decode(style.get("color").getAsString());
        switch (kind) {
            case "glasses":
                return ImageOps.glasses(photo, colour);
            case "smile":
                return ImageOps.smile(photo, colour);
            case "beard":
                return ImageOps.beard(photo, colour);
            default:
                return ImageOps.hair(photo, colour);
        }
    }

    /** The {statusCode, result{url}} answer of a tool whose result is one image. */
    private Map<String, Object> resultUrl(String taskId, String base, BufferedImage result) throws IOException {
        return Map.of("statusCode", 200, "result", Map.of("url", url(taskId, base, result)));
    }

    private String url(String taskId, String base, BufferedImage result) throws IOException {
        String path = "results/" + taskId + ".jpg";
        files.put(path, jpeg(result));
        return base + path;
    }

    // ---- the data part ---------------------------------------------------------------------

    /** Opens AMGUtil.encryptFile's encoding: Base64(IV | AES-GCM), associated data SHA-256(photo). */
    private String decrypt(String encoded, byte[] photo) throws Exception {
        byte[] all = Base64.getDecoder().decode(encoded);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, all, 0, 12));
        cipher.updateAAD(sha256(photo));
        return new String(cipher.doFinal(all, 12, all.length - 12), StandardCharsets.UTF_8);
    }

    // ---- helpers ---------------------------------------------------------------------------

    private static JsonObject find(JsonArray list, String inner, String field, String value) {
        for (JsonElement e : list) {
            if (inner != null) {
                JsonObject found = find(e.getAsJsonObject().getAsJsonArray(inner), null, field, value);
                if (found != null) {
                    return found;
                }
            } else if (e.getAsJsonObject().get(field).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String string(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static List<Color> ramp(JsonObject style) {
        List<Color> colours = new ArrayList<>();
        for (JsonElement c : style.getAsJsonArray("colors")) {
            colours.add(Color.decode(c.getAsString()));
        }
        return colours;
    }

    private static String slug(String name) {
        return name.toLowerCase().replaceAll("[^a-z0-9]+", "_");
    }

    private static byte[] sha256(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] jpeg(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(ImageOps.rgbCopy(img), "jpg", out);
        return out.toByteArray();
    }

    /** The frames as an H.264 MP4 at fps frames a second. */
    private static byte[] mp4(List<BufferedImage> frames, int fps) throws IOException {
        File file = File.createTempFile("stub-backend-", ".mp4");
        try {
            AWTSequenceEncoder encoder = AWTSequenceEncoder.createSequenceEncoder(file, fps);
            for (BufferedImage frame : frames) {
                encoder.encodeImage(frame);
            }
            encoder.finish();
            return Files.readAllBytes(file.toPath());
        } finally {
            file.delete();
        }
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private void sendJson(HttpExchange ex, int code, Object body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", gson.toJson(body));
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** One part of a multipart/form-data body. */
    private static final class Part {
        final String name;
        final String fileName;
        final byte[] body;

        private Part(String name, String fileName, byte[] body) {
            this.name = name;
            this.fileName = fileName;
            this.body = body;
        }

        static List<Part> parse(String contentType, byte[] body) {
            Matcher m = contentType == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
            if (m == null || !contentType.startsWith("multipart/form-data") || !m.find()) {
                throw new IllegalArgumentException("multipart/form-data expected");
            }
            byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            List<Part> parts = new ArrayList<>();
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delimiter, start);
                if (headerEnd < 0 || next < 0) {
                    throw new IllegalArgumentException("broken multipart body");
                }
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                Matcher name = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"").matcher(headers);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                parts.add(new Part(name.find() ? name.group(1) : "", file.find() ? file.group(1) : null,
                        Arrays.copyOfRange(body, headerEnd + 4, next - 2)));
                pos = next;
            }
            return parts;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
