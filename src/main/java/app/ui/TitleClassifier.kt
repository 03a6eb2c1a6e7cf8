/*
 * Classifies channel, category and programme titles (open TV, sports, events, sport type) by
 * matching keyword lists and regexes against lowercased, accent-free text, and uses these checks
 * to build the live-channel rows and the "because you watched" rows. For live data,
 * refreshCategoryCache is the entry point. It fetches the blocked set, builds a key from account,
 * guide offset and hidden live categories, and under cacheMutex runs collectLiveChannels. That
 * function picks categories, loads their streams and each stream's upcoming guide, at most 4
 * lookups at a time. The result and its sports-event subset are kept in cache for 20 minutes,
 * which getCachedCategories and getCachedEntry read without loading.
 */
package app.ui

import app.tela.player.data.WatchEntry
import java.text.Normalizer
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/**
 * Singleton with shared mutable state: reads and writes of cache go through synchronized(cache),
 * and loads are serialized by cacheMutex.
 */
object TitleClassifier {

    // Redes abertas (padrão sobre o nome normalizado) e estados (siglas/cidades
    // + nomes de emissoras regionais).
    @JvmField
    val networkPatterns = listOf(
        Pair("globo", Regex("^ (?:tv |rede )?(?:globo|gb) ")),
        Pair("sbt", Regex("^ (?:tv |rede )?sbt ")),
        Pair("band", Regex("^ (?:tv |rede )?band ")),
        Pair("record", Regex("^ (?:tv |rede )?record(?:tv)? "))
    )
    /**
     * Each Triple is a state code, its abbreviations and cities, and its regional broadcaster
     * terms; every term is lowercase and accent-free, so it only matches normalized text.
     */
    @JvmField
    val stateRules = listOf(
        Triple("sp", listOf("sp", "sao paulo"), emptyList()),
        Triple("rj", listOf("rj", "rio de janeiro"), emptyList()),
        Triple("mg", listOf("mg", "bh", "belo horizonte"), listOf("minas")),
        Triple("rs", listOf("rs", "poa", "porto alegre"), listOf("rbs", "rio grande do sul")),
        Triple("pr", listOf("pr", "curitiba"), listOf("rpc", "parana")),
        Triple("pe", listOf("pe", "recife"), listOf("nordeste")),
        Triple("ba", listOf("ba", "salvador", "bahia"), emptyList()),
        Triple("df", listOf("df", "brasilia", "bsb"), emptyList()),
        Triple("ce", listOf("ce", "fortaleza"), listOf("verdes mares")),
        Triple("go", listOf("go", "goiania"), listOf("anhanguera", "goias")),
        Triple("sc", listOf("sc", "florianopolis"), listOf("nsc", "santa catarina")),
        Triple("am", listOf("am", "manaus"), listOf("amazonas", "amazonica")),
        Triple("pa", listOf("pa", "belem"), listOf("liberal")),
        Triple("es", listOf("es", "vitoria"), listOf("gazeta", "espirito santo")),
        Triple("mt", listOf("mt", "cuiaba"), listOf("centro america")),
        Triple("ms", listOf("ms", "campo grande"), listOf("morena")),
        Triple("ma", listOf("ma", "sao luis"), listOf("mirante")),
        Triple("pb", listOf("pb", "joao pessoa"), listOf("cabo branco")),
        Triple("rn", listOf("rn", "natal"), listOf("cabugi")),
        Triple("al", listOf("al", "maceio", "alagoas"), emptyList()),
        Triple("se", listOf("se", "aracaju", "sergipe"), emptyList()),
        Triple("pi", listOf("pi", "teresina"), listOf("clube")),
        Triple("to", listOf("to", "palmas"), emptyList()),
        Triple("ro", listOf("ro", "porto velho", "rondonia"), emptyList()),
        Triple("ac", listOf("ac", "rio branco", "acre"), emptyList()),
        Triple("ap", listOf("ap", "macapa", "amapa"), emptyList()),
        Triple("rr", listOf("rr", "boa vista", "roraima"), emptyList())
    )

    // Afiliadas/regionais do interior.
    @JvmField
    val interiorKeywords = listOf(
        "interior", "campinas", "ribeirao", "eptv", "tv tem", "santos", "tribuna",
        "juiz de fora", "caxias", "pelotas", "santa maria", "blumenau", "joinville",
        "chapeco", "criciuma", "maringa", "foz", "londrina", "ponta grossa",
        "paranavai", "cascavel", "uberlandia", "integracao", "sorocaba", "bauru",
        "itapetininga", "taubate", "vanguarda", "sao jose", "s j", "rio preto",
        "prudente", "fronteira", "cariri", "costa branca", "alvorada", "grande minas",
        "sul de minas", "dos vales", "rio sul", "serra mar", "litoral", "gazeta sul",
        "santa cruz", "arquemes", "ariquemes", "mogi", "diario", "araxa", "araraquara",
        "sao carlos", "petrolina", "caruaru", "campina grande", "imperatriz", "juazeiro",
        "feira", "conquista", "santarem", "maraba", "oeste", "vale", "triangulo"
    )

