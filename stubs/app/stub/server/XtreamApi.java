/*
 * Part of the stand-in servers (see StubServer): an Xtream-style IPTV server, which can't be had
 * here. Accounts and the catalogue come from data/xtream.json. It answers /player_api.php (login
 * with user_info and server_info, categories, streams filtered by category_id, VOD and series info,
 * short EPG and the full day table with base64 titles as Xtream sends them), /get.php (M3U),
 * /xmltv.php (XMLTV) and the stream URLs for live, movie, series and timeshift, each with a small
 * body (a live channel's goes on). Programme times are the data's minute offsets from the current
 * hour. An account's status is the data's; an Active one whose exp_date has passed answers Expired.
 */
package app.stub.server;

import app.stub.server.StubServer.Reply;
import app.stub.server.StubServer.Request;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Serves a fixed catalogue and accounts from its data file instead of a real IPTV panel's
 * database, and keeps no state between requests.
 */
final class XtreamApi {
    private final StubServer server;
    private final Map<String, Object> data;
    private final TimeZone zone;

    XtreamApi(StubServer server, Map<String, Object> data) {
        this.server = server;
        this.data = data;
        this.zone = TimeZone.getTimeZone(JsonData.str(data.get("timezone"), "UTC"));
    }

    Reply handle(Request req) {
        String[] seg = req.path.substring(1).split("/");
        switch (seg[0]) {
            case "player_api.php": return playerApi(req);
            case "get.php": return m3u(req);
            case "xmltv.php": return xmltv(req);
            case "live":
            case "movie":
            case "series":
                return seg.length == 4 ? stream(seg[0], seg[1], seg[2], seg[3], null) : notFound();
            case "timeshift":
                // A server whose data sets "timeshift": "php" answers only the timeshift.php form.
                return seg.length == 6 && !"php".equals(data.get("timeshift")) ? stream("timeshift", seg[1], seg[2], seg[5], seg[4]) : notFound();
            case "streaming":
                return seg.length == 2 && seg[1].equals("timeshift.php")
                        ? stream("timeshift", req.param("username"), req.param("password"), req.param("stream") + ".ts", req.param("start"))
                        : notFound();
            default: return notFound();
        }
    }

    private static Reply notFound() {
        return Reply.text(404, "text/plain", "not found");
    }

    // ---- accounts ----

    /** The account with this username and password, or null. */
    private Map<String, Object> account(String username, String password) {
        for (Object u : JsonData.list(data.get("users"))) {
            Map<String, Object> user = JsonData.map(u);
            if (username.equals(user.get("username")) && password.equals(user.get("password"))) {
                return user;
            }
        }
        return null;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Null for no expiry, else now plus the data's day offset. */
    private static Long expDate(Map<String, Object> user) {
        Object days = user.get("exp_days");
        return days == null ? null : now() / 3600 * 3600 + JsonData.num(days, 0) * 86400;
    }

    private static String status(Map<String, Object> user) {
        String status = JsonData.str(user.get("status"), "Active");
        Long exp = expDate(user);
        return status.equals("Active") && exp != null && exp <= now() ? "Expired" : status;
    }

    private Map<String, Object> login(Map<String, Object> user, String username, String password) {
        Map<String, Object> info = new LinkedHashMap<>();
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("user_info", info);
        if (user == null) {
            info.put("auth", 0);
            return reply;
        }
        Long exp = expDate(user);
        info.put("username", username);
        info.put("password", password);
        info.put("message", JsonData.str(data.get("message"), ""));
        info.put("auth", 1);
        info.put("status", status(user));
        info.put("exp_date", exp == null ? null : String.valueOf(exp));
        info.put("is_trial", String.valueOf(JsonData.num(user.get("is_trial"), 0)));
        info.put("active_cons", String.valueOf(JsonData.num(user.get("active_cons"), 0)));
        info.put("created_at", String.valueOf(now() / 86400 * 86400 + JsonData.num(user.get("created_days"), -365) * 86400));
        info.put("max_connections", String.valueOf(JsonData.num(user.get("max_connections"), 1)));
        info.put("allowed_output_formats", List.of("m3u8", "ts"));
        Map<String, Object> serverInfo = new LinkedHashMap<>();
        serverInfo.put("url", "127.0.0.1");
        serverInfo.put("port", String.valueOf(server.port()));
        serverInfo.put("https_port", "");
        serverInfo.put("server_protocol", "http");
        serverInfo.put("rtmp_port", "");
        serverInfo.put("timezone", zone.getID());
        serverInfo.put("timestamp_now", now());
        serverInfo.put("time_now", format("yyyy-MM-dd HH:mm:ss", now()));
        reply.put("server_info", serverInfo);
        return reply;
    }

    private String format(String pattern, long seconds) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(zone);
        return format.format(new Date(seconds * 1000));
    }

