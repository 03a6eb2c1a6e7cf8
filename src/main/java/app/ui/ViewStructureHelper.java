/*
 * Stateless singleton whose methods pass their arguments unchanged to the same-named ViewStructure
 * methods and return whatever those return.
 */
package app.ui;

import android.view.ViewStructure;

public final class ViewStructureHelper {
    public static final ViewStructureHelper INSTANCE = new ViewStructureHelper();

    public final int addChildCount(ViewStructure viewStructure, int i) {
        return viewStructure.addChildCount(i);
    }

    public final ViewStructure newChild(ViewStructure viewStructure, int i) {
        ViewStructure newChild = viewStructure.newChild(i);
        return newChild;
    }

    /**
     * Arguments are in ViewStructure.setDimens order: left, top, scrollX, scrollY, width and
     * height.
     */
    public final void setDimens(ViewStructure viewStructure, int i, int i2, int i3, int i4, int i5, int i6) {
        viewStructure.setDimens(i, i2, i3, i4, i5, i6);
    }

    /**
     * Arguments follow ViewStructure.setId: the id, then the package, type and entry names of its
     * resource.
     */
    public final void setId(ViewStructure viewStructure, int i, String str, String str2, String str3) {
        viewStructure.setId(i, str, str2, str3);
    }
}
