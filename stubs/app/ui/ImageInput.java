/*
 * Stand-in for the image library's image source (coil's ImageSource; not served here): the file
 * that holds the fetched bytes.
 */
package app.ui;

import java.io.File;

public final class ImageInput {
    public final File file;

    public ImageInput(File file) {
        this.file = file;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ImageInput && ((ImageInput) obj).file.equals(file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }
}
