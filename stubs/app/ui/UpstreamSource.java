/* Stand-in for media3's DataSource under the name the chunk copy uses; ByteSource holds it. */
package app.ui;

public interface UpstreamSource extends ByteSource {
}