    // Tokens que, sozinhos, formam só o nome da rede ("SBT", "TV Record").
    val broadcasterNames = setOf("globo", "gb", "tv", "rede", "sbt", "band", "record", "recordtv")

    // TV aberta — tokens já normalizados.
    val openTvPattern = Regex(" (?:globo|globos|sbt|band|record|recordtv|aberto|abertos|aberta|abertas) ")
    /**
     * Splits openTvPattern into Globo and the rest. Both need a space on each side, so the input
     * must be space-padded like normalizeWords output: " tv globo " matches, but "globoplay" does
     * not.
     */
    @JvmField
    val globoPattern = Regex(" (?:globo|globos) ")
    @JvmField
    val otherOpenTvPattern = Regex(" (?:sbt|band|record|recordtv|aberto|abertos|aberta|abertas) ")

    // Cache do último carregamento dos canais. A chave inclui a conta, o
    // deslocamento do guia, as categorias bloqueadas e as categorias ao vivo
    // ocultas; entradas valem por 20 minutos.
    @JvmField
    val cache = HashMap<String, CacheEntry>()

    @Volatile
    @JvmField
    var activeCategoryIds: Set<String> = emptySet()
    /**
     * Serializes loads in refreshCategoryCache, so concurrent callers with the same key share one
     * load instead of each fetching the channels.
     */
    val cacheMutex = Mutex()

    /**
     * Key layout is account|offset|sorted set|sorted hidden live entries. Sorting makes order
     * irrelevant, so {"b","a"} gives "a,b". With no account the key is the empty string.
     */
    @JvmStatic
    fun buildCacheKey(set: Set<String>): String {
        val account = SessionManager.currentSession?.account ?: return ""
        // Only "live:" entries count, because those are the hidden live categories that
        // collectLiveChannels skips.
        val k = WatchHistory.pendingEntries.filter { it.startsWith("live:") }.sorted().joinToString(",")
        return "${account.storageKey()}|${WatchHistory.getGuideOffset()}|${set.sorted().joinToString(",")}|$k"
    }

    @JvmStatic
    fun getCachedCategories(): List<Pair<LiveStream, List<EpgItem>>>? {
        val session = SessionManager.currentSession
        if(session?.account == null) {
            return null
        }else{
            // The key must be built the way refreshCategoryCache built it; activeCategoryIds is
            // used only when needsSetup() is true, otherwise the set is empty.
            val s = buildCacheKey(if (WatchHistory.needsSetup()) activeCategoryIds else emptySet())
            // The lock is needed because refreshCategoryCache clears and rewrites the map from
            // other coroutines.
            val entry = synchronized(cache) { cache[s] }
            if(entry == null) {
                return null
            }else{
                val c = entry.events
                val currentTimeMillis = System.currentTimeMillis()
                // 1200000 ms is 20 minutes, so an entry created 19 minutes ago is returned and one
                // from 21 minutes ago gives null. A stale entry is left in the map.
                return if (currentTimeMillis - entry.createdAt < 1200000L) c else null
            }
        }
    }

    // Palavras que marcam uma categoria como esportiva.
    val sportKeywords = listOf(
        "esporte", "esportes", "sport", "sports", "deporte", "deportes", "futebol",
        "futbol", "football", "soccer", "premiere", "espn", "sportv", "combate",
        "tnt sports", "fox sports", "bein", "dazn", "eleven", "band sports",
        "golf", "tenis", "tennis", "formula", "racing", "fight"
    )
    /**
     * Word-bounded, so short tokens do not match inside longer words: "nba tv" matches, but
     * "lutador" does not match "luta".
     */
    val sportLeaguePattern =
        buildWordPattern(listOf("f1", "nba", "nfl", "nhl", "mlb", "ufc", "luta"))

    // Marcadores de reprise/análise: títulos com eles não contam como evento.
    val highlightKeywords = listOf(
        "melhores momentos", "reprise", "reapresentacao", "replay", "compacto",
        "gols da rodada", "resenha", "programa", "highlights", "resumo",
        "mesa redonda", "debate", "noticias", "jornal", "pre-jogo",
        "pre jogo", "pos-jogo", "pos jogo", "bastidores", "entrevista"
    )

