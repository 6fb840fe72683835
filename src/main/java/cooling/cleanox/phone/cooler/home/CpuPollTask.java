/*
 * Runs one step of the CPU polling chain. Each run reads fresh /proc/stat samples into the
 * MainViewModel, turns the change since the previous run into an average percent, and posts itself
 * again on the view model's handler. It shares previousSamples, currentSamples, firstRun and
 * intervalMs with the view model, whose onResume starts the chain and whose onPause removes it.
 */
package cooling.cleanox.phone.cooler.home;

import cooling.cleanox.phone.cooler.utils.ProcessUtils;

/**
 * Takes a CPU sample, compares it with the previous one, and posts itself again.
 */
final class CpuPollTask implements Runnable {

    final MainViewModel viewModel;

    CpuPollTask(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {

        try {
            viewModel.currentSamples = ProcessUtils.readCpuSamples();
            // The first sample has nothing to compare with, so percent is only set from the second
            // run on.
            if (viewModel.previousSamples != null) {
                int[] cpuUsages = ProcessUtils
                        .getCpuUsage(viewModel.previousSamples, viewModel.currentSamples);

                int sum = 0;
                int count = 0;
                // Averages only the cores above 0. For example, {40, 0, 20} gives 60 / 2 = 30.
                for (int i = 0; i < cpuUsages.length; i++) {
                    int percent = cpuUsages[i];
                    if (percent > 0) {
                        sum = sum + percent;
                        count++;
                    }
                }


                viewModel.setPercent(count > 0 ? sum / count : 0);
            }

            viewModel.previousSamples = viewModel.currentSamples;
        } catch (Throwable e) {
            // Catching Throwable keeps the reschedule below running even when a read or a parse
            // fails; previousSamples then keeps its older value.
            e.printStackTrace();
        }
        // After a resume, the second sample is taken after 500 ms, then every intervalMs.
        if (viewModel.firstRun) {
            viewModel.firstRun = false;
            viewModel.handler.postDelayed(this, 500);
        } else {
            viewModel.handler.postDelayed(this, viewModel.intervalMs);
        }
    }
}
