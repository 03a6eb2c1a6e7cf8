/*
 * Builds home-screen rows of catalog items from ranked title lists keyed "trending", "new" or
 * "top", where each entry carries a year and candidate titles. loadInput checks a home-rows
 * setting, then gets row groups through loadRows (stored preferences first, otherwise a network
 * fetch, both parsed by parseTmdbRows) along with the caller's items, and discards the result if
 * the account changed meanwhile. buildRows normalizes every item title with parseTmdbTitle into a
 * per-type index, reused until the item list instance changes. It then matches each entry to at
 * most one item per row and drops rows with fewer than five matches.
 */
package app.ui

import app.vivaplay.mobile.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.abs

/**
 * One ranked entry: y is its year, 0 when absent, and t lists the candidate titles, tried in
 * order.
 */
data class TaggedList(val y: Int, val t: List<String>)
data class RowGroup(val key: String, val entries: List<TaggedList>)
/**
 * readTmdbRowsCache returns null instead of this when at is 0 or less.
 */
data class CachedRows(val at: Long, val rows: List<RowGroup>)

/**
 * year is 0 when no plausible year was found.
 */
data class ParsedTitle(val title: String, val year: Int)

// índice de títulos por tipo: constrói uma vez e reutiliza em cada render.
// se a lista-fonte mudar (identidade), o índice é refeito.
class TmdbIndex(val source: List<Any?>, val idx: Map<String, IntArray>, val years: IntArray)

class RowsInput(val rows: List<RowGroup>, val items: List<Any?>)

class Row(val key: String, val kind: String, val label: String, val items: List<Any?>)

/** linhas TMDB (trending/new/top) montadas a partir dos itens do catálogo local. */
object TmdbRows {
	/**
	 * buildRows skips any row group whose key is not in this list.
	 */
	val TMDB_ROW_KINDS = listOf("trending", "new", "top")

	// ---- normalização de títulos ----

	val TMDB_QUALITY_TAGS = setOf(
		"4k", "uhd", "fhd", "hd", "sd", "hdr", "1080p", "720p", "2160p",
		"dublado", "dublada", "legendado", "legendada", "dual", "dub", "leg"
	)
	/**
	 * Strips one leading language tag followed by -, | or : and at least one space, e.g. "BR -
	 * Title".
	 */
	val TMDB_LANG_PREFIX = Regex("^\\s*(br|pt|en|us|uk|es|lat|dub|leg)\\s*[-|:]\\s+", RegexOption.IGNORE_CASE)
	/**
	 * Deletes every bracketed segment, so parseTmdbTitle reads the bracketed year with
	 * TMDB_BRACKET_YEAR before this runs.
	 */
	val TMDB_BRACKET = Regex("\\[[^\\]]*\\]|\\([^)]*\\)|\\{[^}]*\\}")
	val TMDB_BRACKET_YEAR = Regex("[(\\[{]\\s*((19|20)\\d\\d)\\s*[)\\]}]")
	val TMDB_YEAR = Regex("(19|20)\\d\\d")

	/**
	 * Keyed by type and accessed only inside synchronized blocks on the map itself.
	 */
	val tmdbIndexCache = HashMap<String, TmdbIndex>()
	val TMDB_YEAR_ONLY = Regex("(19|20)\\d\\d")
	val memo = HashMap<Any?, Any?>()

	val mutexes = mapOf("movie" to Mutex(), "series" to Mutex())

	val tmdbParser = Json {
		ignoreUnknownKeys = true
		allowStructuredMapKeys = true
	}
	val tmdbHttpClient = lazy { OkHttpClient() }

	/**
	 * Blocking call that returns the HTTP status, plus the body only on success; exceptions from
	 * execute reach the caller.
	 */
	fun fetchTmdbRowsNet(server: String, type: String): Pair<Int, String?> {
		val req = Request.Builder().url("$server/v2/tmdb/rows?type=$type").build()
		return tmdbHttpClient.value.newCall(req).execute().use { r ->
			Pair(r.code, if (r.isSuccessful) r.body?.string() else null)
		}
	}

	/**
	 * Throws if LocaleHelper.appContext is unset; values are stored under "at_" and "rows_" plus
	 * the given key.
	 */
	fun readTmdbRowsCache(server: String): CachedRows? {
		val ctx = LocaleHelper.appContext
			?: throw IllegalStateException("Lang.init não foi chamado")
		val sp = ctx.getSharedPreferences("tmdb_rows", android.content.Context.MODE_PRIVATE)
		val at = sp.getLong("at_$server", 0L)
		val raw = sp.getString("rows_$server", null) ?: return null
		if (at <= 0) return null
		return parseTmdbRows(raw)?.let { CachedRows(at, it) }
	}

	fun isTmdbKey(key: String?) = key != null && key.startsWith("__tmdb_")

