/*
 * Wraps one untyped payload and dispatches on it: each secondary constructor fixes a kind number
 * and builds the matching payload, and each method casts payload to the type it needs, so calling
 * a method that doesn't fit the constructor used throws ClassCastException. The methods fall into
 * separate jobs: memory-cache lookup and cache-key building for an image loader, callbacks for an
 * HTTP call, a video renderer and profile installation, animation-spec delegation, a key-to-scopes
 * multimap kept in a slot table, pointer-change tracking, and player-screen info box queries.
 * These jobs share only the payload field, which snapshotEntries, putValue and removeScope mutate
 * in place.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.View

import androidx.profileinstaller.ProfileInstallReceiver

import app.tela.player.player.PlayerActivity
import app.ui.MemoryCacheKey as CacheKey

import java.io.IOException
import java.io.Serializable
import java.util.UUID
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext

/** Holder shared by several small helpers; [kind] tells which one and [payload] holds its state. */
class PlayerState(@JvmField val kind: Int, instance: Any?) :
    VideoSinkListener,
    HttpCallback,
    OutlineShape,
    ValueFlow,
    InstallResultCallback,
    FiniteVectorSpec,
    VectorSpec,
    SpecList {
    /**
     * Mutable so that kind-specific helpers can hold live state; every method reads it through a
     * cast that fails when the kind doesn't match.
     */
    @JvmField var payload: Any? = instance

    /**
     * The cast only checks that payload is a FloatVectorSpec; the method always returns false.
     */
    override fun isReady(): Boolean {
        payload as FloatVectorSpec
        return false
    }

    /**
     * Kind 20 holds a fling decay built from the default friction and the given density.
     */
    constructor(density: ScreenDensity) : this(20, FlingDecay(DecayDefaults.FRICTION, density))

    /**
     * Kind 9 leaves payload null, and any kind not listed gets a CompatHandler whose argument
     * depends on whether the device runs API 28 or later.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            7 -> payload = IntFlagSet()
            9 -> {}
            10 -> payload = LongSparseMap(null)
            16 -> payload = LinkedHashSet<ConnectionRoute>()
            18 -> payload = HashSlotMap()
            22 -> payload = IntBox(0)
            else -> payload = if (Build.VERSION.SDK_INT >= 28) CompatHandler(6) else CompatHandler(7)
        }
    }

    /**
     * Kind 2 wraps the image loader that findCachedResult and resolveKey read.
     */
    constructor(loader: ImageLoaderCore, requestService: RequestService) : this(2, loader)

    /**
     * Kind 19 picks the API 30 controller on Android 11 and later, and the legacy controller on
     * older releases.
     */
    constructor(view: View) : this(
        19,
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = ViewControllerApi30(view)
            controller.view = view
            controller
        } else {
            ViewControllerLegacy(view)
        }
    )

    constructor(uuid: UUID, version: Int, data: ByteArray) : this(13, uuid)

    /**
     * Kind 17 stores the collecting block that awaitResult runs.
     */
    constructor(block: suspend (ValueCollector) -> Unit) : this(17, block)

    /**
     * Kind 23 pool starts with no threads and may grow without bound. SynchronousQueue hands each
     * task straight to a thread, and threads idle for 60 seconds are dropped.
     */
    constructor(threadFactory: WorkerThreadFactory) : this(
        23,
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    )

    /**
     * Kind 29: with a threshold, each component gets its own spring; without one, a nested kind 27
     * PlayerState supplies the same spring for every component through its get.
     */
    constructor(dampingRatio: Float, stiffness: Float, threshold: VectorValue?) : this(
        29,
        FloatVectorSpec(
            if (threshold != null) PerComponentSprings(dampingRatio, stiffness, threshold)
            else PlayerState(dampingRatio, stiffness)
        )
    )

    constructor(dampingRatio: Float, stiffness: Float) : this(27, FloatSpring(dampingRatio, stiffness, 0.01f))

    /**
     * Tries the strong cache first, then the weak cache. The hit is returned only when its bitmap
     * config suits the request and its size passes the rules below; in every other case the result
     * is null.
     */
    fun findCachedResult(request: ImageLoadRequest, key: CacheKey, size: ImageSize, scale: ScaleMode): CachedImage? {
        if (!request.memoryCachePolicy.readEnabled) return null
        // With no memory cache created or configured there is nothing to look up.
        val lru = (payload as ImageLoaderCore).memoryCacheLazy.value as MemoryCacheImpl?
        if (lru == null) return null

        val byPrimary = lru.strongCache.get(key)
        val cached = byPrimary ?: run {
            val weak = lru.weakCache
            // Holds the weak cache's lock across both the scan and the optional cleanUp, so that
            // both see one consistent candidate list.
            synchronized(weak) {
                val candidates = weak.cache[key] as ArrayList<*>?
                var hit: CachedImage? = null
                if (candidates != null) {
                    val count = candidates.size
                    // Takes the first entry whose bitmap hasn't been garbage collected and skips
                    // entries whose references are cleared.
                    for (index in 0 until count) {
                        val entry = candidates[index] as WeakEntry
                        val bitmap = entry.bitmapRef.get() as Bitmap?
                        val found = if (bitmap != null) CachedImage(bitmap, entry.extras) else null
                        if (found != null) {
                            hit = found
                            break
                        }
                    }
                    // The comparison happens before the increment, so with a counter starting at
                    // 0, cleanUp first runs on the eleventh lookup that finds a candidate list.
                    if (weak.operationsSinceCleanUp++ >= 10) weak.cleanUp()
                }
                hit
            }
        }
        if (cached == null) return null

        val bitmap = cached.bitmap
        val config = bitmap.config
        // An incompatible config rejects the hit; a null config is checked as ARGB_8888.
        val makeMutable = if (RequestService.isConfigValid(request, config ?: Bitmap.Config.ARGB_8888)) {
            val isSampled = cached.extras["coil#is_sampled"] as? Boolean ?: false
            // For an original-size request, the bitmap qualifies only if its extras don't mark it
            // as sampled.
            if (size == ImageSize.ORIGINAL) {
                !isSampled
            } else {
                // When the key records a transformation size, the requested size's string form
                // must equal it exactly.
                val override = key.extras["coil#transformation_size"] as String?
                if (override != null) {
                    override == size.toString()
                } else run {
                    val bw = bitmap.width
                    val bh = bitmap.height
                    // Non-pixel dimensions become Int.MAX_VALUE, which the exact branch treats as
                    // matching any side.
                    val dw = (size.width as? PixelDimension)?.px ?: Int.MAX_VALUE
                    val dh = (size.height as? PixelDimension)?.px ?: Int.MAX_VALUE
                    val s = DecodeMath.computeSizeMultiplier(bw, bh, dw, dh, scale)
                    val inexact = SizeRules.allowInexactSize(request)
                    if (inexact) {
                        // The multiplier is capped at 1.0. Example: a 200x100 bitmap, a 100x100
                        // target and s of 0.5 give 0.5*200 = 100 against 100, within one pixel, so
                        // the bitmap is used.
                        val clamped = if (s > 1.0) 1.0 else s
                        if (Math.abs(dw - clamped * bw) <= 1.0 || Math.abs(dh - clamped * bh) <= 1.0) {
                            return@run true
                        }
                    } else {
                        // In exact mode each side must be unbounded or within one pixel of the
                        // bitmap's side, e.g. 99 against 100 passes.
                        val wClose = dw == Int.MIN_VALUE || dw == Int.MAX_VALUE || Math.abs(dw - bw) <= 1
                        val hClose = dh == Int.MIN_VALUE || dh == Int.MAX_VALUE || Math.abs(dh - bh) <= 1
                        if (wClose && hClose) return@run true
                    }
                    // With no near match, the bitmap is accepted when s is exactly 1 or the size
                    // may be inexact, unless a sampled bitmap would have to be scaled up (s above
                    // 1).
                    !(s != 1.0 && !inexact || s > 1.0 && isSampled)
                }
            }
        } else {
            false
        }
        return if (makeMutable) cached else null
    }

    /**
     * Removes the pending hide runnable first so that it cannot fire after this call; the box is
     * hidden only when the current item reports itself shown.
     */
    fun hideInfoBox() {
        val activity = payload as PlayerActivity
        activity.handler.removeCallbacks(activity.hideInfoRunnable)
        if (activity.currentItem?.isShown() == true) {
            activity.infoBox.visibility = View.GONE
        }
    }

    /**
     * Wraps the collector together with the calling coroutine's context before running the kind 17
     * block; the finally calls releaseIntercepted even when the block throws or is cancelled.
     */
    override suspend fun awaitResult(collector: ValueCollector) {
        val safeCollector = ContextCheckingCollector(collector, coroutineContext)
        try {
            (payload as suspend (ValueCollector) -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * These animation methods forward unchanged to the FloatVectorSpec payload of kind 29.
     */
    override fun add(initial: VectorValue, target: VectorValue, velocity: VectorValue): VectorValue {
        return (payload as FloatVectorSpec).add(initial, target, velocity)
    }

    override fun measure(initial: VectorValue, target: VectorValue, velocity: VectorValue): Long {
        return (payload as FloatVectorSpec).measure(initial, target, velocity)
    }

    /**
     * Ignores index: every component gets the same spec.
     */
    override fun get(index: Int): FloatSpec {
        return when (kind) {
            27 -> payload as FloatSpring
            else -> payload as FloatSpec
        }
    }

    /**
     * Returns early when there is no display surface. Otherwise it posts a first-frame
     * notification stamped with elapsedRealtime if the dispatcher has a handler, and it marks the
     * first frame rendered either way.
     */
    override fun notifyRendered() {
        val video = payload as VideoRenderer
        val surface = video.displaySurface ?: return
        val handler = video.eventDispatcher.handler
        if (handler != null) {
            val start = SystemClock.elapsedRealtime()
            handler.post(FirstFrameNotifier(video.eventDispatcher, surface, start))
        }
        video.firstFrameRendered = true
    }

    override fun onDetach() {
        val video = payload as VideoRenderer
        if (video.displaySurface != null) video.updateDroppedCounts(0, 1)
    }

    fun isPanelVisible(): Boolean {
        val activity = payload as PlayerActivity
        val panel = activity.panel ?: return false
        return panel.isVisible()
    }

    fun setFlag(flag: Int, enabled: Boolean) {
        val cont = payload as IntFlagSet
        if (enabled) cont.add(flag)
    }

    /**
     * The compare-and-set from null stores the failure only if no result exists yet, so any later
     * callback becomes a no-op.
     */
    override fun onFailure(call: HttpCall, e: IOException) {
        val cont = payload as ResultFuture
        val task = FutureFailure(e)
        if (BaseFuture.ATOMIC_HELPER.casValue(cont, null, task)) BaseFuture.complete(cont)
    }

    override fun subtract(playTime: Long, initial: VectorValue, target: VectorValue, velocity: VectorValue): VectorValue {
        return (payload as FloatVectorSpec).subtract(playTime, initial, target, velocity)
    }

    override fun evaluate(playTime: Long, initial: VectorValue, target: VectorValue, velocity: VectorValue): VectorValue {
        return (payload as FloatVectorSpec).evaluate(playTime, initial, target, velocity)
    }

    fun noOp() = Unit

    /**
     * Uses the same compare-and-set as onFailure and stores the response itself as the value.
     */
    override fun onSuccess(call: HttpCall, response: HttpResponse) {
        val cont = payload as ResultFuture
        if (BaseFuture.ATOMIC_HELPER.casValue(cont, null, response)) BaseFuture.complete(cont)
    }

    /**
     * Marks the planner in use and looks up the target's key inside one lock on the pool, so the
     * pool cannot change between those two steps.
     */
    fun acquireConnection(): ConnectionHandle? {
        val plan = payload as ConnectionPlanner
        val fon = plan.connectionPool as ConnectionPool
        val existing = synchronized(fon) {
            plan.markInUse(true)
            fon.findPooled((plan.target as RouteTarget).key)
        }
        if (existing != null) return ConnectionHandle(existing)
        return null
    }

    /**
     * Locks this holder, so concurrent removals from the kind 16 LinkedHashSet, which isn't
     * thread-safe itself, run one at a time.
     */
    @Synchronized
    fun removeRoute(route: ConnectionRoute) {
        (payload as LinkedHashSet<ConnectionRoute>).remove(route)
    }

    /**
     * A key maps either to one scope or to a SlotSet of several. Removing the last scope from a
     * set also drops the key, and a single value is removed only if it equals scope.
     */
    fun removeValue(key: Any?, scope: Any?): Boolean {
        val map = payload as HashSlotMap
        val existing = map.get(key) ?: return false
        if (existing is SlotSet) {
            val removed = existing.remove(scope)
            if (removed && existing.isEmpty()) map.remove(key)
            return removed
        }
        if (existing == scope) {
            map.remove(key)
            return true
        }
        return false
    }

    /**
     * The handle state becomes Cursor when the applied selection collapses to one position, and
     * Selection otherwise.
     */
    fun updateSelection(value: TextValue, position: Long, isStart: Boolean, adjuster: SelectionAdjuster) {
        val manager = payload as TextSelectionManager
        val modeLive = if (TextRange.isCollapsed(
                TextSelectionManager.applySelection(manager, value, position, isStart, false, adjuster, false)
            )
        ) {
            SelectionHandleState.Cursor
        } else {
            SelectionHandleState.Selection
        }
        (payload as TextSelectionManager).setHandleState(modeLive)
    }

    /**
     * Visits every occupied slot instead of looking up a key, removes scope from each value and
     * deletes the entries that end up empty.
     */
    fun removeScope(scope: Any?) {
        val map = payload as HashSlotMap
        val metadata = map.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var group = 0
            while (true) {
                var slots = metadata[group]
                // Skip groups in which no slot is occupied.
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // The count is 8 for groups before lastIndex and 7 for the last one. For
                    // example, 3 metadata longs give lastIndex 1: group 0 scans 8 slots and group
                    // 1 scans 7.
                    val count = 8 - ((group - lastIndex).inv() ushr 31)
                    for (offset in 0 until count) {
                        // Only slots whose low control byte is below 128 are visited; the shift by
                        // 8 brings the next slot's byte down.
                        if ((slots and 0xffL) < 128L) {
                            // Group g and offset o map to slot g*8+o, e.g. group 2 offset 3 is
                            // slot 19.
                            val index = (group shl 3) + offset
                            val value = map.values[index]
                            // A SlotSet is deleted once it is empty, and a single value is deleted
                            // only when it is the same reference as scope.
                            val emptied = if (value is SlotSet) {
                                value.remove(scope)
                                value.isEmpty()
                            } else {
                                value === scope
                            }
                            if (emptied) map.removeValueAt(index)
                        }
                        slots = slots shr 8
                    }
                    if (count != 8) return
                }
                if (group == lastIndex) return
                group++
            }
        }
    }

    fun isInfoBoxShown(): Boolean {
        val activity = payload as PlayerActivity
        return activity.currentItem?.isShown() == true
    }

    /**
     * Ignores size, direction and density and always outlines the same stored path.
     */
    override fun createState(size: Long, direction: LayoutDir, density: ScreenDensity): ShapeOutline {
        return PathOutline(payload as ShapePath)
    }

    /**
     * findInsertIndex returns an existing slot as a non-negative index or a free slot as its
     * bitwise complement. A new key stores scope directly, and a second distinct scope turns the
     * value into a SlotSet.
     */
    fun putValue(key: Any?, scope: Any?) {
        val map = payload as HashSlotMap
        val index = map.findInsertIndex(key)
        val isNew = index < 0
        val matching = if (isNew) null else map.values[index]

        val value = when {
            matching == null -> scope
            matching is SlotSet -> { matching.add(scope); matching }
            // Example: a key holding A that receives B becomes SlotSet{A, B}; adding A again
            // leaves it unchanged.
            matching != scope -> SlotSet().apply { add(matching); add(scope) }
            else -> matching
        }

        if (isNew) {
            // inv() recovers the free slot, e.g. -5 gives slot 4.
            val slot = index.inv()
            map.keys[slot] = key
            map.values[slot] = value
        } else {
            map.values[index] = value
        }
    }

    /**
     * Maps the code to a name, logs codes 6, 7 and 8 as errors together with the accompanying
     * Throwable, and always passes the code on to the receiver.
     */
    override fun onInstallResult(code: Int, serializable: Serializable?) {
        val label = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", label, serializable as Throwable?)
        }
        (payload as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Asks each keyer registered for a type assignable from data's class, stops at the first
     * non-null key and returns null when no keyer produces one.
     */
    fun resolveKey(request: ImageLoadRequest, data: Any, options: LoadOptions, listener: EventCallbacks): CacheKey? {
        val keyers = (payload as ImageLoaderCore).components.keyers
        val size = keyers.size
        var typeId: String? = null
        for (index in 0 until size) {
            val pair = keyers[index] as Pair<*, *>
            val mapper = pair.first as KeyMaker
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                typeId = mapper.key(data, options)
                if (typeId != null) break
            }
        }
        if (typeId == null) return null

        val leftover = request.parameters.entries
        val empty = emptyMap<String, String>()
        val body: Map<String, String>
        if (leftover.isEmpty()) {
            body = empty
        } else {
            body = leftover.entries.filter { it.value != null }.associateTo(LinkedHashMap()) { it.key to it.value.toString() }
        }
        if (body.isEmpty()) return CacheKey(typeId, empty)

        return CacheKey(typeId, LinkedHashMap(body))
    }

    /**
     * Builds one change per pointer from its current values and the uptime, position and down
     * state remembered in the kind 10 map. A pointer seen for the first time reports its current
     * uptime and position as previous, with down set to false.
     */
    fun snapshotEntries(event: RawPointerEvent, calculator: PositionCalculator): PointerEventBatch {
        val pointers = event.pointers as ArrayList<*>
        val changes = LongSparseMap(pointers.size)
        val count = pointers.size
        for (index in 0 until count) {
            val pointer = pointers[index] as RawPointer
            val previous = payload as LongSparseMap
            val snapshot = previous.get(pointer.id) as PointerSnapshot?
            val previousUptime: Long
            val previousDown: Boolean
            val previousPosition: Long
            if (snapshot == null) {
                previousUptime = pointer.uptime
                previousPosition = pointer.position
                previousDown = false
            } else {
                // The stored position is in screen coordinates and is converted to local, so
                // previous and current positions share one space.
                previousPosition = calculator.screenToLocal(snapshot.positionOnScreen)
                previousUptime = snapshot.uptime
                previousDown = snapshot.down
            }
            changes.put(
                pointer.id,
                PointerChange(
                    pointer.id, pointer.uptime, pointer.position, pointer.down, pointer.pressure,
                    previousUptime, previousPosition, previousDown, pointer.type, pointer.historical,
                    pointer.scrollDelta, pointer.originalPosition
                )
            )
            // Only pressed pointers are remembered; a release drops the entry, so the next press
            // is treated as a first sighting.
            if (pointer.down) {
                previous.put(pointer.id, PointerSnapshot(pointer.uptime, pointer.positionOnScreen, pointer.down))
            } else {
                previous.remove(pointer.id)
            }
        }
        return PointerEventBatch(changes, event)
    }

    companion object {
        @JvmStatic
        fun successFromCache(chain: LoadChain?, request: ImageLoadRequest, key: CacheKey, cached: CachedImage): CacheHitResult {
            val resources = request.context.resources
            val drawable = BitmapDrawable(resources, cached.bitmap)
            val extras = cached.extras
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            val isPlaceholderCached = chain != null && chain.isPlaceholderCached
            return CacheHitResult(drawable, request, ImageSource.MEMORY_CACHE, key, diskCacheKey, isSampled, isPlaceholderCached)
        }
    }
}
