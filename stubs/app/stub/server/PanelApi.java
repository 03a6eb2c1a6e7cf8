/*
 * Part of the stand-in servers (see StubServer): the device panel the app talks to, which can't be
 * had here. It registers devices, keeps their playlists in memory (seeded from data/panel.json),
 * answers pings with notices, takes crash reports and analytics batches, parses M3U links into
 * the playlist JSON the app reads, and serves remote config, update info, access codes, subtitle
 * search and TMDB rows from the data file. It is also the licence server and always refuses: no
 * device ever has an active, trial, free or lifetime licence, and no data can change that. A MAC
 * listed under "taken_macs", or a known MAC sent with another secret, is refused with 409.
 */
package app.stub.server;

import app.stub.server.StubServer.Reply;
import app.stub.server.StubServer.Request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class PanelApi {
    private static final Pattern M3U_ATTR = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");
    private static final Pattern EPISODE = Pattern.compile("(?i)^(.*?)[\\s._-]*S(\\d{1,2})\\s*E(\\d{1,3})\\b.*$");

    private final Map<String, Object> data;
    private final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();
    final List<Object> crashReports = new ArrayList<>();
    final List<Object> events = new ArrayList<>();
    final List<Object> pings = new ArrayList<>();
    private int nextPlaylistId = 1;

    PanelApi(Map<String, Object> data) {
        this.data = data;
        for (Object seed : JsonData.list(data.get("devices"))) {
            Map<String, Object> device = new LinkedHashMap<>(JsonData.map(seed));
            List<Object> playlists = new ArrayList<>();
            for (Object p : JsonData.list(device.get("playlists"))) {
                playlists.add(new LinkedHashMap<>(JsonData.map(p)));
                nextPlaylistId++;
            }
            device.put("playlists", playlists);
            devices.put(macKey(JsonData.str(device.get("mac"), "")), device);
        }
    }

    boolean handles(String path) {
        return path.startsWith("/v1/") || path.startsWith("/v2/") || path.equals("/__down") || path.equals("/dns-query");
    }

    Reply handle(Request req) throws IOException {
        switch (req.path) {
            case "/v2/device/register": return register(body(req));
            case "/v2/device/state": return state(body(req));
            case "/v2/device/playlist": return playlist(body(req));
            case "/v2/device/ping": return ping(body(req));
            case "/v2/device/qr": return new Reply(200, "image/png", qrImage());
            case "/v2/device/crash": return collect(body(req), "reports", crashReports, false);
            case "/v2/device/events": return collect(body(req), "events", events, true);
            case "/v2/list/m3u": return m3u(body(req));
            case "/v2/tmdb/rows": return tmdbRows(req.param("type"));
            case "/v1/subs/search": return subtitles(req);
            case "/v1/subs/download": return subtitleFile(req.param("id"));
            case "/v1/resolve": return resolve(req.param("code").trim());
            case "/v1/config": return Reply.json(200, data.get("config"));
            case "/v1/update": return update();
            case "/v1/update/app.apk": return new Reply(200, "application/vnd.android.package-archive", apk());
            case "/__down": return new Reply(200, "application/octet-stream", new byte[(int) Math.min(JsonData.num(req.param("bytes"), 0), 50_000_000)]);
            case "/dns-query": return DohAnswer.answer(req, JsonData.map(data.get("dns")));
            default: return Reply.text(404, "text/plain", "not found");
        }
    }

    private static Map<String, Object> body(Request req) {
        try {
            return JsonData.map(JsonData.parse(req.text()));
        } catch (RuntimeException e) {
            return new LinkedHashMap<>();
        }
    }

    private static String macKey(String mac) {
        return mac.trim().toLowerCase(Locale.ROOT);
    }

    private static Reply refuse(int status, String message) {
        return Reply.text(status, "text/plain; charset=utf-8", message);
    }

    // ---- devices ----

    private synchronized Reply register(Map<String, Object> body) {
        String mac = JsonData.str(body.get("mac"), "").trim();
        String secret = JsonData.str(body.get("secret"), "");
        if (mac.isEmpty() || secret.isEmpty()) {
            return refuse(400, "mac and secret are required");
        }
        boolean taken = false;
        for (Object t : JsonData.list(data.get("taken_macs"))) {
            taken |= macKey(JsonData.str(t, "")).equals(macKey(mac));
        }
        Map<String, Object> device = devices.get(macKey(mac));
        if (taken || device != null && !secret.equals(device.get("secret"))) {
            return refuse(409, "This MAC address is already in use by another device");
        }
        if (device == null) {
            device = new LinkedHashMap<>();
            device.put("mac", mac);
            device.put("secret", secret);
            device.put("key", String.format(Locale.ROOT, "%06d", Math.floorMod(mac.toLowerCase(Locale.ROOT).hashCode(), 1_000_000)));
            device.put("blocked", false);
            device.put("playlists", new ArrayList<>());
            device.put("default_playlist_id", "");
            devices.put(macKey(mac), device);
        }
        device.put("model", JsonData.str(body.get("model"), ""));
        device.put("version_code", JsonData.num(body.get("version_code"), 0));
        return Reply.json(200, stateOf(device));
    }

    /** The registered device for the body's mac and secret, or null. */
    private Map<String, Object> device(Map<String, Object> body) {
        Map<String, Object> device = devices.get(macKey(JsonData.str(body.get("mac"), "")));
        return device != null && device.get("secret").equals(JsonData.str(body.get("secret"), "")) ? device : null;
    }

    private synchronized Reply state(Map<String, Object> body) {
        Map<String, Object> device = device(body);
        return device == null ? refuse(404, "device not registered") : Reply.json(200, stateOf(device));
    }

    private synchronized Reply playlist(Map<String, Object> body) {
        Map<String, Object> device = device(body);
        if (device == null) {
            return refuse(404, "device not registered");
        }
        List<Object> playlists = JsonData.list(device.get("playlists"));
        String action = JsonData.str(body.get("action"), "");
        String id = JsonData.str(body.get("id"), "");
        Map<String, Object> found = null;
        for (Object p : playlists) {
            if (JsonData.map(p).get("id").equals(id)) {
                found = JsonData.map(p);
            }
        }
        switch (action) {
            case "add":
                if (JsonData.str(body.get("dns"), "").trim().isEmpty()) {
                    return refuse(400, "the server address is required");
                }
                found = new LinkedHashMap<>();
                found.put("id", "p" + nextPlaylistId++);
                playlists.add(found);
                // fall through: an added playlist takes the given fields like an edited one
            case "edit":
                if (found == null) {
                    return refuse(404, "playlist not found");
                }
                String user = JsonData.str(body.get("user"), JsonData.str(found.get("username"), ""));
                found.put("kind", JsonData.str(body.get("kind"), user.isEmpty() ? "link" : "xtream"));
                found.put("name", JsonData.str(body.get("name"), JsonData.str(found.get("name"), "")));
                found.put("url", JsonData.str(body.get("dns"), JsonData.str(found.get("url"), "")).trim());
                found.put("username", user.trim());
                found.put("password", JsonData.str(body.get("pass"), JsonData.str(found.get("password"), "")));
                break;
            case "delete":
                if (found == null) {
                    return refuse(404, "playlist not found");
                }
                playlists.remove(found);
                if (id.equals(device.get("default_playlist_id"))) {
                    device.put("default_playlist_id", "");
                }
                break;
            default:
                return refuse(400, "unknown action: " + action);
        }
        return Reply.json(200, stateOf(device));
    }

    /**
     * The device state as the app decodes it. The licence is always refused, so every playlist
     * comes back disabled with the reason "license".
     */
    private Map<String, Object> stateOf(Map<String, Object> device) {
        String portal = JsonData.str(data.get("portal_url"), "");
        Map<String, Object> license = new LinkedHashMap<>();
        license.put("status", "none");
        license.put("days", 0);
        List<Object> playlists = new ArrayList<>();
        for (Object p : JsonData.list(device.get("playlists"))) {
            Map<String, Object> entry = new LinkedHashMap<>(JsonData.map(p));
            entry.put("enabled", false);
            entry.put("reason", "license");
            playlists.add(entry);
        }
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("mac", device.get("mac"));
        state.put("key", device.get("key"));
        state.put("qr_text", JsonData.str(data.get("qr_url"), "") + "?mac=" + device.get("mac"));
        state.put("blocked", Boolean.TRUE.equals(device.get("blocked")));
        state.put("license", license);
        state.put("portal_url", portal);
        state.put("playlists", playlists);
        state.put("default_playlist_id", JsonData.str(device.get("default_playlist_id"), ""));
        state.put("notices", data.get("notices"));
        return state;
    }

    /** Notices for a registered device, leaving out "once" notices it reports as seen. */
    private synchronized Reply ping(Map<String, Object> body) {
        if (device(body) == null) {
            return refuse(404, "device not registered");
        }
        pings.add(body);
        List<Object> seen = JsonData.list(body.get("notices_seen"));
        List<Object> notices = new ArrayList<>();
        for (Object n : JsonData.list(data.get("notices"))) {
            Map<String, Object> notice = JsonData.map(n);
            if (!("once".equals(notice.get("mode")) && seen.contains(notice.get("id")))) {
                notices.add(notice);
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("notices", notices);
        return Reply.json(200, reply);
    }

    /** Keeps the batch under key (crash reports, analytics events); events need a known device. */
    private synchronized Reply collect(Map<String, Object> body, String key, List<Object> store, boolean needsDevice) {
        if (!(body.get(key) instanceof List)) {
            return refuse(400, key + " missing");
        }
        if (needsDevice && device(body) == null) {
            return refuse(404, "device not registered");
        }
        store.addAll(JsonData.list(body.get(key)));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("ok", true);
        reply.put("received", JsonData.list(body.get(key)).size());
        return Reply.json(200, reply);
    }

    // ---- M3U links ----

    /** Fetches the M3U at "url" and answers it parsed into groups, live, movies and series. */
    private Reply m3u(Map<String, Object> body) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("ok", "false");
        String url = JsonData.str(body.get("url"), "").trim();
        synchronized (this) {
            if (device(body) == null) {
                reply.put("error", "device not registered");
                return Reply.json(404, reply);
            }
        }
        String text;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() != 200) {
                reply.put("error", "The list answered HTTP " + connection.getResponseCode());
                return Reply.json(502, reply);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                in.transferTo(buffer);
                text = buffer.toString(StandardCharsets.UTF_8);
            }
        } catch (IOException | IllegalArgumentException e) {
            reply.put("error", "The list could not be opened: " + e.getMessage());
            return Reply.json(502, reply);
        }
        if (!text.trim().startsWith("#EXTM3U")) {
            reply.put("error", "This is not an M3U list");
            return Reply.json(422, reply);
        }
        Map<String, Object> list = parseM3u(text);
        list.put("at", System.currentTimeMillis()); // when the panel read the list: the app refreshes its copy 12 h later
        return Reply.json(200, list);
    }

    static Map<String, Object> parseM3u(String text) {
        Map<String, Object> result = new LinkedHashMap<>();
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        Map<String, List<Object>> items = new LinkedHashMap<>();
        Map<String, Map<String, Object>> seriesByName = new LinkedHashMap<>();
        for (String kind : new String[]{"live", "movies", "series"}) {
            groups.put(kind, new ArrayList<>());
            items.put(kind, new ArrayList<>());
        }
        result.put("ok", "true");
        int nextId = 1;
        Map<String, Object> pending = null;
        for (String raw : text.split("\r?\n")) {
            String line = raw.trim();
            if (line.startsWith("#EXTM3U")) {
                Map<String, Object> head = attributes(line);
                Object epg = head.containsKey("url-tvg") ? head.get("url-tvg") : head.get("x-tvg-url");
                if (epg != null) {
                    result.put("epgUrl", epg);
                }
            } else if (line.startsWith("#EXTINF")) {
                pending = attributes(line);
                int comma = line.lastIndexOf("\",");
                comma = line.indexOf(',', comma < 0 ? 0 : comma + 1);
                pending.put("name", comma < 0 ? "" : line.substring(comma + 1).trim());
            } else if (!line.isEmpty() && !line.startsWith("#") && pending != null) {
                Map<String, Object> item = pending;
                pending = null;
                String url = line;
                String name = JsonData.str(item.get("name"), "");
                String group = JsonData.str(item.get("group-title"), "");
                String id = String.valueOf(nextId++);
                item.put("id", id);
                item.put("url", url);
                item.put("group", group);
                item.put("logo", JsonData.str(item.get("tvg-logo"), ""));
                if (item.containsKey("tvg-id")) {
                    item.put("epgId", item.get("tvg-id"));
                }
                String path = url.split("\\?")[0].toLowerCase(Locale.ROOT);
                Matcher episode = EPISODE.matcher(name);
                String kind = path.contains("/series/") || episode.matches() ? "series"
                        : path.contains("/movie/") || path.matches(".*\\.(mp4|mkv|avi|mov)$") ? "movies" : "live";
                addGroup(groups.get(kind), group);
                if (!kind.equals("series")) {
                    items.get(kind).add(item);
                    continue;
                }
                String title = episode.matches() ? episode.group(1).trim() : name;
                Map<String, Object> series = seriesByName.get(title);
                if (series == null) {
                    series = new LinkedHashMap<>();
                    series.put("id", String.valueOf(nextId++));
                    series.put("name", title);
                    series.put("group", group);
                    series.put("logo", item.get("logo"));
                    series.put("seasons", new LinkedHashMap<String, Object>());
                    seriesByName.put(title, series);
                    items.get("series").add(series);
                }
                Map<String, Object> seasons = JsonData.map(series.get("seasons"));
                String season = episode.matches() ? String.valueOf(Integer.parseInt(episode.group(2))) : "1";
                List<Object> episodes = JsonData.list(seasons.get(season));
                seasons.put(season, episodes);
                item.put("season", Long.parseLong(season));
                item.put("episode", episode.matches() ? Long.parseLong(episode.group(3)) : episodes.size() + 1L);
                episodes.add(item);
            }
        }
        result.put("groups", groups);
        result.putAll(items);
        return result;
    }

    private static Map<String, Object> attributes(String line) {
        Map<String, Object> attrs = new LinkedHashMap<>();
        Matcher m = M3U_ATTR.matcher(line);
        while (m.find()) {
            attrs.put(m.group(1).toLowerCase(Locale.ROOT), m.group(2));
        }
        return attrs;
    }

    private static void addGroup(List<Object> groups, String name) {
        for (Object g : groups) {
            if (JsonData.map(g).get("name").equals(name)) {
                return;
            }
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("name", name);
        groups.add(group);
    }

    // ---- catalogue helpers served from the data file ----

    private Reply tmdbRows(String type) {
        Map<String, Object> rows = JsonData.map(data.get("tmdb_rows"));
        if (!rows.containsKey(type)) {
            return refuse(400, "type must be movie or series");
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("rows", rows.get(type));
        return Reply.json(200, reply);
    }

    /** Subtitles matching the type and the TMDB id or title, and season/episode or year. */
    private Reply subtitles(Request req) {
        String type = req.param("type");
        String tmdb = req.param("tmdb");
        String q = req.param("q").trim().toLowerCase(Locale.ROOT);
        if (tmdb.isEmpty() && q.isEmpty()) {
            return refuse(400, "tmdb or q is required");
        }
        List<Object> results = new ArrayList<>();
        for (Object s : JsonData.list(data.get("subtitles"))) {
            Map<String, Object> sub = JsonData.map(s);
            // A name search matches either way round: lists often add the year to a title.
            String title = JsonData.str(sub.get("title"), "").toLowerCase(Locale.ROOT);
            boolean sameWork = !tmdb.isEmpty() ? tmdb.equals(JsonData.str(sub.get("tmdb"), ""))
                    : title.contains(q) || q.contains(title);
            boolean sameItem = type.equals("episode")
                    ? req.param("season").equals(JsonData.str(sub.get("season"), "")) && req.param("episode").equals(JsonData.str(sub.get("episode"), ""))
                    : req.param("year").isEmpty() || req.param("year").equals(JsonData.str(sub.get("year"), ""));
            if (type.equals(sub.get("type")) && sameWork && sameItem) {
                Map<String, Object> result = new LinkedHashMap<>();
                for (String key : new String[]{"id", "lang", "name", "downloads", "hearing_impaired"}) {
                    result.put(key, sub.get(key));
                }
                results.add(result);
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("results", results);
        return Reply.json(200, reply);
    }

    /** The SubRip file of a subtitle of the data (its "srt" text), or 404 for an unknown id. */
    private Reply subtitleFile(String id) {
        for (Object s : JsonData.list(data.get("subtitles"))) {
            Map<String, Object> sub = JsonData.map(s);
            if (id.equals(sub.get("id")) && sub.get("srt") != null) {
                return Reply.text(200, "application/x-subrip; charset=utf-8", JsonData.str(sub.get("srt"), ""));
            }
        }
        return refuse(404, "unknown subtitle");
    }

    /** An access code's server URL and label, or 404 for an unknown code. */
    private Reply resolve(String code) {
        for (Object c : JsonData.list(data.get("codes"))) {
            Map<String, Object> entry = JsonData.map(c);
            if (code.equals(entry.get("code"))) {
                return Reply.json(200, entry);
            }
        }
        return refuse(404, "unknown code");
    }

    private Reply update() {
        Map<String, Object> release = new LinkedHashMap<>(JsonData.map(data.get("update")));
        byte[] apk = apk();
        release.remove("apk_text");
        release.put("size", apk.length);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(apk)) {
                hex.append(String.format("%02x", b));
            }
            release.put("sha256", hex.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return Reply.json(200, release);
    }

    /** The update's package: a placeholder body taken from the data file, not a real APK. */
    /** The device's QR image: a plain placeholder square (the stand-in encodes nothing). */
    private static byte[] qrImage() {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, 0x202020);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private byte[] apk() {
        return JsonData.str(JsonData.map(data.get("update")).get("apk_text"), "").getBytes(StandardCharsets.UTF_8);
    }
}
