package app.ui

/**
 * Remote config as parsed by [RemoteConfigLoader.parseConfig]: the DNS allow-list, a notice, the
 * minimum version, the allowed app signatures (lower-case hex), whether an Amazon install is
 * required, the TMDB and subtitles feature flags, whether a DNS outside the list is allowed, and
 * the home-row toggles (null when the config has none).
 */
data class RemoteConfig(
    val allowedDns: List<DnsEntry>,
    val notice: String,
    val minVersionCode: Int,
    val appSignatures: List<String>,
    val requireAmazon: Boolean,
    @JvmField val featureTmdb: Boolean,
    @JvmField val featureSubtitles: Boolean,
    val openDnsEnabled: Boolean,
    val rows: HomeRowsFlags?,
)
