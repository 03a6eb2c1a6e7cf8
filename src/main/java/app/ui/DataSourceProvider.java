/*
 * Supplies a DataSourceHandle to code that builds media sources, such as MediaSourceFactory.
 */
package app.ui;

public interface DataSourceProvider {
   public abstract DataSourceHandle getDataSource();
}