    // Um título normalizado é evento quando não traz "vt" e tem o padrão
    // "A x B" ou uma palavra de competição (final, copa, liga…).
    val vtPattern = buildWordPattern(listOf("vt"))
    /**
     * Needs a non-space character on both sides and whitespace around the separator. "flamengo x
     * vasco" and "a vs. b" match; "flamengo x" does not.
     */
    val versusPattern = Regex("\\S\\s+(x|vs\\.?|v)\\s+\\S")
    val competitionPattern = buildWordPattern(
        listOf(
            "final", "semifinal", "semifinais", "quartas", "oitavas", "campeonato",
            "copa", "liga", "league", "cup", "championship", "ufc", "grand prix",
            "gp", "formula 1", "formula", "f1", "rodada", "brasileirao", "libertadores",
            "sudamericana", "champions", "nba", "nfl", "nhl", "mlb"
        )
    )
    /**
     * Runs after NFD decomposition, which splits "é" into "e" plus a combining mark; deleting the
     * marks leaves "e".
     */
    val diacriticsPattern = Regex("\\p{Mn}+")
    /**
     * A tag matches only as a whole space-separated word, so "hd" inside "hdmi" is kept. The
     * lookahead leaves the following space, so adjacent tags such as " hd fhd" are both removed in
     * one pass.
     */
    val qualityTagPattern =
        Regex("(?:^|\\s)(?:hd|fhd|sd|uhd|4k|h265|h264|hevc|alt|br|fhdb|hdb|sdb|uhdb)(?=\\s|$)")
    /**
     * Superscript-style modifier letters are deleted outright rather than turned into spaces, so
     * "Globoᴴᴰ" becomes "Globo".
     */
    val modifierLetterPattern = Regex("[\\u1d2c-\\u1d6a\\u2c7d\\u02b0-\\u02b8]")

    @JvmField
    val excludedCategoryKeywords = listOf("news", "noticia", "novela", "kids", "play", "internacional", "international", "sport", "esporte", "premiere", "gloob", "globosat")

    val fightKeywords = listOf("ufc", "mma", "boxe", "boxing", "boxeo", "luta", "lutas", "lucha", "bellator", "pfl", "wwe", "kickboxing", "jiu jitsu", "combate")
    val basketKeywords = listOf("nba", "wnba", "nbb", "basquete", "basketball", "baloncesto", "euroliga", "euroleague", "lakers", "celtics", "warriors", "bulls", "knicks", "heat", "suns", "nets", "bucks", "nuggets", "mavericks", "clippers", "spurs", "sixers", "76ers")
    val motorKeywords = listOf("f1", "formula 1", "formula", "grand prix", "grande premio", "gp", "motogp", "nascar", "indy", "indycar", "stock car", "rally", "automobilismo", "automovilismo", "motovelocidade", "racing")
    val tennisKeywords = listOf("tenis", "tennis", "atp", "wta", "roland garros", "wimbledon", "copa davis", "davis cup")
    val soccerKeywords = listOf("futebol", "futbol", "soccer", "brasileirao", "libertadores", "sudamericana", "champions", "liga dos campeoes", "premier league", "laliga", "la liga", "bundesliga", "serie a", "ligue 1", "copa do brasil", "paulistao", "carioca", "eliminatorias", "copa do mundo", "mls", "premiere")
    val americanFootballKeywords = listOf("nfl", "american football", "futebol americano")

    // Clubes: um confronto "A x B" que cite um deles vira futebol.
    val soccerClubKeywords = listOf(
        "flamengo", "palmeiras", "corinthians", "sao paulo", "santos", "gremio",
        "internacional", "botafogo", "fluminense", "vasco", "cruzeiro", "atletico",
        "bahia", "fortaleza", "real madrid", "barcelona", "liverpool", "chelsea",
        "arsenal", "manchester", "juventus", "milan", "psg", "bayern", "boca", "river"
    )

    // Ano no fim do título: "Filme (2020)", "Filme [2020]", "Filme - 2020".
    val yearInParenPattern = Regex("""\s*[\(\[]\s*((?:19|20)\d\d)\s*[\)\]]\s*$""")
    /**
     * Takes a trailing year after a hyphen, en dash, em dash or pipe: "Filme - 2020" captures
     * "2020" in group 1.
     */
    val yearSuffixPattern = Regex("""\s*[-\u2013\u2014|]\s*((?:19|20)\d\d)\s*$""")

    // Último sufixo [qualquer coisa] — [Action] [4K] [Dublado] [FHD].
    val bracketSuffixPattern = Regex("""\s*\[[^\]]*\]\s*$""")

    // Último qualificador entre parênteses: (4K) (FHD) (HD) (SD) (1080p)
    // (Dublado) (Legendado) (HEVC) (Dual Audio)…
    val qualityParenPattern = Regex(
        """\s*\(\s*(?:4k|uhd|fhd|hd|sd|hdr|h\.?265|x265|hevc|2160p|1080p|720p|dublado|dublada|legendado|legendada|dual(?:\s+(?:á|Á|a|A)udio)?|dub|leg)\s*\)\s*$""",
        RegexOption.IGNORE_CASE
    )

