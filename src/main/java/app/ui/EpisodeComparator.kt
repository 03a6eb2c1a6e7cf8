package app.ui

/** Orders the episodes of one season by their episode number. */
object EpisodeComparator : Comparator<ChapterItem> {
    override fun compare(a: ChapterItem, b: ChapterItem): Int = a.episodeNumber.compareTo(b.episodeNumber)
}
