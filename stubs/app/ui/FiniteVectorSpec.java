/* Stand-in for Compose's VectorizedFiniteAnimationSpec (animation-core; not served here): a VectorSpec that ends. */
package app.ui;

public interface FiniteVectorSpec extends VectorSpec {
}
