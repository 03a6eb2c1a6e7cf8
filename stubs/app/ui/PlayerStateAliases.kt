/*
 * Names PlayerState's copies use for classes that stand under another name here (the same library
 * class each time):
 * - HttpCall, ConnectionRoute: OkHttp's Call and Route (served).
 * - WorkerThreadFactory: the ThreadFactory OkHttp's task runner hands its executor.
 * - ValueCollector: kotlinx.coroutines' FlowCollector, as EmissionScope.
 * - LayoutDir: Compose's LayoutDirection; ShapeOutline: its Outline (Outline2); ShapePath:
 *   its Path (GraphicsPath), which PathOutline outlines.
 * - IntFlagSet: media3's FlagSet builder (Payload, a set of int flags).
 * - SlotSet: androidx.collection's MutableScatterSet (ConstantsHolder).
 * - ImageLoaderCore, ImageLoadRequest, ImageSource: the image library's loader (AppImageLoader),
 *   request (ContentRequest) and data source (DataOrigin).
 * - ResultFuture: the abstract future ResolvableFuture copies, completed through BaseFuture.
 * - TextSelectionManager: compose-foundation's TextFieldSelectionManager (SelectionRegistry).
 * - IntBox: a mutable int cell.
 */
package app.ui

typealias HttpCall = okhttp3.Call
typealias ConnectionRoute = okhttp3.Route
typealias WorkerThreadFactory = java.util.concurrent.ThreadFactory
typealias ValueCollector = EmissionScope
typealias LayoutDir = LayoutDirection
typealias ShapeOutline = Outline2
typealias ShapePath = GraphicsPath
typealias IntFlagSet = Payload
typealias SlotSet = ConstantsHolder
typealias ImageLoaderCore = AppImageLoader
typealias ImageLoadRequest = ContentRequest
typealias ImageSource = DataOrigin
typealias ResultFuture = ResolvableFuture
typealias TextSelectionManager = SelectionRegistry
typealias IntBox = java.util.concurrent.atomic.AtomicInteger
