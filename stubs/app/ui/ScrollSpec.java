/* Stand-in for Compose's ViewConfiguration (compose-ui platform), under the short method names its one implementation uses: touch sizes and gesture timeouts. */
package app.ui;

public interface ScrollSpec {
    float a();

    float b();

    float c();

    float d();

    long e();

    long f();

    long g();
}
