package app.ui

import java.util.Locale

/**
 * Channel names of live streams: the same channel offered in several qualities ("ESPN HD",
 * "ESPN FHD", "ESPN [H265]") shares one base name and one group key.
 */
object NameFormatter {
    /** A bracketed tag in a name: "[FHD]", "(HD H265)", "{4K}". */
    @JvmField val TAG_REGEX = Regex("[\\[({][^\\[\\](){}]*[\\])}]")

    // Quality and codec words, as whole words.
    private val qualityWords =
        Regex("(?i)(?<![\\p{L}\\p{N}])(4K|UHD|FHD|FULL ?HD|HD|SD|HQ|H\\.?26[45]|HEVC|\\d{3,4}P)(?![\\p{L}\\p{N}])")

    /** The first resolution word of a name, and the label each one stands for (see VariantCache). */
    @JvmField val qualityPattern = Regex("(?i)(?<![\\p{L}\\p{N}])(4K|UHD|2160P|FHD|FULL ?HD|1080P|720P)(?![\\p{L}\\p{N}])")
    @JvmField val qualityNames = mapOf("4K" to "4K", "UHD" to "4K", "2160P" to "4K", "FHD" to "FHD", "FULLHD" to "FULLHD", "FULL HD" to "FULLHD", "1080P" to "FHD", "720P" to "HD")
    /** Whole names holding the word HD, SD, or an H.265 codec word. */
    @JvmField val hdPattern = Regex("(?i).*(?<![\\p{L}\\p{N}])HD(?![\\p{L}\\p{N}]).*")
    @JvmField val sdPattern = Regex("(?i).*(?<![\\p{L}\\p{N}])SD(?![\\p{L}\\p{N}]).*")
    @JvmField val h265Pattern = Regex("(?i).*(?<![\\p{L}\\p{N}])(H\\.?265|HEVC)(?![\\p{L}\\p{N}]).*")

    /** [text] without quality and codec words, its spaces collapsed and separators trimmed. */
    @JvmStatic fun clean(text: String): String =
        qualityWords.replace(text, " ").replace(Regex("\\s+"), " ").trim { it.isWhitespace() || it in "-|:._" }

    /** The name shown for a group of variants: tags that hold only quality words are dropped. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun baseName(name: String): String =
        clean(TAG_REGEX.replace(name, MultiSelector(10) as (MatchResult) -> CharSequence)).ifEmpty { name.trim() }

    /** The key variants of one channel share: the base name in lower case, letters and digits only. */
    @JvmStatic fun normalize(name: String): String =
        baseName(name).lowercase(Locale.ROOT).filter { it.isLetterOrDigit() }
}
