/*
 * Builds a media source handle from a data source provider and a Composer.
 */
package app.ui;

public interface MediaSourceFactory {
   public abstract MediaSourceHandle createSource(DataSourceProvider dataSourceProvider, Composer composer);
}
