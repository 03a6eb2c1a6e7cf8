/*
 * Placement callback that puts painter at the origin of the given DrawHelper, with the call chosen
 * by caseIndex. Most cases use placeRelative, case 5 uses placeWithLayer, and cases 7 and 9 use
 * place. Case 3 mirrors the x position itself for right-to-left layouts.
 */
package app.ui;

public final class DrawLambda extends LambdaBase implements Callback {
    public final int caseIndex;
    public final Measurable painter;

    /**
     * The arguments come in the opposite order to the fields, measurable first and then case
     * index; LambdaBase always gets 1.
     */
    public DrawLambda(Measurable measurable, int i) {
        super(1);
        this.caseIndex = i;
        this.painter = measurable;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                DrawHelper drawHelper = (DrawHelper) obj;
                DrawHelper.placeRelative(drawHelper, this.painter, 0, 0);
                return UnitValue.INSTANCE;
            case 1:
                DrawHelper drawHelper2 = (DrawHelper) obj;
                DrawHelper.placeRelative(drawHelper2, this.painter, 0, 0);
                return UnitValue.INSTANCE;
            case 2:
                DrawHelper drawHelper3 = (DrawHelper) obj;
                DrawHelper.placeRelative(drawHelper3, this.painter, 0, 0);
                return UnitValue.INSTANCE;
            case 3:
                DrawHelper drawHelper4 = (DrawHelper) obj;
                // A zero-width parent is handled like left-to-right, so no mirrored offset is
                // computed against an empty parent. Both paths attach before placing and add the
                // painter's own offset.
                if (drawHelper4.getLayoutDirection() == LayoutDirection.Ltr || drawHelper4.getWidth() == 0) {
                    DrawHelper.attach(drawHelper4, this.painter);
                    this.painter.placeAt(Offsets.plus(0L, this.painter.offset), 0.0f, null);
                } else {
                    // mirror the position for right-to-left layouts
                    int x = drawHelper4.getWidth() - this.painter.width;
                    int y = 0;
                    long position = Strings.pack(x - y, y);
                    DrawHelper.attach(drawHelper4, this.painter);
                    this.painter.placeAt(Offsets.plus(position, this.painter.offset), 0.0f, null);
                }
                return UnitValue.INSTANCE;
            case 4:
                DrawHelper drawHelper5 = (DrawHelper) obj;
                DrawHelper.placeRelative(drawHelper5, this.painter, 0, 0);
                return UnitValue.INSTANCE;
            case 5:
                DrawHelper drawHelper6 = (DrawHelper) obj;
                DrawHelper.placeWithLayer(drawHelper6, this.painter, 0, 0);
                return UnitValue.INSTANCE;
            case 6:
                DrawHelper drawHelper7 = (DrawHelper) obj;
                DrawHelper.placeRelative(drawHelper7, this.painter, 0, 0);
                return UnitValue.INSTANCE;
            case 7:
                DrawHelper drawHelper8 = (DrawHelper) obj;
                DrawHelper.place(drawHelper8, this.painter, 0, 0);
                return UnitValue.INSTANCE;
            case 8:
                DrawHelper drawHelper9 = (DrawHelper) obj;
                DrawHelper.placeRelative(drawHelper9, this.painter, 0, 0);
                return UnitValue.INSTANCE;
            case 9:
                DrawHelper drawHelper10 = (DrawHelper) obj;
                DrawHelper.place(drawHelper10, this.painter, 0, 0);
                return UnitValue.INSTANCE;
            // Every index other than 0 to 9 uses placeRelative, like case 0.
            default:
                DrawHelper drawHelper11 = (DrawHelper) obj;
                DrawHelper.placeRelative(drawHelper11, this.painter, 0, 0);
                return UnitValue.INSTANCE;
        }
    }
}
