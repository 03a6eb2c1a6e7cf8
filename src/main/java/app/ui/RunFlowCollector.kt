/*
 * Runs FlowHelpers.collectFlow on the scope with a LatestSampler over the stored flow.
 */
package app.ui

class RunFlowCollector(private val sourceFlow: SourceFlow) {
    suspend fun invoke(source: EmissionScope) {
        FlowHelpers.collectFlow(source, LatestSampler(sourceFlow, null))
    }
}
