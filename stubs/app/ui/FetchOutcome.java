/*
 * Stand-in for the image library's fetch result type (coil's FetchResult; not served here): the
 * base of what a fetcher hands back, such as CacheKey2.
 */
package app.ui;

public abstract class FetchOutcome {
}
