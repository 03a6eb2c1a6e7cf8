/* Stand-in for an action that carries a flow of values to dispatch. */
package app.ui;

import kotlinx.coroutines.flow.Flow;

public class DispatchAction {
    public Flow<Object> flow;
}
