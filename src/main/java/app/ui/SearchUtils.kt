/*
 * Reduces text to lowercase, accent-free, space-separated form for search matching, and builds the
 * small dialogs and toasts used for search, PIN entry and favorites. normalizeText handles
 * non-ASCII input, then hands off to slugify, and only non-ASCII results go into the shared LRU
 * cache. The two input dialogs share one setup: an EditText padded inside a FrameLayout, a
 * keyboard submit hook and a forced soft keyboard.
 */
package app.ui

import android.app.AlertDialog
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.LruCache
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast
import app.tela.player.data.FavEntry
import app.vivaplay.mobile.R
import java.text.Normalizer
import java.util.Locale

object SearchUtils {
    /**
     * Holds up to 20,000 results keyed by the raw input, each entry counting as one.
     */
    val cache = LruCache<String, String>(20_000)
    /**
     * NFD does not split these letters into a base plus a mark, so stripping marks alone would
     * leave them.
     */
    val replacements: Map<Char, String> = mapOf(
        'ø' to "o",
        'æ' to "ae",
        'œ' to "oe",
        'ß' to "ss",
        'đ' to "d",
        'ł' to "l",
        'ı' to "i",
    )
    @JvmField val diacriticsRegex = Regex("\\p{Mn}+")

    @JvmStatic fun normalizeText(s: String): String {
        if (s.isEmpty()) return s
        for (ch in s) {
            // The first non-ASCII character sends the whole string down the full path, which
            // returns from inside the loop.
            if (ch.code >= 128) {
                val cached = cache[s]
                if (cached != null) return cached
                val lowered = s.lowercase(Locale.ROOT)
                // Lowercasing, NFD and deleting nonspacing marks turn "Café Ø" into "cafe ø", and
                // the table then makes it "cafe o".
                val normalized = Normalizer.normalize(lowered, Normalizer.Form.NFD)
                    .replace(diacriticsRegex, "")
                val tmp = StringBuilder(normalized.length)
                for (c in normalized) {
                    val mapped = replacements[c]
                    when {
                        mapped != null -> tmp.append(mapped)
                        // Typographic quotes, dashes and similar signs become spaces, which
                        // slugify merges with nearby boundaries.
                        c in "‘’“”–—…«»´¨ºª°·•" -> tmp.append(' ')
                        else -> tmp.append(c)
                    }
                }
                val slug = slugify(tmp)
                cache.put(s, slug)
                return slug
            }
        }
        return slugify(s)
    }

    /**
     * Lowercases and keeps non-boundary characters, turning each run of whitespace or listed
     * punctuation into one space; " -A_b- " gives "a b".
     */
    fun slugify(input: CharSequence): String {
        val out = StringBuilder(input.length)
        var prevBoundary = false
        for (raw in input) {
            // Adding 32 maps ASCII capitals to lowercase without a locale lookup.
            val ch = if (raw in 'A'..'Z') (raw + 32) else raw
            val isBoundary = ch.isWhitespace() || ch in "-_.,:;!?'\"`/\\|()[]{}<>+*&#@~^=%$"
            if (isBoundary) {
                // Leading boundaries are dropped, and a trailing run only sets the flag, so no
                // space ends the output.
                if (out.isNotEmpty()) prevBoundary = true
                continue
            }
            if (prevBoundary) {
                out.append(' ')
                prevBoundary = false
            }
            // Non-ASCII characters are lowercased here because only A to Z were handled above.
            out.append(if (ch.code < 128) ch else ch.lowercaseChar())
        }
        return out.toString()
    }

    /**
     * An empty query matches nothing; the match is case-sensitive, so case-insensitive search
     * depends on both strings having passed normalizeText.
     */
    @JvmStatic fun containsQuery(s: String, q: String): Boolean {
        return q.isNotEmpty() && s.contains(q, ignoreCase = false)
    }