    // Último qualificador solto, precedido de espaço ou separador: "Filme X 4K".
    val qualitySuffixPattern = Regex(
        """(^|[\s\-\u2013\u2014|])(?:4k|uhd|fhd|hd|sd|hdr|h\.?265|x265|hevc|2160p|1080p|720p|dublado|dublada|legendado|legendada|dual(?:\s+(?:á|Á|a|A)udio)?|dub|leg)\s*$""",
        RegexOption.IGNORE_CASE
    )
    /**
     * After a suffix is cut, leftover separators are removed, so "Filme -" becomes "Filme".
     */
    val trailingSeparatorPattern = Regex("""[\s\-\u2013\u2014|:]+$""")

    /**
     * Finds the first 19xx or 20xx anywhere in the given year text, so a release date like
     * "2020-05-01" yields "2020".
     */
    val yearPattern = Regex("""(?:19|20)\d\d""")

    /**
     * Accepts a comma as decimal separator: "7,5" gives 7.5. Null or unparsable input gives 0.
     */
    fun parseRating(s: String?): Float {
        if(s != null) {
            val f = s.replace(',', '.').toFloatOrNull()
            if(f != null) return f
        }
        return 0.0f
    }

    /**
     * Only whole terms match, and only when s is space-padded as normalizeWords makes it. Without
     * padding the first and last words cannot match: "tv globo" does not contain " globo ".
     */
    @JvmStatic
    fun containsAnyTerm(s: String, list: List<String>): Boolean {
        for (term in list) {
            if (s.contains(" $term ", ignoreCase = false)) {
                return true
            }
        }
        return false
    }

    /**
     * Same whole-term rule as containsAnyTerm. Multi-word terms such as "stock car" match only as
     * consecutive words.
     */
    fun hasKeyword(s: String, list: List<String>): Boolean {
        for (term in list) {
            if (s.contains(" $term ", ignoreCase = false)) {
                return true
            }
        }
        return false
    }

    // Nome de canal normalizado para comparação: sem acentos, sem trechos entre
    // colchetes/parênteses, sem sobrescritos, sem tags de qualidade e sem zeros à esquerda.
    @JvmStatic
    fun normalizeChannelName(name: String): String {
        val s = normalizeText(modifierLetterPattern.replace(name, ""))
        // Bracketed and parenthesized sections become a space: "globo [fhd] (sp)" becomes "globo
        // ".
        val s1 = Regex("\\[[^\\]]*\\]|\\([^)]*\\)").replace(s, " ")
        val s2 = Regex("[\u00b9\u00b2\u00b3\u2070-\u2079]").replace(s1, " ")
        // Every run of characters other than a-z, 0-9 and '+' becomes one space; '+' is kept in
        // the name.
        val s3 = Regex("[^a-z0-9+]+").replace(s2, " ")
        var s4 = s3.trim()
        // Tags are removed from a space-padded copy so a tag at the start or end still has the
        // boundary the pattern needs. The removal runs twice.
        for (i in 0 until 2) {
            val padded = " $s4 "
            s4 = qualityTagPattern.replace(padded, " ").trim()
        }
        // Drops leading zeros from numbers not preceded by a digit: "sportv 02" becomes "sportv 2"
        // and "007" becomes "7". "100" is unchanged because its zeros follow a "1".
        val s5 = Regex("(?<![0-9])0+([0-9])").replace(s4, "$1")
        // The result is single-spaced and, since s4 was trimmed, carries no padding.
        return Regex("\\s+").replace(s5, " ")
    }

