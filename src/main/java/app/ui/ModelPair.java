/*
 * Immutable holder pairing a Model with a Job; both fields are set once.
 */
package app.ui;

import kotlinx.coroutines.Job;

public final class ModelPair {
    public final Model first;
    public final Job second;

    public ModelPair(Model model, Job job) {
        this.first = model;
        this.second = job;
    }
}
