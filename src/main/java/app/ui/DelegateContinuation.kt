/*
 * Fetches by passing the request to delegate, always with 1 as its second argument.
 */
package app.ui

internal suspend fun ContentLoader.fetch(request: ContentRequest): SourceResult {
    return this.delegate(request, 1)
}