    // Separa o título limpo e o ano. Remove até 8 sufixos (ano, [..], qualidade);
    // o ano informado em `year` tem precedência sobre o achado no título.
    fun parseTitleAndYear(name: String, year: String?): Pair<String, String?> {
        // Example trace for "Duna (2021) [4K]". The first pass removes "[4K]", the second takes
        // "2021" and cuts to "Duna", the third finds nothing. The result is ("Duna", "2021"),
        // unless a valid year argument overrides it.
        val original = name.trim()
        var givenYear: String? = null
        var current = original
        var titleYear: String? = null
        var i = 0
        while (i < 8) {
            val match = yearInParenPattern.find(current) ?: yearSuffixPattern.find(current)
            val value = match?.groupValues?.get(1)?.toIntOrNull()
            val stripped: String
            // A year must lie between 1900 and next year. "(2099)" is not accepted and, since it
            // is not a bracket or quality suffix, the loop stops with it still in the title.
            if (match != null && value != null && value >= 1900
                && value <= Calendar.getInstance().get(Calendar.YEAR) + 1
            ) {
                // Only the first year found, the one nearest the end, is kept; later passes still
                // strip further years.
                if (titleYear == null) {
                    titleYear = match.groupValues[1]
                }
                // Cuts at the match start instead of replacing, so everything after the year is
                // dropped as well.
                stripped = current.substring(0, match.range.first)
            } else if (bracketSuffixPattern.containsMatchIn(current)) {
                stripped = bracketSuffixPattern.replace(current, "")
            } else if (qualityParenPattern.containsMatchIn(current)) {
                stripped = qualityParenPattern.replace(current, "")
            } else if (qualitySuffixPattern.containsMatchIn(current)) {
                stripped = qualitySuffixPattern.replace(current, "")
            } else {
                break
            }
            val next = trailingSeparatorPattern.replace(stripped, "").trim()
            // Stops before a strip would empty the title. "HD" alone matches the quality suffix,
            // but stripping leaves nothing, so the title stays "HD".
            if (next.isEmpty()) {
                break
            }
            i++
            current = next
        }
        if (year != null) {
            val found = yearPattern.find(year)?.value
            if (found != null) {
                val value = found.toIntOrNull()
                if (value != null && value >= 1900 && value <= Calendar.getInstance().get(Calendar.YEAR) + 1) {
                    givenYear = found
                }
            }
        }
        val title = if (current.isNotEmpty()) current else original
        return Pair(title, givenYear ?: titleYear)
    }

    /**
     * Splits on ',', '/', '|' and ';', and normalizes each part. "Drama / Ação, TV" gives
     * {"drama", "acao"}; parts under 3 characters, like "tv", are dropped.
     */
    fun parseGenres(s: String?): Set<String> {
        return (s ?: "").split(',', '/', '|', ';')
            .map { normalizeText(it.trim()) }
            .filter { it.length >= 3 }
            .toSet()
    }

    @JvmStatic
    fun matchesSportsFilter(zk: LiveStream, s: String): Boolean {
        if (zk.openTv) {
            if (isSportsEvent(s)) {
                val s1 = normalizeText(s)
                if (versusPattern.containsMatchIn(s1) || classifySport(s) != SportType.OTHER) {
                    return true
                }
            }
            return false
        }
        return isSportsEvent(s)
    }