	@JvmStatic
	fun buildRows(
		type: String,
		input: RowsInput,
		cats: List<Category>,
		hiddenCats: Set<String>,
		hiddenKeys: Set<String>,
		id: (Any?) -> String,
		title: (Any?) -> String,
		cat: (Any?) -> String,
		year: (Any?) -> String?
	): ArrayList<Row> {
		val result = ArrayList<Row>()
		val items = input.items
		if (input.rows.isNotEmpty() && items.isNotEmpty()) {
			// The cached index is reused only for this exact list instance (identity, not
			// equality). A rebuild happens outside the lock, so concurrent callers may each build
			// one, and the last write wins.
			val index = synchronized(tmdbIndexCache) {
				tmdbIndexCache[type]?.takeIf { it.source === items }
			} ?: run {
				val byTitle = HashMap<String, ArrayList<Int>>()
				val years = IntArray(items.size)
				for (i in items.indices) {
					val item = items[i]
					val parsed = parseTmdbTitle(title(item))
					val y4 = year(item)?.take(4)
					// The title's year wins; otherwise the first four chars of year(item) are used
					// if they read 19xx or 20xx. For example, "Dune" with year "2021-10-22" gives
					// 2021.
					years[i] = if (parsed.year != 0) parsed.year
					else if (y4 != null && TMDB_YEAR_ONLY.matches(y4)) y4.toInt()
					else 0
					// Titles that normalize to empty are never indexed and so can never match.
					if (parsed.title.isNotEmpty()) {
						byTitle.getOrPut(parsed.title) { ArrayList(1) }.add(i)
					}
				}
				val idx = HashMap<String, IntArray>(byTitle.size * 2)
				for ((k, v) in byTitle) idx[k] = v.toIntArray()
				val built = TmdbIndex(items, idx, years)
				synchronized(tmdbIndexCache) { tmdbIndexCache[type] = built }
				built
			}
			val catById = cats.associateBy { it.id }
			// Exclusion is memoized per category id for this call; an id missing from cats is
			// always excluded.
			val excludedByCat = HashMap<String, Boolean>()
			val normByTitle = HashMap<String, String>()
			for (row in input.rows) {
				if (row.key !in TMDB_ROW_KINDS) continue
				val usedIds = HashSet<String>()
				val picked = ArrayList<Any?>()
				for (entry in row.entries) {
					// Caps each row at 30 items; later entries are ignored.
					if (picked.size >= 30) break
					// seen avoids scoring an item twice when several titles of one entry map to
					// it, and usedIds keeps an item from repeating within the row.
					val seen = HashSet<String>()
					var bestScore = -1
					var bestIdx = -1
					for (t in entry.t) {
						val norm = normByTitle.getOrPut(t) { parseTmdbTitle(t).title }
						val matches = if (norm.isEmpty()) null else index.idx[norm]
						if (matches != null) {
							for (i in matches) {
								val item = items[i]
								val itemId = id(item)
								if (itemId in seen || itemId in usedIds) continue
								seen.add(itemId)
								val c = cat(item)
								val excluded = excludedByCat.getOrPut(c) {
									val category = catById[c]
									if (category != null) {
										(WatchHistory.needsSetup() && AdultCategoryFilter.isAdultCategory(category.name)) || hiddenCats.contains(c) ||
											hiddenKeys.contains("$type:$c")
									} else {
										true
									}
								}
								if (excluded) continue
								// ano igual vale 3, diferença de 1 vale 2, sem ano vale 1
								val itemYear = index.years[i]
								val rowYear = entry.y
								val score = if (rowYear != 0 && itemYear != 0) {
									val diff = abs(rowYear - itemYear)
									if (diff > 1) continue
									if (diff == 0) 3 else 2
								} else {
									1
								}
								if (score > bestScore) {
									bestScore = score
									bestIdx = i
								}
							}
						}
					}
					// An entry with no surviving candidate adds nothing.
					if (bestIdx >= 0) {
						val item = items[bestIdx]
						usedIds.add(id(item))
						picked.add(item)
					}
				}
				if (picked.size >= 5) {
					// isTmdbKey recognizes this prefix.
					val key = "__tmdb_" + row.key
					val kind = row.key
					val label = when (kind) {
						"trending" -> appString(R.string.ui_tmdb_trending)
						"top" -> appString(if (type == "series") R.string.ui_tmdb_top_series else R.string.ui_tmdb_top_movies)
						"new" -> appString(if (type == "series") R.string.ui_tmdb_new_series else R.string.ui_tmdb_new_movies)
						else -> kind
					}
					result.add(Row(key, kind, label.uppercase(Locale.ROOT), picked))
				}
			}
		}
		return result
	}

