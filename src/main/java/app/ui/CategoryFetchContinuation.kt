/*
 * Maps each step number from 0 to 29 to one suspend call on an XtreamClient, and
 * CategoryFetchContinuation exposes that mapping as a suspend lambda returning Any. Each stepN
 * extension makes a single request: fetchCategories with a VOD, series or live action string, or
 * fetchLiveStreams, fetchVodStreams or fetchSeries with a null argument. Steps 6 and 8 instead
 * route their category fetch through DataCache.getOrLoad. Many step numbers make identical calls;
 * for example, steps 0, 5, 12, 17, 20 and 27 all request "get_vod_categories".
 */
package app.ui

suspend fun XtreamClient.step0() = fetchCategories("get_vod_categories")

suspend fun XtreamClient.step1() = fetchCategories("get_series_categories")

suspend fun XtreamClient.step2() = fetchLiveStreams(null)

suspend fun XtreamClient.step3() = fetchLiveStreams(null)

suspend fun XtreamClient.step4() = fetchCategories("get_live_categories")

suspend fun XtreamClient.step5() = fetchCategories("get_vod_categories")

/**
 * Unlike the plain VOD category steps, this passes the fetch as the loader lambda to
 * DataCache.getOrLoad under the key "vodcats", so the result comes from whatever DataCache returns
 * for that key.
 */
suspend fun XtreamClient.step6() = DataCache.getOrLoad("vodcats") { fetchCategories("get_vod_categories") }

suspend fun XtreamClient.step7() = fetchCategories("get_series_categories")

/**
 * Same pattern as step 6, but with the key "seriescats" and the series action string; the two keys
 * differ, so the VOD and series results are stored separately.
 */
suspend fun XtreamClient.step8() = DataCache.getOrLoad("seriescats") { fetchCategories("get_series_categories") }

suspend fun XtreamClient.step9() = fetchLiveStreams(null)

suspend fun XtreamClient.step10() = fetchCategories("get_live_categories")

suspend fun XtreamClient.step11() = fetchCategories("get_series_categories")

suspend fun XtreamClient.step12() = fetchCategories("get_vod_categories")

suspend fun XtreamClient.step13() = fetchCategories("get_live_categories")

suspend fun XtreamClient.step14() = fetchLiveStreams(null)

suspend fun XtreamClient.step15() = fetchLiveStreams(null)

suspend fun XtreamClient.step16() = fetchCategories("get_live_categories")

suspend fun XtreamClient.step17() = fetchCategories("get_vod_categories")

suspend fun XtreamClient.step18() = fetchCategories("get_series_categories")

suspend fun XtreamClient.step19() = fetchCategories("get_series_categories")

suspend fun XtreamClient.step20() = fetchCategories("get_vod_categories")

suspend fun XtreamClient.step21() = fetchLiveStreams(null)

suspend fun XtreamClient.step22() = fetchLiveStreams(null)

suspend fun XtreamClient.step23() = fetchCategories("get_live_categories")

suspend fun XtreamClient.step24() = fetchLiveStreams(null)

suspend fun XtreamClient.step25() = fetchCategories("get_live_categories")

suspend fun XtreamClient.step26() = fetchCategories("get_series_categories")

suspend fun XtreamClient.step27() = fetchCategories("get_vod_categories")

// Fetches the VOD streams and returns them sorted with the comparator
suspend fun XtreamClient.step28() = fetchVodStreams(null).sortedWith(ComparatorFactory(18))

/**
 * Step 29 is the only step that calls fetchSeries.
 */
suspend fun XtreamClient.step29() = fetchSeries(null)

/** Runs step [step] on [client]; the loader that callers hand to DataCache.getOrLoad. */
class CategoryFetchContinuation(private val client: XtreamClient, completion: kotlin.coroutines.Continuation<*>?, private val step: Int) : suspend () -> Any {
    // The result type is Any, so callers must cast it to the list type of the chosen step. Each
    // call re-runs its step, because the class stores only client and step. A step outside 0..29
    // throws; for example, step 30 gives "step 30".
    override suspend fun invoke(): Any = when (step) {
        0 -> client.step0()
        1 -> client.step1()
        2 -> client.step2()
        3 -> client.step3()
        4 -> client.step4()
        5 -> client.step5()
        6 -> client.step6()
        7 -> client.step7()
        8 -> client.step8()
        9 -> client.step9()
        10 -> client.step10()
        11 -> client.step11()
        12 -> client.step12()
        13 -> client.step13()
        14 -> client.step14()
        15 -> client.step15()
        16 -> client.step16()
        17 -> client.step17()
        18 -> client.step18()
        19 -> client.step19()
        20 -> client.step20()
        21 -> client.step21()
        22 -> client.step22()
        23 -> client.step23()
        24 -> client.step24()
        25 -> client.step25()
        26 -> client.step26()
        27 -> client.step27()
        // Step 28 is the only step whose result is sorted before it is returned.
        28 -> client.step28()
        29 -> client.step29()
        else -> throw IllegalArgumentException("step $step")
    }
}