    /**
     * Highlight markers are plain substrings, so "programa" also rejects "programacao". Examples:
     * "Flamengo x Vasco" gives true, the same title with "- Melhores Momentos" gives false, and
     * "Copa VT" gives false.
     */
    fun isSportsEvent(title: String): Boolean {
        val s = normalizeText(title).trim()
        if (s.isNotEmpty()) {
            for (term in highlightKeywords) {
                if (s.contains(term, ignoreCase = false)) {
                    return false
                }
            }
            if (!vtPattern.containsMatchIn(s) && (versusPattern.containsMatchIn(s) || competitionPattern.containsMatchIn(
                    s
                ))
            ) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isSportsName(name: String): Boolean {
        val s = normalizeText(name)
        for (term in sportKeywords) {
            if (s.contains(term, ignoreCase = false)) {
                return true
            }
        }
        return sportLeaguePattern.containsMatchIn(s)
    }

    /**
     * Same 20-minute rule as getCachedCategories, but takes the key directly; a stale entry gives
     * null and stays in the map.
     */
    fun getCachedEntry(s: String): CacheEntry? {
        val entry = synchronized(cache) { cache[s] }
        return if (entry != null && System.currentTimeMillis() - entry.createdAt < 1200000L) entry else null
    }

    // True quando o nome só contém tokens de rede ("TV Globo", "Rede Band").
    @JvmStatic
    fun isOnlyBroadcasterName(s: String): Boolean {
        val tokens = s.split(" ")
        for (token in tokens) {
            if (token.isEmpty() || broadcasterNames.contains(token)) {
                continue
            }
            return false
        }
        return true
    }

    // Linhas da tela inicial: configuração do servidor da conta, senão a geral,
    // senão o padrão; a última resolvida fica salva para uso offline.
    @JvmStatic
    fun loadHomeRows(): HomeRowsFlags {
        val config = RemoteConfigLoader.currentConfig
        val account = SessionManager.currentSession?.account
        val serverUrl = account?.dns
        val host = if (serverUrl != null) RemoteConfigLoader.normalizeUrl(serverUrl) else null
        var rows: HomeRowsFlags? = if (host != null && config != null) {
            // Takes the first allowedDns entry whose normalized URL equals the account host and
            // which defines homeRows.
            config.allowedDns.firstOrNull {
                RemoteConfigLoader.normalizeUrl(it.url) == host && it.homeRows != null
            }?.homeRows
        } else {
            null
        }
        if (rows == null) {
            // Falls back to the general config rows, then to DEFAULT_CONFIG rows when there is no
            // config or it has no rows.
            rows = config?.rows ?: RemoteConfigLoader.DEFAULT_CONFIG.rows
        }
        if (rows != null) {
            // Four characters in the order liveToday, because, sports, tmdb, for example "1011".
            // The preference is written only when the value differs from what is stored.
            val encoded = (if (rows.liveToday) "1" else "0") + (if (rows.because) "1" else "0") +
                (if (rows.sports) "1" else "0") + (if (rows.tmdb) "1" else "0")
            if (WatchHistory.prefs.getString("home_rows_srv", null) != encoded) {
                WatchHistory.prefs.edit().putString("home_rows_srv", encoded).apply()
                return rows
            }
            return rows
        }
        // Reached only when both config sources gave null. Any character other than '0', including
        // a missing one, reads as true, so a stored "10" gives true, false, true, true.
        val stored = WatchHistory.prefs.getString("home_rows_srv", null)
        val storedRows = if (stored != null) {
            HomeRowsFlags(
                stored.getOrNull(0) != '0',
                stored.getOrNull(1) != '0',
                stored.getOrNull(2) != '0',
                stored.getOrNull(3) != '0'
            )
        } else {
            null
        }
        return storedRows ?: HomeRowsFlags(true, true, true, true)
    }

    @JvmStatic
    fun normalizeWords(s: String): String {
        val s1 = normalizeText(s)
        val s2 = Regex("[^a-z0-9]+").replace(s1, " ")
        return " " + s2.trim() + " "
    }

    @JvmStatic
    fun classifySport(text: String): SportType {
        val s = normalizeWords(text)
        if (s.isBlank()) {
            return SportType.OTHER
        }
        if (hasKeyword(s, fightKeywords)) {
            return SportType.FIGHT
        }
        if (hasKeyword(s, basketKeywords)) {
            return SportType.BASKET
        }
        if (hasKeyword(s, motorKeywords)) {
            return SportType.MOTOR
        }
        if (hasKeyword(s, tennisKeywords)) {
            return SportType.TENNIS
        }
        if (hasKeyword(s, soccerKeywords)) {
            return SportType.SOCCER
        }
        val football = hasKeyword(s, listOf("football"))
        if (football) {
            if (hasKeyword(s, americanFootballKeywords)) {
                return SportType.OTHER
            }
            return SportType.SOCCER
        }
        if (hasKeyword(s, americanFootballKeywords)) {
            return SportType.OTHER
        }
        // A club name counts only inside an "A x B" title: "Flamengo x Vasco" is SOCCER, while
        // "Flamengo" alone is OTHER.
        val s1 = normalizeText(text)
        if (versusPattern.containsMatchIn(s1) && hasKeyword(s, soccerClubKeywords)) {
            return SportType.SOCCER
        }
        return SportType.OTHER
    }

    @JvmStatic
    fun normalizeText(s: String): String {
        // Locale.ROOT keeps lowercasing independent of the device language. Punctuation and
        // spacing are left as they are.
        val s1 = s.lowercase(Locale.ROOT)
        val s2 = Normalizer.normalize(s1, Normalizer.Form.NFD)
        return diacriticsPattern.replace(s2, "")
    }

    fun buildWordPattern(list: List<String>): Regex {
        // Each term is regex-escaped. The boundaries are any character outside a-z0-9 or a string
        // edge, so the input must already be lowercase.
        return Regex("(?:^|[^a-z0-9])(?:" + list.joinToString("|") { Regex.escape(it) } + ")(?:[^a-z0-9]|$)")
    }

    /**
     * Entries of type "movie" take the movie path; any other type is treated as a series.
     * Cancellation is rethrown so the calling coroutine stops; other errors give null, as does a
     * row with neither movies nor series.
     */
    suspend fun loadRecommendations(entry: WatchEntry): BecauseRow? {
        val client = SessionManager.currentSession ?: return null
        val result = try {
            if (entry.type == "movie") {
                loadMovieRecommendations(client, entry)
            } else {
                loadSeriesRecommendations(client, entry)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        return if (result != null && (result.movies.isNotEmpty() || result.series.isNotEmpty())) result else null
    }

    suspend fun loadMovieRecommendations(client: XtreamClient, entry: WatchEntry): BecauseRow? {
        val cachedVod = DataCache.find { it is Movie && it.id == entry.id } as Movie?
        var categoryId: String? = cachedVod?.categoryId
        var year: String? = entry.year
        // The info request runs only if the cached movie lacks the category or the year. It goes
        // through DataCache under "vodinfo:<id>", and a failure leaves both values as they were.
        if (categoryId == null || year == null) {
            // Stub built from the history entry; the extension defaults to "mp4" when the entry
            // has none.
            val stub = Movie(entry.id, entry.title, entry.image, null, entry.ext ?: "mp4", null, 0L)
            val info = runCatching {
                DataCache.getOrLoad("vodinfo:" + entry.id) { client.fetchVodInfo(stub) }
            }.getOrNull()
            if (categoryId == null) {
                categoryId = info?.categoryId
            }
            if (year == null) {
                year = info?.releaseDate
            }
        }
        val (title, parsedYear) = parseTitleAndYear(entry.title, year)
        val category = categoryId ?: return null
        // Empty unless WatchHistory.needsSetup() is true; see collectIdsMatching.
        val adultIds = collectIdsMatching { client.fetchCategories("get_vod_categories") }
        // Adult categories and categories hidden by a "vod:<id>" entry give no row.
        if (adultIds.contains(category) || WatchHistory.pendingEntries.contains("vod:$category")) {
            return null
        }
        val list = DataCache.getOrLoad("vod:$category") { client.fetchVodStreams(category) }
        // Only movie entries of the history are excluded, along with the source movie itself.
        val watchedIds = WatchHistory.watchHistory.filter { it.type == "movie" }.map { it.id }.toSet()
        val movies = withContext(Dispatchers.Default) {
            list.filter { it.id != entry.id && it.id !in watchedIds }
        }
        return BecauseRow(title, parsedYear, movies, null, 8)
    }

    suspend fun loadSeriesRecommendations(client: XtreamClient, entry: WatchEntry): BecauseRow? {
        val seriesId = entry.seriesId ?: return null
        val name = entry.seriesName ?: entry.title
        val cachedSeries = DataCache.find { it is Series && it.id == seriesId } as Series?
        var categoryId: String? = cachedSeries?.categoryId
        var genre: String? = cachedSeries?.genre
        var releaseDate: String? = cachedSeries?.releaseDate
        // Info is fetched only when the category is unknown; the category is then taken only from
        // info, so a failed fetch ends in null and no row.
        if (categoryId == null) {
            val stub = Series(seriesId, name, null, null)
            val info = runCatching {
                DataCache.getOrLoad("seriesinfo:$seriesId") { client.fetchSeriesInfo(stub) }
            }.getOrNull()
            categoryId = info?.categoryId
            if (genre == null) {
                genre = info?.genre
            }
            releaseDate = releaseDate ?: info?.releaseDate
        }
        val (title, year) = parseTitleAndYear(name, releaseDate)
        val category = categoryId ?: return null
        val adultIds = collectIdsMatching { client.fetchCategories("get_series_categories") }
        if (adultIds.contains(category) || WatchHistory.pendingEntries.contains("series:$category")) {
            return null
        }
        val list = DataCache.getOrLoad("series:$category") { client.fetchSeries(category) }
        // Excludes every series in the history plus the source series.
        val watchedIds = WatchHistory.watchHistory.mapNotNull { it.seriesId }.toSet()
        val excludedIds = watchedIds + seriesId
        val genres = parseGenres(genre)
        @Suppress("UNCHECKED_CAST")
        val allSeries = DataCache.get("series:__all__") as List<Series>?
        val series = withContext(Dispatchers.Default) {
            val inCategory = list.filter { it.id !in excludedIds }
            val byGenre = allSeries.orEmpty().filter { item ->
                item.id !in excludedIds && item.categoryId !in adultIds &&
                    parseGenres(item.genre).any { it in genres }
            }
            (inCategory + byGenre).distinctBy { it.id }
        }
        return BecauseRow(title, year, null, series, 4)
    }

    /**
     * Returns the sports-event subset of the cache entry, or an empty list when there is no
     * session or loading failed.
     */
    suspend fun loadCategories(): List<Pair<LiveStream, List<EpgItem>>> {
        val q = refreshCategoryCache() ?: return emptyList()
        return q.events ?: emptyList()
    }

    // Categorias ao vivo liberadas: as esportivas e até 12 de TV aberta são
    // carregadas, somadas à lista completa quando já em cache.
    suspend fun collectLiveChannels(client: XtreamClient, set: Set<String>): List<Pair<LiveStream, List<EpgItem>>> {
        val cats = DataCache.getOrLoad("livecats") { client.fetchCategories("get_live_categories") }
        val list1 = ArrayList<Category>()
        for (zc in cats) {
            // Categories in the given set or hidden by a "live:<id>" entry are skipped; a category
            // with a null id is never skipped by this check.
            val id = zc.id
            if (id != null && (set.contains(id) || WatchHistory.pendingEntries
                    .contains("live:$id"))
            ) {
                continue
            }
            if (!AdultCategoryFilter.isAdultCategory(zc.name)) {
                list1.add(zc)
            }
        }
        val list2 = ArrayList<Category>()
        for (zc in list1) {
            if (isSportsName(zc.name)) {
                list2.add(zc)
            }
        }
        val list3 = ArrayList<Category>()
        for (zc in list1) {
            val name = zc.name
            if(!isSportsName(name) && openTvPattern.containsMatchIn(normalizeWords(name))) {
                list3.add(zc)
            }
        }
        // At most the first 12 open-TV categories are loaded; their streams are added before the
        // sports ones.
        val list4 = list3.take(12)
        val p = ArrayList<LiveStream>()
        for (zc in list4 + list2) {
            try {
                // Each category is loaded through DataCache; a failing category is skipped and the
                // rest continue.
                val streams = DataCache.getOrLoad("live:${zc.id}") { client.fetchLiveStreams(zc.id) }
                p.addAll(streams)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
            }
        }
        // The full stream list is added if it is already cached. It is fetched only when no sports
        // category exists, so with sports categories and no cached list only the picked
        // categories' streams are used.
        @Suppress("UNCHECKED_CAST")
        var all = DataCache.get("live:__all__") as List<LiveStream>?
        if (all == null) {
            all = if (list2.isEmpty()) {
                DataCache.getOrLoad("live:__all__") { client.fetchLiveStreams(null) }
            } else {
                null
            }
        }
        if (all != null) {
            p.addAll(all)
        }
        val allowed = withContext(Dispatchers.Default) {
            // The full list can contain blocked categories, so streams are kept only if their
            // category is allowed; then the regional, open TV and sports picks (ItemSelector).
            @Suppress("UNCHECKED_CAST")
            ItemSelector(list1, p, null).invokeSuspend(Unit) as List<LiveStream>
        }
        if (allowed.isEmpty()) {
            return emptyList()
        }
        // Caps concurrent guide requests at 4. awaitAll keeps input order, and since
        // withCurrentProgram swallows non-cancellation errors, the result has one pair per allowed
        // stream.
        val semaphore = Semaphore(4)
        return coroutineScope {
            allowed.map { stream ->
                async { semaphore.withPermit { client.withCurrentProgram(stream) } }
            }.awaitAll()
        }
    }

    // The stream with its next 20 programmes; a failed guide lookup gives an empty list.
    private suspend fun XtreamClient.withCurrentProgram(stream: LiveStream): Pair<LiveStream, List<EpgItem>> = try {
        Pair(stream, getUpcomingEpg(stream.streamId, 20))
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        Pair(stream, emptyList())
    }

    suspend fun refreshCategoryCache(): CacheEntry? {
        val client = SessionManager.currentSession ?: return null
        // If fetching the blocked set fails, loading continues with an empty set.
        val blockedIds = try {
            AdultCategoryFilter.fetchSafeCategoryNames()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            emptySet()
        }
        // Stored before the key is built so getCachedCategories can rebuild the same key.
        activeCategoryIds = blockedIds
        val cacheKey = buildCacheKey(blockedIds)
        val cached = getCachedEntry(cacheKey)
        if (cached != null) return cached
        // Checked again after taking the mutex, because another coroutine may have filled the
        // entry while this one waited.
        cacheMutex.withLock {
            val loaded = getCachedEntry(cacheKey)
            if (loaded != null) return loaded
            val list = try {
                collectLiveChannels(client, blockedIds)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                // A failed load returns null and leaves the previous cache contents in place.
                return null
            }
            // Events are streams with at least one upcoming programme whose title passes
            // isSportsEvent.
            val events = withContext(Dispatchers.Default) { list.filter { (_, programs) -> programs.any { isSportsEvent(it.title) } } }
            val entry = CacheEntry(System.currentTimeMillis(), list, events)
            synchronized(cache) {
                // Only the newest key is kept, so entries for another account, offset or blocked
                // set are dropped.
                cache.clear()
                cache[cacheKey] = entry
            }
            return entry
        }
    }

    // Ids das categorias adultas devolvidas por `loader`; vazio sem configuração ou em erro.
    suspend fun collectIdsMatching(loader: suspend () -> List<Category>): Set<String?> {
        if (!WatchHistory.needsSetup()) {
            return emptySet()
        }
        return try {
            val categories = loader()
            categories.filter { AdultCategoryFilter.isAdultCategory(it.name) }.map { it.id }.toSet()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            emptySet()
        }
    }

    /**
     * Returns the full channel list of the current cache entry, not the sports subset, or an empty
     * list when there is none.
     */
    suspend fun getSeriesCategories(): List<Pair<LiveStream, List<EpgItem>>> {
        val entry = refreshCategoryCache()
        val channels = entry?.channels
        return if (channels == null) emptyList() else channels
    }
}
