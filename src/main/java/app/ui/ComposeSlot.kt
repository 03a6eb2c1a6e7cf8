/*
 * Bundles many Compose content lambdas and one plain callback into one class: the integer mode
 * picks the body, and the two captured values, first and second, are cast to a fixed type for each
 * mode. Composable modes take the composer and its changed flags as their two arguments. They skip
 * their body when allowed; otherwise they call shared UI pieces such as info rows, sections,
 * buttons and a layered backdrop box. Mode 3 is a plain callback that takes a program and a list.
 * The three-argument invoke lets the same object act as lazy-list item content, and
 * SwitcherContent supplies the page for the tab a view model currently shows.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import app.vivaplay.mobile.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/** Composable and callback lambdas, selected by [mode], over the two captured values. */
class ComposeSlot(
    val first: Any?,
    val mode: Int,
    val second: Any?,
) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {

    /**
     * Takes the same three values in a different order (second, first, mode) and passes them to
     * the primary constructor.
     */
    constructor(second: String, first: Any?, mode: Int) : this(first, mode, second)

    /** As a lazy-list item's content: the item scope is not used. */
    override fun invoke(itemScope: Any?, input: Any?, extra: Any?): Any? = invoke(input, extra)

    /**
     * Each composable branch first checks the changed flags: if the low two bits equal 2 and the
     * composer reports it may skip, the whole body is skipped and the previous output stays in
     * place. A cast here fails at once if the mode does not match the captured types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?, extra: Any?): Any? = when (mode) {
        // Draws the captured vector image with the captured string as its content description, at
        // a fixed 22-unit size.
        0 -> {
            val composer = input as Composer
            if (((extra as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = androidx.compose.foundation.layout.d.j(ModifierCompanion.INSTANCE, 22f)
                IconRenderer.draw(first as VectorImage, second as String, modifier, 0L, composer, 384, 8)
            }
            Unit
        }

        // Draws a nav label at 11 sp; it is bold only when the current nav selection is the very
        // same NavItem instance (reference equality) as first, and normal weight otherwise.
        1 -> {
            val composer = input as Composer
            if (((extra as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val fontSize = Dimens.sp(11f)
                val weight = if (NavSelection.current() === first as NavItem) FontWeights.bold else FontWeights.normal
                TextKt.text(
                    second as String, null, 0L, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 3072, 0, 131030,
                )
            }
            Unit
        }

        // Builds a full-size box layout node with the base background color, then stacks its
        // children in draw order: an optional remote image, a gradient fading from the background
        // color, a second gradient toward the scrim color, and finally the caller's content on
        // top. Because later children draw over earlier ones, moving any step changes what stays
        // visible.
        2 -> {
            val composer = input as Composer
            if (((extra as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val fill: FillElement = androidx.compose.foundation.layout.d.c
                val base = Palette.background
                val backgroundModifier = androidx.compose.foundation.a.b(fill, base, CornerRadius.ZERO)
                val measurePolicy = BoxLayout.boxMeasurePolicy(Alignment3.topStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = LayoutModifierHelper.materializeModifier(composer, backgroundModifier)
                val factory = DefaultStyles.constructor
                // A new layout node is created only while inserting; on recomposition the existing
                // node is reused, and the setters below update its policy, locals and modifier.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeUpdater2.set(measurePolicy, composer, DefaultStyles.SET_MEASURE_POLICY)
                ComposeUpdater2.set(localMap, composer, DefaultStyles.setLocalMap)
                val setKeyHash = DefaultStyles.SET_KEY_HASH
                // The key hash is written again only on insert or when the remembered value
                // differs, so an unchanged node is not touched.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeUpdater2.set(materialized, composer, DefaultStyles.SET_MODIFIER)
                val scope = androidx.compose.foundation.layout.b.a
                composer.startReplaceableGroup(-1343975209)
                // second holds an image URL. When it is null or blank, no image is drawn and only
                // the gradients and content appear over the plain background.
                val subtitle = second as String?
                if (!subtitle.isNullOrBlank()) {
                    val scale = ImageScales.defaultScale
                    composer.startReplaceableGroup(-1343966988)
                    // The layer block is static, so it is created once and remembered.
                    var layerBlock = composer.rememberedValue()
                    if (layerBlock === ComposerEmpty.EMPTY) {
                        layerBlock = LayerBlock(15)
                        composer.updateRememberedValue(layerBlock)
                    }
                    composer.end(false)
                    Images.RemoteImage(
                        subtitle,
                        null,
                        androidx.compose.ui.graphics.a.a(fill, layerBlock as Function1<Any?, Any?>),
                        scale,
                        composer,
                        1573296,
                    )
                }
                // Closes the outer replaceable group whether or not the image branch ran.
                composer.end(false)
                // Vertical fade of the base color: alpha 0.92 at the start, 0.55 at 45 percent and
                // 0.1 at the end, so the image shows through more toward the far edge.
                BoxLayout.box(
                    androidx.compose.foundation.a.a(
                        fill,
                        Drawing.gradient(
                            arrayOf(
                                Pair(0.0f, TextColor(TextColor.withAlpha(base, 0.92f))),
                                Pair(0.45f, TextColor(TextColor.withAlpha(base, 0.55f))),
                                Pair(1.0f, TextColor(TextColor.withAlpha(base, 0.1f))),
                            ),
                        ),
                    ),
                    composer,
                    0,
                )
                // Second overlay: the scrim color from the midpoint, turning into the base color
                // at the end.
                BoxLayout.box(
                    androidx.compose.foundation.a.a(
                        fill,
                        Drawing.crossGradient(
                            arrayOf(
                                Pair(0.5f, TextColor(Palette.scrim)),
                                Pair(1.0f, TextColor(base)),
                            ),
                        ),
                    ),
                    composer,
                    0,
                )
                (first as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, 6)
                // end(true) closes the layout node opened by startReusableNode.
                composer.end(true)
            }
            Unit
        }

        // Not composable: input is the chosen program and extra is the full program list, both
        // passed with the captured context and stream to start catch-up playback.
        3 -> {
            val program = input as EpgItem
            val all = extra as List<*>
            PlaybackLauncher.playCatchup(first as Context, second as LiveStream, program, all as List<EpgItem>)
            Unit
        }

        // Renders account info rows. Each value has a fallback, so a missing session or account
        // still yields a row rather than a gap.
        4 -> {
            val composer = input as Composer
            if (((extra as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val usernameLabel = StringLoader.stringResource(R.string.set_username, composer)
                val session = first as SessionStore?
                val credentials = second as Account?
                val username = session?.username ?: if (credentials != null) credentials.username else "-"
                SettingsScreens.InfoRow(usernameLabel, username, composer, 0)

                val statusLabel = StringLoader.stringResource(R.string.set_status, composer)
                // The status is compared in lowercase, but an unknown status is shown in its
                // original casing. For example "Active" shows the localized active text, while
                // "Banned" is shown as "Banned".
                val status = if (session != null) session.status.lowercase(Locale.ROOT) else null
                var statusValue = "-"
                if (status == "active") {
                    composer.startReplaceableGroup(1773565367)
                    statusValue = StringLoader.stringResource(R.string.set_status_active, composer)
                    composer.end(false)
                } else if (status == null) {
                    composer.startReplaceableGroup(1773567384)
                    statusValue = StringLoader.stringResource(R.string.set_status_offline, composer)
                    composer.end(false)
                } else {
                    // An empty group keeps the group structure the same in all three branches.
                    composer.startReplaceableGroup(-853923198)
                    composer.end(false)
                    if (session != null) {
                        statusValue = session.status
                    }
                }
                SettingsScreens.InfoRow(statusLabel, statusValue, composer, 0)

                val expirationLabel = StringLoader.stringResource(R.string.set_expiration, composer)
                val expiresAt = session?.expDate
                // Only a positive expiry is formatted. For example 1700000000 seconds becomes
                // 1700000000000 ms before formatting. Null, zero or negative values show the
                // unlimited text.
                val expiration = if (expiresAt != null && expiresAt > 0L) {
                    val pattern = appString(R.string.data_datetime_pattern)
                    val format: DateFormat = SimpleDateFormat(pattern, LocaleHelper.currentLocale)
                    // The expiry is stored in seconds.
                    format.format(Date(expiresAt * 1000))
                } else {
                    appString(R.string.data_unlimited)
                }
                SettingsScreens.InfoRow(expirationLabel, expiration, composer, 0)

                // The situation row appears only when the helper returns text; its first character
                // is uppercased.
                val situation = UiDefaults.situation(session?.expDate)
                composer.startReplaceableGroup(1773574731)
                if (situation != null) {
                    val situationLabel = StringLoader.stringResource(R.string.set_situation, composer)
                    SettingsScreens.InfoRow(situationLabel, situation.replaceFirstChar(Char::uppercase), composer, 0)
                }
                composer.end(false)

                // The connections row needs a max value; a missing active count is shown as 0,
                // giving for example "0" and "2" formatted into the value string.
                val maxConnections = session?.maxConnections
                composer.startReplaceableGroup(1773580228)
                if (maxConnections != null) {
                    val connectionsLabel = StringLoader.stringResource(R.string.set_connections, composer)
                    val activeConnections = session.activeConnections ?: 0
                    SettingsScreens.InfoRow(
                        connectionsLabel,
                        StringLoader.formatStringResource(
                            R.string.set_connections_value,
                            arrayOf<Any>(activeConnections, maxConnections),
                            composer,
                        ),
                        composer,
                        0,
                    )
                }
                composer.end(false)

                composer.startReplaceableGroup(1773585303)
                // The type row appears only for trial sessions.
                if (session != null && session.isTrial) {
                    SettingsScreens.InfoRow(
                        StringLoader.stringResource(R.string.set_type, composer),
                        StringLoader.stringResource(R.string.set_trial, composer),
                        composer,
                        0,
                    )
                }
                composer.end(false)

                val serverLabel = StringLoader.stringResource(R.string.set_server, composer)
                // A blank server address counts as missing, so the generic connected text is shown
                // instead.
                val serverUrl = credentials?.dns?.takeIf { url -> !url.isBlank() }
                composer.startReplaceableGroup(1773590422)
                val server = serverUrl ?: StringLoader.stringResource(R.string.set_connected, composer)
                composer.end(false)
                SettingsScreens.InfoRow(serverLabel, server, composer, 0)
            }
            Unit
        }

        // Lays out the captured content inside a full-size column, wrapped with the captured
        // callback in a ColumnContent lambda.
        5 -> {
            val composer = input as Composer
            if (((extra as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val fill: FillElement = androidx.compose.foundation.layout.d.c
                val content = second as Function2<Any?, Any?, Any?>?
                val callback = first as Function0<*>
                Layouts.Column(
                    fill,
                    null,
                    ComposableLambda.composableLambda(-912796223, ColumnContent(callback, 1, content), composer),
                    composer,
                    3078,
                )
            }
            Unit
        }

        // Delegates to the settings move screen with the captured context and callback.
        6 -> {
            val composer = input as Composer
            if (((extra as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                SettingsScreens.move(first as Context, second as Function0<*>, composer, 48)
            }
            Unit
        }

        // Delegates to the program guide's today section for the view model and list.
        7 -> {
            val composer = input as Composer
            if (((extra as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ProgramGuideUi.TodaySection(first as HomeViewModel, second as List<*>, composer, 0)
            }
            Unit
        }

        // Delegates to a single watch-row item for the view model and row.
        8 -> {
            val composer = input as Composer
            if (((extra as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ProgramGuideUi.WatchRowItem(first as HomeViewModel, second as BecauseRow, composer, 64)
            }
            Unit
        }

        // Continue-watching shelf. The section action is rebuilt only when the item list or
        // context changes, or on first composition; otherwise the remembered instance is reused so
        // the section sees a stable lambda.
        9 -> {
            val composer = input as Composer
            if (((extra as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val title = StringLoader.stringResource(R.string.ui_continue_watching, composer)
                composer.startReplaceableGroup(1630839101)
                val items = first as ArrayList<*>
                val context = second as Context
                val changed = composer.changed(items) or composer.changed(context)
                var action = composer.rememberedValue()
                if (changed || action === ComposerEmpty.EMPTY) {
                    action = ShelfAction(items, 7, context)
                    composer.updateRememberedValue(action)
                }
                composer.end(false)
                Sections.Section(title, action as Function2<*, *, *>, composer, 0)
            }
            Unit
        }

        // Recent-live shelf, built like the continue-watching one but with its own title and
        // action kind.
        10 -> {
            val composer = input as Composer
            if (((extra as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val title = StringLoader.stringResource(R.string.ui_recent_live, composer)
                composer.startReplaceableGroup(1630864939)
                val items = first as List<*>
                val context = second as Context
                val changed = composer.changed(items) or composer.changed(context)
                var action = composer.rememberedValue()
                if (changed || action === ComposerEmpty.EMPTY) {
                    action = ShelfAction(items, 8, context)
                    composer.updateRememberedValue(action)
                }
                composer.end(false)
                Sections.Section(title, action as Function2<*, *, *>, composer, 0)
            }
            Unit
        }

        // Button whose click action is remembered and rebuilt only when the context or target
        // changes; its label is a composable lambda over the same target.
        11 -> {
            val composer = input as Composer
            if (((extra as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(-1084416384)
                val context = first as Context
                val target = second as ActionTarget
                // The target is compared by value with changedValue, so an equal but new target
                // does not rebuild the action.
                val changed = composer.changed(context) or composer.changedValue(target)
                var onClick = composer.rememberedValue()
                if (changed || onClick === ComposerEmpty.EMPTY) {
                    onClick = ClickAction(context, 8, target)
                    composer.updateRememberedValue(onClick)
                }
                composer.end(false)
                Buttons.Button(
                    onClick as Function0<*>,
                    null,
                    false,
                    null,
                    null,
                    null,
                    ComposableLambda.composableLambda(-910007414, ButtonLabel(2, target), composer),
                    composer,
                    805306368,
                )
            }
            Unit
        }

        // Home content for the view model, with the captured focus requester.
        12 -> {
            val composer = input as Composer
            if (((extra as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val callback = second as FocusRequester
                HomeScreen.homeContent(first as HomeViewModel, callback, composer, 48)
            }
            Unit
        }

        else -> {
            // Fallback for every other mode: frames the current tab's page in the screen switcher,
            // titled with the selected tab's name.
            val composer = input as Composer
            if (((extra as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val viewModel = second as HomeViewModel
                val title = viewModel.selectedTab.name
                val content = ComposableLambda.composableLambda(-2024869022, SwitcherContent(viewModel, 3), composer)
                (first as ScreenSwitcher).Frame(title, content, composer, 48)
            }
            Unit
        }
    }
}

/** Screen-switcher content: the page of the route or tab the view model shows. */
private class SwitcherContent(val viewModel: HomeViewModel, val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Picks the page by the view model's current tab. Movies and Series share one catalog page,
     * which gets the tab to tell them apart.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (viewModel.currentTab()) {
            HomeTab.Home -> HomeScreens.HomeContent(viewModel, composer as Composer, 0)
            HomeTab.Live -> LiveTabPage.content(viewModel, HomeTab.Live, composer as Composer)
            HomeTab.Movies, HomeTab.Series -> CatalogTabPage.content(viewModel, viewModel.currentTab(), composer as Composer)
            HomeTab.Sports -> ComposeUpdater2.SportsScreen(viewModel, composer as Composer, 0)
            HomeTab.MyList -> MyListTabPage.content(viewModel, HomeTab.MyList, composer as Composer)
            HomeTab.History -> HistoryTabPage.content(viewModel, HomeTab.History, composer as Composer)
            HomeTab.Search -> SearchTabPage.content(viewModel, HomeTab.Search, composer as Composer)
            HomeTab.Settings -> SettingsScreen.content(null, composer as Composer, 0)
        }
        return Unit
    }
}
