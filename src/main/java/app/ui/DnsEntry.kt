package app.ui

/** A server the app may log in to: its base URL, the label shown for it and its own home-row toggles (null: the config's). */
data class DnsEntry(val url: String, val label: String, val homeRows: HomeRowsFlags? = null)
