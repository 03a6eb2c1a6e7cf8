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
)