	fun parseTmdbTitle(title: String): ParsedTitle {
		// Years beyond next calendar year are kept as title words, so "Blade Runner 2049" keeps
		// 2049.
		val maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1
		val yearFromBracket = TMDB_BRACKET_YEAR.find(title)?.groupValues?.get(1)?.toInt()
		var year = yearFromBracket?.takeIf { it <= maxYear } ?: 0
		val stripped = TMDB_BRACKET.replace(title, " ")
		val noLang = TMDB_LANG_PREFIX.replaceFirst(stripped, " ")
		val words = SearchUtils.normalizeText(noLang).split(' ')
		val kept = mutableListOf<String>()
		var prev = ""
		for (w in words) {
			if (w.isEmpty()) continue
			// "audio" is dropped only right after "dual"; prev also advances past dropped words.
			if (w !in TMDB_QUALITY_TAGS && !(w == "audio" && prev == "dual")) kept.add(w)
			prev = w
		}
		// remove do fim marcadores de temporada/episódio e ano (até 4 passes)
		var passes = 0
		// At least one word always survives. A trailing "temporada 2" or "s01 e02" is removed in
		// one pass.
		while (passes++ < 4 && kept.size > 1) {
			val last = kept[kept.size - 1]
			val prevW = kept[kept.size - 2]
			when {
				last.matches(Regex("s\\d{1,2}(e\\d{1,3})?|t\\d{1,2}")) -> { kept.removeAt(kept.size - 1) }
				last.matches(Regex("e\\d{1,3}")) && prevW.matches(Regex("s\\d{1,2}")) -> repeat(2) { kept.removeAt(kept.size - 1) }
				last.matches(Regex("\\d{1,2}")) && (prevW == "temporada" || prevW == "season") -> repeat(2) { kept.removeAt(kept.size - 1) }
				(last == "temporada" || last == "season") && prevW.matches(Regex("\\d{1,2}")) -> repeat(2) { kept.removeAt(kept.size - 1) }
				// A trailing year is removed, but it sets the year only when no bracketed year was
				// found.
				last.matches(TMDB_YEAR) && last.toInt() <= maxYear -> {
					if (year == 0) year = last.toInt()
					kept.removeAt(kept.size - 1)
				}
				else -> break
			}
		}
		return ParsedTitle(title = kept.joinToString(" "), year = year)
	}

	// formato compacto: rows[].key e rows[].items[] com ano (y) e títulos (t)
	fun parseTmdbRows(raw: String): List<RowGroup>? {
		return try {
			// A non-object root, a missing "rows" array or any parse exception yields null;
			// malformed rows or items are skipped one by one.
			val root = tmdbParser.parseToJsonElement(raw) as? JsonObject ?: return null
			val rows = root["rows"] as? JsonArray ?: return null
			rows.mapNotNull { rEl ->
				val r = rEl as? JsonObject ?: return@mapNotNull null
				val key = (r["key"] as? JsonPrimitive)?.contentOrNull ?: return@mapNotNull null
				val items = r["items"] as? JsonArray ?: return@mapNotNull null
				val entries = items.mapNotNull { iEl ->
					val e = iEl as? JsonObject ?: return@mapNotNull null
					// Accepts numeric or string content, so "2021" and 2021.0 both give 2021;
					// anything else gives 0.
					val y = (e["y"] as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull()?.toInt() ?: 0
					val t = (e["t"] as? JsonArray)?.let { ta ->
						ta.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
					} ?: emptyList()
					TaggedList(y, t)
				}
				RowGroup(key, entries)
			}
		} catch (_: Exception) {
			null
		}
	}

	suspend fun loadInput(type: String, loadItems: suspend () -> List<Any?>): RowsInput? {
		// Returns null when the setting is off, rows are empty, the account changed, or loading
		// fails; cancellation is rethrown so it still propagates.
		if (!TitleClassifier.loadHomeRows().tmdb) return null
		val accountKey = SessionManager.currentSession?.account?.storageKey()
		try {
			// Any type other than "series" loads the movie rows.
			val rows = loadRows(if (type != "series") "movie" else "series")
			if (rows.isEmpty()) return null
			val items = loadItems()
			// conta trocada durante o carregamento: descarta
			if (SessionManager.currentSession?.account?.storageKey() != accountKey) return null
			return RowsInput(rows, items)
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			return null
		}
	}

	/**
	 * Cached rows win; otherwise only the first base URL is tried, and a failed fetch or parse
	 * gives an empty list. The blocking reads run on the IO dispatcher under the per-type mutex.
	 */
	suspend fun loadRows(type: String): List<RowGroup> {
		val mutex = mutexes[type] ?: Mutex()
		return mutex.withLock {
			withContext(Dispatchers.IO) {
				// Without cached rows they are fetched from the panel.
				readTmdbRowsCache(type)?.rows ?: ApiConfig.baseUrls.firstOrNull()
					?.let { fetchTmdbRowsNet(it, type).second }?.let { parseTmdbRows(it) } ?: emptyList()
			}
		}
	}
}
