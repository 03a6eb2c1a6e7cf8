package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import app.vivaplay.mobile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class CatalogLoader implements Function0 {

    public final int kind;

    public final JsonElement root;

    public CatalogLoader(JsonElement root, int kind) {
        this.kind = kind;
        this.root = root;
    }

    @Override
    public final Object invoke() {
        JsonElement root = this.root;
        switch (this.kind) {
            case 0: {
                Iterable records = JsonFields.objects(root);
                ArrayList streams = new ArrayList<>();
                for (JsonObject record : (Iterable<JsonObject>) records) {
                    String streamId = JsonFields.string(record, "stream_id");
                    LiveStream stream;
                    if (streamId == null) {
                        stream = null;
                    } else {
                        Integer num = JsonFields.integer(record, "num");
                        int number = num != null ? num.intValue() : 0;
                        String name = JsonFields.string(record, "name");
                        if (name == null) {
                            name = AppStringKt.appString(R.string.data_live_fallback, streamId);
                        }
                        String icon = JsonFields.string(record, "stream_icon");
                        String categoryId = JsonFields.string(record, "category_id");
                        Integer archive = JsonFields.integer(record, "tv_archive");
                        boolean hasArchive = archive != null && archive.intValue() == 1;
                        Integer archiveDuration = JsonFields.integer(record, "tv_archive_duration");
                        int archiveDays = archiveDuration != null ? archiveDuration.intValue() : 0;
                        String epgChannelId = JsonFields.string(record, "epg_channel_id");
                        String epgId = epgChannelId != null && !StringsKt.isBlank(epgChannelId) ? epgChannelId : null;
                        stream = new LiveStream(streamId, number, name, icon, categoryId, hasArchive, archiveDays, epgId, 768);
                    }
                    if (stream != null) {
                        streams.add(stream);
                    }
                }
                HashSet seen = new HashSet<>();
                ArrayList unique = new ArrayList<>();
                for (Object item : streams) {
                    if (seen.add(((LiveStream) item).streamId)) {
                        unique.add(item);
                    }
                }
                ConcurrentHashMap groups = VariantCache.cache;
                WatchHistory settings = WatchHistory.INSTANCE;
                if (settings.isManualFlag()) {
                    Regex pattern = NameFormatter.TAG_REGEX;
                    // Channels with the same category and grouping key collapse into one entry listing every variant.
                    if (unique.size() >= 2) {
                        String[] keys = new String[unique.size()];
                        HashMap byKey = new HashMap<>();
                        Iterator iterator = unique.iterator();
                        int index = 0;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            Regex current = NameFormatter.TAG_REGEX;
                            if (!hasNext) {
                                break;
                            }
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            LiveStream stream = (LiveStream) item;
                            String categoryId = stream.categoryId;
                            if (categoryId == null) {
                                categoryId = "";
                            }
                            String key = categoryId + "\u0001" + NameFormatter.normalize(stream.streamName);
                            keys[index] = key;
                            Object group = byKey.get(key);
                            if (group == null) {
                                group = new ArrayList<>(2);
                                byKey.put(key, group);
                            }
                            ((List) group).add(stream);
                            index = nextIndex;
                        }
                        if (byKey.size() != unique.size()) {
                            ArrayList merged = new ArrayList<>(byKey.size());
                            int position = 0;
                            for (Object item : unique) {
                                int nextPosition = position + 1;
                                if (position < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                LiveStream stream = (LiveStream) item;
                                Object found = byKey.get(keys[position]);
                                Intrinsics.checkNotNull(found);
                                List group = (List) found;
                                if (group.get(0) == stream) {
                                    if (group.size() != 1) {
                                        String baseName = NameFormatter.baseName(stream.streamName);
                                        String icon = stream.iconUrl;
                                        pickIcon: {
                                            if (icon != null) {
                                                if (StringsKt.isBlank(icon)) {
                                                    icon = null;
                                                }
                                                if (icon != null) {
                                                    break pickIcon;
                                                }
                                            }
                                            Iterator members = group.iterator();
                                            do {
                                                if (!members.hasNext()) {
                                                    icon = null;
                                                    break;
                                                }
                                                icon = ((LiveStream) members.next()).iconUrl;
                                                if (icon == null || StringsKt.isBlank(icon)) {
                                                    icon = null;
                                                }
                                            } while (icon == null);
                                        }
                                        ArrayList variants = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(group, 10));
                                        for (LiveStream member : (List<LiveStream>) group) {
                                            if (!member.variants.isEmpty()) {
                                                member = LiveStream.copy(member, null, null, EmptyList.INSTANCE, 767);
                                            }
                                            variants.add(member);
                                        }
                                        stream = LiveStream.copy(stream, baseName, icon, variants, 755);
                                    }
                                    merged.add(stream);
                                }
                                position = nextPosition;
                            }
                            unique = merged;
                        }
                    }
                    for (LiveStream stream : (ArrayList<LiveStream>) unique) {
                        if (stream.variants.size() > 1) {
                            for (LiveStream member : (List<LiveStream>) stream.variants) {
                                VariantCache.cache.put(member.streamId, stream);
                            }
                        }
                    }
                }
                return unique;
            }
            case 1: {
                Iterable records = JsonFields.objects(root);
                ArrayList categories = new ArrayList<>();
                for (JsonObject record : (Iterable<JsonObject>) records) {
                    String categoryId = JsonFields.string(record, "category_id");
                    Category category;
                    if (categoryId == null) {
                        category = null;
                    } else {
                        String name = JsonFields.string(record, "category_name");
                        category = new Category(categoryId, name == null ? AppStringKt.appString(R.string.data_no_name) : name);
                    }
                    if (category != null) {
                        categories.add(category);
                    }
                }
                HashSet seen = new HashSet<>();
                ArrayList unique = new ArrayList<>();
                for (Object item : categories) {
                    if (seen.add(((Category) item).id)) {
                        unique.add(item);
                    }
                }
                return unique;
            }
            case 2: {
                Iterable records = JsonFields.objects(root);
                ArrayList seriesList = new ArrayList<>();
                for (JsonObject record : (Iterable<JsonObject>) records) {
                    String seriesId = JsonFields.string(record, "series_id");
                    Series series;
                    if (seriesId == null) {
                        series = null;
                    } else {
                        String name = JsonFields.string(record, "name");
                        if (name == null) {
                            name = AppStringKt.appString(R.string.data_series_fallback, seriesId);
                        }
                        String cover = JsonFields.string(record, "cover");
                        String rating = JsonFields.string(record, "rating");
                        String shownRating = rating != null && !rating.equals("0") ? rating : null;
                        String plot = JsonFields.string(record, "plot");
                        String genre = JsonFields.string(record, "genre");
                        String releaseDate = JsonFields.string(record, "releaseDate");
                        String year = releaseDate != null ? StringsKt.take(releaseDate, 4) : JsonFields.string(record, "year");
                        String extra = JsonFields.extraInfo(record);
                        String categoryId = JsonFields.string(record, "category_id");
                        Long modified = JsonFields.longNumber(record, "last_modified");
                        long lastModified = modified != null ? modified.longValue() : 0L;
                        series = new Series(seriesId, name, cover, shownRating, plot, genre, year, extra, categoryId, lastModified);
                    }
                    if (series != null) {
                        seriesList.add(series);
                    }
                }
                HashSet seen = new HashSet<>();
                ArrayList unique = new ArrayList<>();
                for (Object item : seriesList) {
                    if (seen.add(((Series) item).id)) {
                        unique.add(item);
                    }
                }
                return CollectionsKt.sortedWith(unique, (a, b) -> Long.compare(((Series) b).added, ((Series) a).added));
            }
            default: {
                Iterable records = JsonFields.objects(root);
                ArrayList movies = new ArrayList<>();
                for (JsonObject record : (Iterable<JsonObject>) records) {
                    String streamId = JsonFields.string(record, "stream_id");
                    Movie movie;
                    if (streamId == null) {
                        movie = null;
                    } else {
                        String name = JsonFields.string(record, "name");
                        if (name == null) {
                            name = AppStringKt.appString(R.string.data_movie_fallback, streamId);
                        }
                        String icon = JsonFields.string(record, "stream_icon");
                        if (icon == null) {
                            icon = JsonFields.string(record, "cover");
                        }
                        String rating = JsonFields.string(record, "rating");
                        String shownRating = rating != null && !rating.equals("0") ? rating : null;
                        String extension = JsonFields.string(record, "container_extension");
                        if (extension == null) {
                            extension = "mp4";
                        }
                        String categoryId = JsonFields.string(record, "category_id");
                        Long added = JsonFields.longNumber(record, "added");
                        long addedAt = added != null ? added.longValue() : 0L;
                        movie = new Movie(streamId, name, icon, shownRating, extension, categoryId, addedAt);
                    }
                    if (movie != null) {
                        movies.add(movie);
                    }
                }
                HashSet seen = new HashSet<>();
                ArrayList unique = new ArrayList<>();
                for (Object item : movies) {
                    if (seen.add(((Movie) item).id)) {
                        unique.add(item);
                    }
                }
                return unique;
            }
        }
    }
}