    @JvmStatic fun showSearchDialog(
        context: Context,
        initial: String,
        hintText: String,
        onSubmit: (String) -> Unit,
    ) {
        val input = EditText(context).apply {
            setText(initial)
            setSelection(text.length)
            setSingleLine(true)
            setHint(hintText)
            imeOptions = EditorInfo.IME_ACTION_SEARCH or EditorInfo.IME_FLAG_NO_EXTRACT_UI
        }
        // 24 dp in pixels: at density 2 this gives 48 px at the sides and 24 px on top.
        val padH = (24 * context.resources.displayMetrics.density).toInt()
        val container = FrameLayout(context).apply {
            setPadding(padH, padH / 2, padH, 0)
            addView(input)
        }
        val dialog = AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.ui_search))
            .setView(container)
            .setPositiveButton(context.getString(R.string.ui_search)) { _, _ -> onSubmit(input.text.toString()) }
            .setNegativeButton(context.getString(R.string.ui_cancel), null)
            .create()
        // Keyboard submit bypasses the buttons, so the dialog is dismissed here before the
        // callback.
        input.onSubmit {
            dialog.dismiss()
            onSubmit(input.text.toString())
        }
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE,
        )
        dialog.show()
        input.requestFocus()
    }

    fun showConfirmDialog(
        context: Context,
        title: String,
        message: String,
        positive: String,
        onConfirm: kotlin.Function0<kotlin.Unit>,
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positive) { _, _ -> onConfirm() }
            .setNegativeButton(context.getString(R.string.ui_cancel), null)
            .show()
    }

    @JvmStatic fun showToast(context: Context, s: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
    }

    fun toggleFavorite(context: Context, f: FavEntry) {
        val favorites = WatchHistory.getFavorites()
        // Entries are matched by key, so toggling the same item twice removes it again.
        val index = favorites.indexOfFirst { it.key == f.key }
        val added = if (index >= 0) {
            favorites.removeAt(index)
            false
        } else {
            // New favorites go to the front, stamped with the current time.
            favorites.add(0, f.copy(addedAt = System.currentTimeMillis()))
            true
        }
        // Preferences are written only when a key is set; apply() saves in the background.
        if (WatchHistory.favoritesKey.isNotEmpty()) {
            WatchHistory.prefs.edit()
                .putString(
                    WatchHistory.favoritesKey,
                    WatchHistory.json.encodeToString(WatchHistory.favEntryListSerializer, favorites.toList()),
                )
                .apply()
        }
        showToast(
            context,
            context.getString(
                if (added) R.string.ui_fav_added else R.string.ui_fav_removed,
            ),
        )
    }

    fun showPinDialog(
        context: Context,
        title: String,
        onDone: (String) -> Unit,
    ) {
        val input = android.widget.EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_NUMBER_VARIATION_PASSWORD
            // Input is capped at four digits, but onDone also receives shorter or empty text.
            filters = arrayOf(InputFilter.LengthFilter(4))
            hint = context.getString(R.string.ui_pin_hint)
            setSingleLine(true)
            imeOptions = EditorInfo.IME_ACTION_DONE or EditorInfo.IME_FLAG_NO_EXTRACT_UI
        }
        val padH = (24 * context.resources.displayMetrics.density).toInt()
        val container = FrameLayout(context).apply {
            setPadding(padH, padH / 2, padH, 0)
            addView(input)
        }
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setView(container)
            .setPositiveButton("OK") { _, _ -> onDone(input.text?.toString().orEmpty()) }
            .setNegativeButton(context.getString(R.string.ui_cancel), null)
            .create()
        // Keyboard submit clicks the positive button, so onDone and dismissal happen exactly as
        // for a tap.
        input.onSubmit { dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick() }
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE,
        )
        dialog.show()
        input.requestFocus()
    }

}

// Runs [action] on the keyboard's search, done or go action, or on Enter, and then consumes the event.
private fun EditText.onSubmit(action: () -> Unit) = setOnEditorActionListener { _, actionId, event ->
    val submit = actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
        actionId == EditorInfo.IME_ACTION_GO ||
        (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
    // Only Enter's key-down event counts, so one press does not submit twice.
    if (submit) action()
    submit
}
