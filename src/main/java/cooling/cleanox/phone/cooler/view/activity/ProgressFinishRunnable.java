/*
 * Runnable that sets the RunningListActivity progress view to 100. It touches a view, so it must
 * run on the main thread.
 */
package cooling.cleanox.phone.cooler.view.activity;

import cooling.cleanox.phone.cooler.databinding.RunningListBinding;

class ProgressFinishRunnable implements Runnable {
	final RunningListActivity activity;

	ProgressFinishRunnable(RunningListActivity activity) {
		this.activity = activity;
	}

	public void run()
	{
		((RunningListBinding)activity.binding).progressView.setProgressValue(100);
	}
}
