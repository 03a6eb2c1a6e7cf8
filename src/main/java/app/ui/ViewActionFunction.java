/*
 * Runs one of several callbacks picked by kind, and each case casts the receiver and argument to
 * the types it needs. The cases register pending callbacks, move focus between focus nodes and
 * Android views, forward errors, update the login poll banner, restart into the login screen, and
 * turn hardware key events into text edits or selection commands. The focus cases return a Boolean
 * or a FocusRequestResult, the key case returns whether the event was consumed, and the rest
 * return Unit. The receiver is fixed at construction, so every call on one instance runs the same
 * case against the same object.
 */
package app.ui;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.tela.player.LoginActivity;
import app.tela.player.MainActivity;
import app.vivaplay.mobile.R;

public final class ViewActionFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Picks the case in invoke. Values 0 to 6 have their own case, and any other value reaches the
     * key-event case.
     */
    public final int kind;

    public ViewActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /** Hands a callback to this function (kind 0 queues it on the host view's pending callbacks). */
    public final void request(Function0 callback) {
        invoke(callback);
    }

    @Override
    public final Object invoke(Object argument) {
        // 8 is View.GONE, used only to hide the poll box in case 5.
        int gone = 8;
        // Starts as true, and only the key-event case ever lowers it to false.
        boolean consumed = true;
        Unit unit = Unit.INSTANCE;
        boolean moved = false;
        Rect focusRect = null;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0: {
                Function0 callback = (Function0) argument;
                java.util.List pendingCallbacks = ((FocusHostView) receiver).pendingCallbacks;
                // Adds the callback only if it is not already present, so registering it twice
                // still leaves a single entry.
                if (!pendingCallbacks.contains(callback)) {
                    pendingCallbacks.add(callback);
                }
                return unit;
            }
            case 1: {
                int direction = ((FocusEvent) argument).direction;
                FocusHostView hostView = (FocusHostView) receiver;
                // 7 and 8 are the enter and exit directions, which never move focus here
                if (direction != 7 && direction != 8) {
                    // Converts the focus direction to a View focus constant. A null result means
                    // there is no mapping, and that is treated as a programming error.
                    Number viewDirection = FocusDirections.toViewDirection(direction);
                    if (viewDirection == null) {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int intValue = viewDirection.intValue();
                    // When a focused node exists, the search starts from its rectangle. Otherwise
                    // it starts from the view that holds Android focus inside the host.
                    FocusedNode focusedNode = hostView.findFocusedNode();
                    if (focusedNode != null) {
                        focusRect = FocusRects.toRect(focusedNode);
                    }
                    FocusFinder finder = FocusFinder.getInstance();
                    View next;
                    if (focusRect == null) {
                        next = finder.findNextFocus(hostView, hostView.findFocus(), intValue);
                    } else {
                        next = finder.findNextFocusFromRect(hostView, focusRect, intValue);
                    }
                    // If no candidate is found, moved stays false, which tells the caller that
                    // focus did not move.
                    if (next != null) {
                        moved = FocusDirections.requestFocus(next, intValue, focusRect);
                    }
                }
                return moved;
            }
            case 2: {
                int direction = ((FocusEvent) argument).direction;
                FocusOrderModifierNode node = (FocusOrderModifierNode) receiver;
                View view = FocusDirections.hostViewOf(node);
                FocusRequestResult result;
                // Requests focus only when the host view is neither focused nor holding a focused
                // child. The request carries the direction and the focused rectangle, and a
                // refused request becomes CANCEL.
                if (!view.isFocused() && !view.hasFocus()) {
                    FocusOwner focusOwner = ((FocusHostView) NodeOwners.requireOwner(node)).getFocusOwner();
                    View ownerView = (View) NodeOwners.requireOwner(node);
                    result = FocusDirections.requestFocus(view, FocusDirections.toViewDirection(direction), FocusDirections.focusRectOf(focusOwner, ownerView, view)) ? FocusRequestResult.DEFAULT : FocusRequestResult.CANCEL;
                } else {
                    result = FocusRequestResult.DEFAULT;
                }
                return result;
            }
            case 3: {
                int direction = ((FocusEvent) argument).direction;
                FocusOrderModifierNode node = (FocusOrderModifierNode) receiver;
                View view = FocusDirections.hostViewOf(node);
                FocusRequestResult result;
                // A host view without focus has nothing to hand on, so the default result applies.
                if (!view.hasFocus()) {
                    result = FocusRequestResult.DEFAULT;
                } else {
                    FocusOwner focusOwner = ((FocusHostView) NodeOwners.requireOwner(node)).getFocusOwner();
                    View ownerView = (View) NodeOwners.requireOwner(node);
                    // A plain view has no children to search, so focus goes straight to the owner
                    // view, which must accept it or the call throws.
                    if (!(view instanceof ViewGroup)) {
                        if (!ownerView.requestFocus()) {
                            throw new IllegalStateException("host view did not take focus");
                        }
                        result = FocusRequestResult.DEFAULT;
                    } else {
                        Rect rect = FocusDirections.focusRectOf(focusOwner, ownerView, view);
                        Integer viewDirection = FocusDirections.toViewDirection(direction);
                        int intValue;
                        if (viewDirection != null) {
                            intValue = viewDirection;
                        } else {
                            // View.FOCUS_DOWN
                            intValue = 130;
                        }
                        FocusFinder finder = FocusFinder.getInstance();
                        View lastFocusedChild = node.lastFocusedChild;
                        View next;
                        // The remembered child lets the search continue from where focus last was
                        // inside the group. Without it, the search starts from the rectangle.
                        if (lastFocusedChild != null) {
                            next = finder.findNextFocus((ViewGroup) ownerView, lastFocusedChild, intValue);
                        } else {
                            next = finder.findNextFocusFromRect((ViewGroup) ownerView, rect, intValue);
                        }
                        // A candidate is used only if it lies inside this view. Focusing it and
                        // returning CANCEL keeps focus within the group, and any other outcome
                        // hands focus to the owner view.
                        if (next != null && FocusDirections.containsView(view, next)) {
                            next.requestFocus(intValue, rect);
                            result = FocusRequestResult.CANCEL;
                        } else {
                            if (!ownerView.requestFocus()) {
                                throw new IllegalStateException("host view did not take focus");
                            }
                            result = FocusRequestResult.DEFAULT;
                        }
                    }
                }
                return result;
            }
            case 4: {
                Throwable error = (Throwable) argument;
                ((ErrorHandler) receiver).handleError(error);
                return unit;
            }
            case 5: {
                boolean visible = (Boolean) argument;
                LoginActivity activity = (LoginActivity) receiver;
                int stability = LoginActivity.STABILITY;
                // An activity that is finishing is left untouched, because its views are about to
                // go away.
                if (!activity.isFinishing()) {
                    boolean television = DeviceMode.isTv(activity);
                    TextView pollMsg = activity.pollMsg;
                    // Television devices get their own wording for the paused-poll message.
                    pollMsg.setText(activity.getString(television ? R.string.mob_poll_paused_tv : R.string.mob_poll_paused));
                    View pollBox = activity.pollBox;
                    // 0 is View.VISIBLE, so the box is shown or removed from layout according to
                    // the argument.
                    pollBox.setVisibility(visible ? 0 : gone);
                    if (visible) {
                        // On a television the retry button takes focus so a remote can reach it,
                        // unless the user is typing in an EditText. A failure is reported, not
                        // thrown.
                        if (television && !(activity.getCurrentFocus() instanceof EditText)) {
                            try {
                                View pollRetry = activity.pollRetry;
                                pollRetry.requestFocus();
                            } catch (Throwable e) {
                                ErrorLog.log(e);
                            }
                        }
                    } else {
                        // Hiding the box moves focus off the retry button and onto the login view,
                        // so focus is not left on a view that is gone.
                        View pollRetry = activity.pollRetry;
                        if (pollRetry.isFocused()) {
                            try {
                                View login = activity.loginButton;
                                login.requestFocus();
                            } catch (Throwable e) {
                                ErrorLog.log(e);
                            }
                        }
                    }
                }
                return unit;
            }
            case 6: {
                String message = (String) argument;
                MainActivity activity = (MainActivity) receiver;
                int stability = MainActivity.STABILITY;
                // Passes the message to the login screen and starts it as a fresh task. This
                // activity is then finished.
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("message", message);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
                return unit;
            }
            default: {
                KeyEvent keyEvent = ((KeyEventWrapper) argument).nativeEvent;
                TextInputKeyHandler handler = (TextInputKeyHandler) receiver;
                CommitTextCommand command;
                // Only key-down events (action 0) that produce a non-control character can become
                // committed text. Everything else falls through to the key mapping.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner combiner = handler.deadKeyCombiner;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // the high bit marks a dead key that is combined with the next character
                    if ((0x80000000 & unicodeChar) != 0) {
                        combiner.pendingDeadChar = unicodeChar & 0x7fffffff;
                        // A dead key commits nothing yet. Its character waits in the combiner for
                        // the next key.
                        codePoint = null;
                    } else {
                        Integer deadChar = combiner.pendingDeadChar;
                        if (deadChar != null) {
                            combiner.pendingDeadChar = null;
                            // For example, a pending acute accent followed by e combines into é.
                            // When getDeadChar returns 0 there is no combination, so only the
                            // typed character is committed and the accent is dropped.
                            int combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar);
                            codePoint = combined;
                            if (combined == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int intValue = codePoint;
                        // appendCodePoint handles characters outside the basic plane by producing
                        // a surrogate pair.
                        String text = new StringBuilder().appendCodePoint(intValue).toString();
                        command = new CommitTextCommand(text, 1);
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }
                SelectionState selectionState = handler.selectionState;
                boolean editable = handler.editable;
                // Text typed into a read-only field is not applied, and the event is reported as
                // not consumed.
                if (command != null) {
                    if (editable) {
                        handler.applyCommands(CollectionsKt.listOf(command));
                        selectionState.cachedX = null;
                    } else {
                        consumed = false;
                    }
                } else if (FocusDirections.keyEventType(keyEvent) == 2) {
                    int keyCommand = handler.keyMapping.map(keyEvent);
                    if (keyCommand != 0) {
                        // 1 for commands that change the text, 0 for those that only move the selection
                        int editing;
                        switch (keyCommand) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                editing = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                editing = 1;
                                break;
                            default:
                                throw null;
                        }
                        // Commands that only move the selection run even on a read-only field.
                        // Commands that edit the text need the field to be editable.
                        if (editing == 0 || editable) {
                            // Starts true, and the command action may clear it to report that the
                            // key was not handled. Its final value becomes the return value.
                            BooleanHolder result = new BooleanHolder();
                            result.value = true;
                            KeyCommandAction action = new KeyCommandAction(keyCommand, handler, result);
                            LayoutResultProxy layoutResult = handler.textState.getLayoutResult();
                            TextValue value = handler.value;
                            OffsetMapping offsetMapping = handler.offsetMapping;
                            // The editor starts from the current value, offset mapping and layout.
                            // The action changes the editor's selection and text, and these are
                            // then compared with the originals.
                            TextSelectionEditor editor = new TextSelectionEditor(value, offsetMapping, layoutResult, selectionState);
                            AnnotatedText text = editor.text;
                            action.invoke(editor);
                            // onValueChange fires only when the selection or the text actually
                            // changed. For example, moving left with the cursor already at offset
                            // 0 sends no update.
                            if (!TextRangeValue.areEqual(editor.selection, value.selection) || !Intrinsics.areEqual(text, value.text)) {
                                TextValue updated = TextValue.copy(value, text, editor.selection, 4);
                                handler.onValueChange.invoke(updated);
                            }
                            UndoTracker undoTracker = handler.undoTracker;
                            // Set after every command that ran, whether or not the value changed.
                            if (undoTracker != null) {
                                undoTracker.forceNextSnapshot = true;
                            }
                            consumed = result.value;
                        } else {
                            consumed = false;
                        }
                    } else {
                        consumed = false;
                    }
                } else {
                    consumed = false;
                }
                return consumed;
            }
        }
    }
}