    // ---- player_api.php ----

    private Reply playerApi(Request req) {
        String username = req.param("username");
        String password = req.param("password");
        Map<String, Object> user = account(username, password);
        String action = req.param("action");
        if (action.isEmpty()) {
            return Reply.json(200, login(user, username, password));
        }
        if (user == null) {
            return Reply.text(401, "text/plain", "invalid username or password");
        }
        if (!status(user).equals("Active")) {
            return Reply.text(403, "text/plain", "account " + status(user).toLowerCase(Locale.ROOT));
        }
        String category = req.param("category_id");
        switch (action) {
            case "get_live_categories": return Reply.json(200, data.get("live_categories"));
            case "get_vod_categories": return Reply.json(200, data.get("vod_categories"));
            case "get_series_categories": return Reply.json(200, data.get("series_categories"));
            case "get_live_streams": return Reply.json(200, inCategory("live_streams", category, "live"));
            case "get_vod_streams": return Reply.json(200, inCategory("vod_streams", category, "movie"));
            case "get_series": return Reply.json(200, inCategory("series", category, null));
            case "get_vod_info": return vodInfo(req.param("vod_id"));
            case "get_series_info": return seriesInfo(req.param("series_id"));
            case "get_short_epg": return epg(req.param("stream_id"), (int) JsonData.num(req.param("limit"), 4), true);
            case "get_simple_data_table":
            case "get_simple_date_table":
                return epg(req.param("stream_id"), 0, false);
            default: return Reply.json(200, new ArrayList<>());
        }
    }

    /** The items of a list, each with its position as "num", limited to a category when one is given. */
    private List<Object> inCategory(String list, String category, String streamType) {
        List<Object> result = new ArrayList<>();
        int num = 0;
        for (Object o : JsonData.list(data.get(list))) {
            Map<String, Object> item = new LinkedHashMap<>(JsonData.map(o));
            num++;
            if (!category.isEmpty() && !category.equals(JsonData.str(item.get("category_id"), ""))) {
                continue;
            }
            item.remove("seasons");
            item.remove("info");
            item.put("num", num);
            if (streamType != null) {
                item.put("stream_type", streamType);
            }
            result.add(item);
        }
        return result;
    }

    private Map<String, Object> find(String list, String idKey, String id) {
        for (Object o : JsonData.list(data.get(list))) {
            if (id.equals(JsonData.str(JsonData.map(o).get(idKey), ""))) {
                return JsonData.map(o);
            }
        }
        return null;
    }

