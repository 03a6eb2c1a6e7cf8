/*
 * Wraps a File as an UpdateState value whose equality, hash and string form all come only from
 * that file, so two instances holding equal File objects compare equal and hash alike.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class NoPermissionScreen implements UpdateState {
    public final File file;

    public NoPermissionScreen(File file) {
        // A null file is rejected at construction, so hashCode can call file.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoPermissionScreen)) {
            return false;
        }
        NoPermissionScreen noPermissionScreen = (NoPermissionScreen) obj;
        return Intrinsics.areEqual(this.file, noPermissionScreen.file);
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "NoPermissionScreen(file=" + this.file + ")";
    }
}
