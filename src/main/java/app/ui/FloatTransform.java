/*
 * Single-method interface that maps one float to another and can be written as a lambda.
 */
package app.ui;

public interface FloatTransform {
    float transform(float f);
}
