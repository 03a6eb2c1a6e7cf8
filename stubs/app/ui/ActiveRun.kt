/* Stand-in for Compose's SessionMutex.Session (compose-ui platform): the job of the running session and the value made for it. */
package app.ui

import kotlinx.coroutines.Job

class ActiveRun(val job: Job, val value: Any?)
