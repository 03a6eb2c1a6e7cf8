/*
 * Builds Android CursorAnchorInfo for a text field and sends it to the input method. It describes
 * the selection, the insertion marker and the bounds of composing characters, and on newer API
 * levels the editor and visible-line bounds. The owner, layout, offset mapping and bounds fields
 * are set from elsewhere. sendCursorAnchorInfo does nothing until all of them are non-null and the
 * input method manager reports the view as active. One builder, matrix and float array are reused
 * across sends, so each send resets them first. The four boolean fields choose which optional
 * parts are included.
 */
package app.ui;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorInfoController {
    public final PlatformTextInputOwner owner;
    public final PlatformTextInputHost host;
    /**
     * Maps offsets in the original text to offsets in the transformed text; every layout query
     * below goes through it.
     */
    public OffsetMapper offsetMapping;
    public TextLayoutResult layoutResult;
    public boolean dirty;
    public boolean needsUpdate;
    /**
     * Text field bounds. Their top-left corner is translated to the origin of the sent matrix, and
     * they are sent as the editor bounds on API 33 and above.
     */
    public Rect innerBounds;
    /**
     * Visible area, used to flag whether the marker and each character box are visible, clipped or
     * both.
     */
    public Rect visibleBounds;
    public final Object lock;
    public final CursorAnchorInfo.Builder anchorInfoBuilder;
    /**
     * Reused 4x4 matrix values, starting as identity and reset on every send.
     */
    public final float[] matrixValues;
    public final Matrix matrix;
    public TextFieldValue textFieldValue;
    public boolean includeLayoutInfo;
    public boolean includeEditorBounds;
    public boolean showCharacterBounds;
    public boolean showInsertionMarker;

    public CursorAnchorInfoController(PlatformTextInputOwner platformTextInputOwner, PlatformTextInputHost platformTextInputHost) {
        this.owner = platformTextInputOwner;
        this.host = platformTextInputHost;
        this.lock = new Object();
        this.anchorInfoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = Matrix4Kt.identity();
        this.matrix = new Matrix();
    }

    public final void sendCursorAnchorInfo() {
        PlatformTextInputHost platformTextInputHost = this.host;
        InputMethodManager inputMethodManager = platformTextInputHost.getInputMethodManager();
        View view = (View) platformTextInputHost.view;
        if (inputMethodManager.isActive(view) && this.textFieldValue != null && this.offsetMapping != null
                && this.layoutResult != null && this.visibleBounds != null && this.innerBounds != null) {
            // The matrix combines the focus node's screen transform with a translation by minus
            // the inner bounds' top-left, so the coordinates are relative to the inner bounds.
            // When focus state is missing or detached, only the translation is applied.
            float[] values = this.matrixValues;
            Matrix4Kt.reset(values);
            TextFieldFocusState textFieldFocusState = (TextFieldFocusState) this.owner.focusRequester.focusState.getValue();
            if (textFieldFocusState != null) {
                if (!textFieldFocusState.isAttached()) {
                    textFieldFocusState = null;
                }
                if (textFieldFocusState != null) {
                    textFieldFocusState.transformToScreen(values);
                }
            }
            Rect innerRect = this.innerBounds;
            SettingsScreens.checkNotNull(innerRect);
            float translateX = -innerRect.left;
            Rect innerRectAgain = this.innerBounds;
            SettingsScreens.checkNotNull(innerRectAgain);
            Matrix4Kt.translate(values, translateX, -innerRectAgain.top);
            Matrix matrix = this.matrix;
            DelayKt.setFrom(matrix, values);
            TextFieldValue textFieldValue = this.textFieldValue;
            SettingsScreens.checkNotNull(textFieldValue);
            OffsetMapper offsetMapper = this.offsetMapping;
            SettingsScreens.checkNotNull(offsetMapper);
            TextLayoutResult textLayoutResult = this.layoutResult;
            SettingsScreens.checkNotNull(textLayoutResult);
            Rect visible = this.visibleBounds;
            SettingsScreens.checkNotNull(visible);
            Rect inner = this.innerBounds;
            SettingsScreens.checkNotNull(inner);
            boolean insertionMarker = this.showInsertionMarker;
            boolean characterBounds = this.showCharacterBounds;
            boolean editorBounds = this.includeEditorBounds;
            boolean layoutInfo = this.includeLayoutInfo;
            CursorAnchorInfo.Builder builder = this.anchorInfoBuilder;
            // The builder is shared, so data from the previous send is cleared before it is filled
            // again.
            builder.reset();
            builder.setMatrix(matrix);
            long selection = textFieldValue.selection;
            // TextRange.min and max put the packed selection in order, so a backwards selection
            // still gives start <= end.
            int selectionStart = TextRange.min(selection);
            builder.setSelectionRange(selectionStart, TextRange.max(selection));
            ResolvedTextDirection rtl = ResolvedTextDirection.Rtl;
            // The insertion marker sits at the selection start; a negative start skips the marker
            // entirely.
            if (insertionMarker && selectionStart >= 0) {
                int transformedOffset = offsetMapper.originalToTransformed(selectionStart);
                Rect cursorRect = textLayoutResult.getCursorRect(transformedOffset);
                // Layout width is the high 32 bits of the packed size, and the marker x is clamped
                // to [0, width] so a cursor past the edge still reports inside the layout.
                float width = (int) (textLayoutResult.size >> 32);
                float markerX = MathUtils.coerceIn(cursorRect.left, 0.0f, width);
                boolean topVisible = JsonBuilder.containsInclusive(visible, markerX, cursorRect.top);
                boolean bottomVisible = JsonBuilder.containsInclusive(visible, markerX, cursorRect.bottom);
                int isRtl;
                if (textLayoutResult.getBidiRunDirection(transformedOffset) == rtl) {
                    isRtl = 1;
                } else {
                    isRtl = 0;
                }
                int flags;
                // Flags follow CursorAnchorInfo: 1 when either end of the marker is inside the
                // visible rect, 2 when at least one end is outside it, 4 for a right-to-left run.
                // Example: top visible and bottom clipped gives 1|2 = 3.
                if (topVisible || bottomVisible) {
                    flags = 1;
                } else {
                    flags = 0;
                }
                if (!topVisible || !bottomVisible) {
                    flags |= 2;
                }
                if (isRtl != 0) {
                    flags |= 4;
                }
                // The cursor rect's bottom is passed as both the baseline and the marker bottom.
                builder.setInsertionMarkerLocation(markerX, cursorRect.top, cursorRect.bottom, cursorRect.bottom, flags);
            }
            if (characterBounds) {
                int compositionEnd = -1;
                TextRange composition = textFieldValue.composition;
                int compositionStart;
                if (composition != null) {
                    compositionStart = TextRange.min(composition.packedValue);
                } else {
                    compositionStart = -1;
                }
                if (composition != null) {
                    compositionEnd = TextRange.max(composition.packedValue);
                }
                // Character bounds are sent only for a non-empty composition. No composition gives
                // start -1, which skips this block.
                if (compositionStart >= 0 && compositionStart < compositionEnd) {
                    builder.setComposingText(compositionStart, textFieldValue.annotatedString.text.subSequence(compositionStart, compositionEnd));
                    int transformedStart = offsetMapper.originalToTransformed(compositionStart);
                    int transformedEnd = offsetMapper.originalToTransformed(compositionEnd);
                    // Four floats per transformed character: left, top, right, bottom. Example:
                    // transformed range 5..8 gives 12 floats, and transformed index 6 reads from
                    // offset 4.
                    float[] boxes = new float[(transformedEnd - transformedStart) * 4];
                    long range = Sets.packRange(transformedStart, transformedEnd);
                    textLayoutResult.multiParagraph.fillBoundingBoxes(range, boxes);
                    // The loop runs over original indices. Each index is mapped to find its box,
                    // but the bounds are reported under the original index.
                    for (int index = compositionStart; index < compositionEnd; index++) {
                        int transformedIndex = offsetMapper.originalToTransformed(index);
                        int boxOffset = (transformedIndex - transformedStart) * 4;
                        float left = boxes[boxOffset];
                        float top = boxes[boxOffset + 1];
                        float right = boxes[boxOffset + 2];
                        float bottom = boxes[boxOffset + 3];
                        int flags;
                        // Flag 1 when the box overlaps the visible rect at all, flag 2 when either
                        // corner lies outside it, and flag 4 for right-to-left text.
                        if (!(visible.right <= left) && !(right <= visible.left) && !(visible.bottom <= top) && !(bottom <= visible.top)) {
                            flags = 1;
                        } else {
                            flags = 0;
                        }
                        if (!JsonBuilder.containsInclusive(visible, left, top) || !JsonBuilder.containsInclusive(visible, right, bottom)) {
                            flags |= 2;
                        }
                        if (textLayoutResult.getBidiRunDirection(transformedIndex) == rtl) {
                            flags |= 4;
                        }
                        builder.addCharacterBounds(index, left, top, right, bottom, flags);
                    }
                }
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // Editor bounds need API 33 and visible line bounds need API 34; on older versions
            // they are left out without error.
            if (sdkInt >= 33 && editorBounds) {
                CursorAnchorApi33Helper.setEditorBounds(builder, inner);
            }
            if (sdkInt >= 34 && layoutInfo) {
                CursorAnchorApi34Helper.addVisibleLineBounds(builder, textLayoutResult, visible);
            }
            CursorAnchorInfo info = builder.build();
            platformTextInputHost.getInputMethodManager().updateCursorAnchorInfo(view, info);
            // Marks the update as delivered; the flag stays set when the early checks skip the
            // send.
            this.needsUpdate = false;
        }
    }
}
