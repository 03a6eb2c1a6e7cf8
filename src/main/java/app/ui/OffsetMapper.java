/*
 * Maps character offsets both ways between the original text and its transformed form.
 */
package app.ui;

public interface OffsetMapper {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
