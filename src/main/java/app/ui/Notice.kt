package app.ui

/**
 * A server notice as NoticeStore.parseNotices reads it: kind (info by default), mode (once or
 * always), texts in the default language and in English and Spanish, a button label, a link and a
 * QR link.
 */
data class Notice(
    @JvmField val id: String,
    @JvmField val kind: String,
    @JvmField val mode: String,
    @JvmField val title: String,
    @JvmField val text: String,
    @JvmField val button: String,
    @JvmField val titleEn: String,
    @JvmField val textEn: String,
    @JvmField val buttonEn: String,
    @JvmField val url: String,
    @JvmField val qrUrl: String,
    @JvmField val titleEs: String,
    @JvmField val textEs: String,
    @JvmField val buttonEs: String,
) {
    // Short names BitUtils reads the fields under.
    @JvmField val a: String = id
    @JvmField val b: String = kind
    @JvmField val c: String = mode
    @JvmField val d: String = title
    @JvmField val e: String = text
    @JvmField val g: String = titleEn
    @JvmField val h: String = textEn
    @JvmField val j: String = url
    @JvmField val l: String = titleEs
    @JvmField val m: String = textEs

    companion object {
        /** The text in the device's language: English or Spanish when given there, else the default text. */
        @JvmStatic
        fun a(text: String, textEn: String, textEs: String): String = when (java.util.Locale.getDefault().language) {
            "en" -> textEn.ifBlank { text }
            "es" -> textEs.ifBlank { text }
            else -> text
        }
    }
}
