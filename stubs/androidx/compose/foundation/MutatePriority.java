/* Stand-in for compose-foundation's MutatePriority: the priority under which a MutatorMutex is taken. */
package androidx.compose.foundation;

public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
