/*
 * Holds a single SchedulerProvider passed in at construction and exposes it as a final field.
 */
package app.tasks;

import app.scheduler.SchedulerProvider;

import rg.i;

public final class SchedulersHolder {
	public final SchedulerProvider schedulers;
	
	public SchedulersHolder(SchedulerProvider schedulerProvider) {
		i.e(schedulerProvider, "schedulerProvider");
		this.schedulers = schedulerProvider;
	}
}