    private Reply vodInfo(String vodId) {
        Map<String, Object> movie = find("vod_streams", "stream_id", vodId);
        if (movie == null) {
            return Reply.json(200, new ArrayList<>());
        }
        Map<String, Object> info = new LinkedHashMap<>(JsonData.map(movie.get("info")));
        info.put("name", movie.get("name"));
        info.put("movie_image", movie.get("stream_icon"));
        info.put("rating", movie.get("rating"));
        Map<String, Object> movieData = new LinkedHashMap<>();
        for (String key : new String[]{"stream_id", "name", "added", "category_id", "container_extension"}) {
            movieData.put(key, movie.get(key));
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("info", info);
        reply.put("movie_data", movieData);
        return Reply.json(200, reply);
    }

    private Reply seriesInfo(String seriesId) {
        Map<String, Object> series = find("series", "series_id", seriesId);
        if (series == null) {
            return Reply.json(200, new ArrayList<>());
        }
        Map<String, Object> info = new LinkedHashMap<>(series);
        info.remove("seasons");
        List<Object> seasons = new ArrayList<>();
        Map<String, Object> episodes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> season : JsonData.map(series.get("seasons")).entrySet()) {
            List<Object> list = new ArrayList<>();
            for (Object e : JsonData.list(season.getValue())) {
                Map<String, Object> episode = new LinkedHashMap<>(JsonData.map(e));
                episode.put("season", Long.parseLong(season.getKey()));
                list.add(episode);
            }
            episodes.put(season.getKey(), list);
            Map<String, Object> about = new LinkedHashMap<>();
            about.put("season_number", Long.parseLong(season.getKey()));
            about.put("name", "Season " + season.getKey());
            about.put("episode_count", list.size());
            seasons.add(about);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("seasons", seasons);
        reply.put("info", info);
        reply.put("episodes", episodes);
        return Reply.json(200, reply);
    }

    // ---- programme guide ----

    /**
     * A channel's programmes with absolute times: each data entry gives "start" and "length" in
     * minutes, the start counted from the current hour.
     */
    private List<Map<String, Object>> programmes(Map<String, Object> channel) {
        List<Map<String, Object>> result = new ArrayList<>();
        // Guide times are not stored: each call places them from the start of the current hour.
        // The same data entry therefore moves forward by an hour each hour. With "start": -30 and
        // "length": 60 at 14:10, it runs 13:30 to 14:30.
        long hour = now() / 3600 * 3600;
        String epgId = JsonData.str(channel.get("epg_channel_id"), "");
        for (Object p : JsonData.list(JsonData.map(data.get("epg")).get(epgId))) {
            Map<String, Object> programme = JsonData.map(p);
            long start = hour + JsonData.num(programme.get("start"), 0) * 60;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("title", programme.get("title"));
            item.put("description", JsonData.str(programme.get("description"), ""));
            item.put("start", start);
            item.put("stop", start + JsonData.num(programme.get("length"), 60) * 60);
            result.add(item);
        }
        return result;
    }

    /** get_short_epg: programmes not yet over, at most limit; the day table: all of them. */
    private Reply epg(String streamId, int limit, boolean upcoming) {
        Map<String, Object> channel = find("live_streams", "stream_id", streamId);
        List<Object> listings = new ArrayList<>();
        if (channel != null) {
            long now = now();
            long archiveFrom = now - JsonData.num(channel.get("tv_archive_duration"), 0) * 86400;
            boolean archive = JsonData.num(channel.get("tv_archive"), 0) == 1;
            int id = 0;
            for (Map<String, Object> p : programmes(channel)) {
                long start = (Long) p.get("start");
                long stop = (Long) p.get("stop");
                id++;
                if (upcoming && (stop <= now || limit > 0 && listings.size() >= limit)) {
                    continue;
                }
                Map<String, Object> listing = new LinkedHashMap<>();
                listing.put("id", streamId + "-" + id);
                listing.put("epg_id", channel.get("epg_channel_id"));
                listing.put("title", base64(String.valueOf(p.get("title"))));
                listing.put("lang", "en");
                listing.put("start", format("yyyy-MM-dd HH:mm:ss", start));
                listing.put("end", format("yyyy-MM-dd HH:mm:ss", stop));
                listing.put("description", base64(String.valueOf(p.get("description"))));
                listing.put("channel_id", channel.get("epg_channel_id"));
                listing.put("start_timestamp", String.valueOf(start));
                listing.put("stop_timestamp", String.valueOf(stop));
                listing.put("now_playing", start <= now && now < stop ? 1 : 0);
                listing.put("has_archive", archive && stop <= now && start >= archiveFrom ? 1 : 0);
                listings.add(listing);
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("epg_listings", listings);
        return Reply.json(200, reply);
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    // ---- get.php and xmltv.php ----

    private Reply m3u(Request req) {
        String username = req.param("username");
        String password = req.param("password");
        Map<String, Object> user = account(username, password);
        if (user == null || !status(user).equals("Active")) {
            return Reply.text(user == null ? 401 : 403, "text/plain", "access denied");
        }
        String ext = req.param("output").equals("m3u8") || req.param("output").equals("hls") ? "m3u8" : "ts";
        String auth = username + "/" + password + "/";
        StringBuilder out = new StringBuilder("#EXTM3U url-tvg=\"" + server.baseUrl() + "/xmltv.php?username="
                + username + "&password=" + password + "\"\n");
        for (Object o : JsonData.list(data.get("live_streams"))) {
            Map<String, Object> ch = JsonData.map(o);
            entry(out, ch.get("name"), ch.get("epg_channel_id"), ch.get("stream_icon"), categoryName("live_categories", ch),
                    "/live/" + auth + ch.get("stream_id") + "." + ext);
        }
        for (Object o : JsonData.list(data.get("vod_streams"))) {
            Map<String, Object> movie = JsonData.map(o);
            entry(out, movie.get("name"), "", movie.get("stream_icon"), categoryName("vod_categories", movie),
                    "/movie/" + auth + movie.get("stream_id") + "." + movie.get("container_extension"));
        }
        for (Object o : JsonData.list(data.get("series"))) {
            Map<String, Object> series = JsonData.map(o);
            for (Map.Entry<String, Object> season : JsonData.map(series.get("seasons")).entrySet()) {
                for (Object e : JsonData.list(season.getValue())) {
                    Map<String, Object> ep = JsonData.map(e);
                    String name = String.format(Locale.ROOT, "%s S%02d E%02d", series.get("name"),
                            Integer.parseInt(season.getKey()), JsonData.num(ep.get("episode_num"), 1));
                    entry(out, name, "", series.get("cover"), categoryName("series_categories", series),
                            "/series/" + auth + ep.get("id") + "." + ep.get("container_extension"));
                }
            }
        }
        Reply reply = Reply.text(200, "audio/x-mpegurl; charset=utf-8", out.toString());
        reply.headers.put("Content-Disposition", "attachment; filename=\"playlist.m3u\"");
        return reply;
    }

    private void entry(StringBuilder out, Object name, Object epgId, Object logo, String group, String path) {
        out.append("#EXTINF:-1 tvg-id=\"").append(epgId == null ? "" : epgId).append("\" tvg-name=\"").append(name)
                .append("\" tvg-logo=\"").append(logo == null ? "" : logo).append("\" group-title=\"").append(group)
                .append("\",").append(name).append('\n').append(server.baseUrl()).append(path).append('\n');
    }

    private String categoryName(String list, Map<String, Object> item) {
        Map<String, Object> category = find(list, "category_id", JsonData.str(item.get("category_id"), ""));
        return category == null ? "" : JsonData.str(category.get("category_name"), "");
    }

    private Reply xmltv(Request req) {
        Map<String, Object> user = account(req.param("username"), req.param("password"));
        if (user == null || !status(user).equals("Active")) {
            return Reply.text(user == null ? 401 : 403, "text/plain", "access denied");
        }
        StringBuilder channels = new StringBuilder();
        StringBuilder programmes = new StringBuilder();
        for (Object o : JsonData.list(data.get("live_streams"))) {
            Map<String, Object> ch = JsonData.map(o);
            String id = xml(JsonData.str(ch.get("epg_channel_id"), ""));
            if (id.isEmpty() || channels.indexOf("\"" + id + "\"") >= 0) {
                continue;
            }
            channels.append("  <channel id=\"").append(id).append("\"><display-name>").append(xml(JsonData.str(ch.get("name"), "")))
                    .append("</display-name></channel>\n");
            for (Map<String, Object> p : programmes(ch)) {
                programmes.append("  <programme start=\"").append(format("yyyyMMddHHmmss Z", (Long) p.get("start")))
                        .append("\" stop=\"").append(format("yyyyMMddHHmmss Z", (Long) p.get("stop")))
                        .append("\" channel=\"").append(id).append("\"><title>").append(xml(String.valueOf(p.get("title"))))
                        .append("</title><desc>").append(xml(String.valueOf(p.get("description")))).append("</desc></programme>\n");
            }
        }
        return Reply.text(200, "application/xml; charset=utf-8",
                "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"stub\">\n" + channels + programmes + "</tv>\n");
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- streams ----

    /**
     * A stream for a valid, active account and a known id: a short HLS playlist pointing at the
     * .ts, or a few bytes of the container (MPEG-TS packets without end for a live channel). A
     * timeshift start ("yyyy-MM-dd:HH-mm") must lie inside the channel's archive.
     */
    private Reply stream(String kind, String username, String password, String file, String start) {
        Map<String, Object> user = account(username, password);
        if (user == null || !status(user).equals("Active")) {
            return Reply.text(user == null ? 401 : 403, "text/plain", "access denied");
        }
        int dot = file.lastIndexOf('.');
        String id = dot < 0 ? file : file.substring(0, dot);
        String ext = dot < 0 ? "" : file.substring(dot + 1);
        boolean known;
        // The movie or the episode asked for, whose info holds its length.
        Map<String, Object> media = null;
        switch (kind) {
            case "movie":
                media = find("vod_streams", "stream_id", id);
                known = media != null;
                break;
            case "series":
                media = episode(id);
                known = media != null;
                break;
            case "timeshift":
                Map<String, Object> channel = find("live_streams", "stream_id", id);
                known = channel != null && JsonData.num(channel.get("tv_archive"), 0) == 1 && inArchive(channel, start);
                break;
            default:
                // A channel's "formats" (such as "m3u8"), when given, are the only ones it serves.
                Map<String, Object> live = find("live_streams", "stream_id", id);
                known = live != null && JsonData.str(live.get("formats"), ext).contains(ext);
        }
        if (!known) {
            return notFound();
        }
        if (ext.equals("m3u8")) {
            return Reply.text(200, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n"
                    + "#EXTINF:10.0,\n" + server.baseUrl() + "/" + kind + "/" + username + "/" + password + "/" + id + ".ts\n");
        }
        // An MPEG-TS null packet (sync byte, PID 0x1FFF), or a few bytes for other containers.
        byte[] body = new byte[188];
        body[0] = 0x47;
        body[1] = 0x1F;
        body[2] = (byte) 0xFF;
        body[3] = 0x10;
        Reply reply = new Reply(200, ext.equals("ts") ? "video/mp2t" : ext.equals("mkv") ? "video/x-matroska" : "video/" + ext, body);
        // A movie or an episode tells its length (its info's duration_secs), as a real file's header would.
        long seconds = media == null ? 0 : JsonData.num(JsonData.map(media.get("info")).get("duration_secs"), 0);
        if (seconds > 0) reply.headers.put("X-Content-Duration", String.valueOf(seconds));
        // A live channel goes on sending packets until the client stops reading.
        reply.endless = kind.equals("live");
        return reply;
    }

    /** The episode with this id in any series' seasons, or null. */
    private Map<String, Object> episode(String id) {
        for (Object s : JsonData.list(data.get("series"))) {
            for (Object season : JsonData.map(JsonData.map(s).get("seasons")).values()) {
                for (Object e : JsonData.list(season)) {
                    if (id.equals(JsonData.str(JsonData.map(e).get("id"), ""))) return JsonData.map(e);
                }
            }
        }
        return null;
    }

    private boolean inArchive(Map<String, Object> channel, String start) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US);
            format.setTimeZone(zone);
            long at = format.parse(start == null ? "" : start).getTime() / 1000;
            return at <= now() && at >= now() - JsonData.num(channel.get("tv_archive_duration"), 0) * 86400;
        } catch (ParseException e) {
            return false;
        }
    }
}
