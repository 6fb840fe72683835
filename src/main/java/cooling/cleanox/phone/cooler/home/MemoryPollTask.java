package cooling.cleanox.phone.cooler.home;

import cooling.cleanox.phone.cooler.utils.ProcessUtils;

/**
 * Takes a CPU sample, compares it with the previous one, and posts itself again.
 */
final class MemoryPollTask implements Runnable {

    final MemoryMonitor monitor;

    MemoryPollTask(MemoryMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {

        try {
            monitor.currentSamples = ProcessUtils.readCpuSamples();
            // The first sample has nothing to compare with, so percent is only set from the second
            // run on.
            if (monitor.previousSamples != null) {
                int[] cpuUsages = ProcessUtils
                        .getCpuUsage(monitor.previousSamples, monitor.currentSamples);

                int p = 0;
                int c = 0;
                // Averages only the cores above 0. For example, {40, 0, 20} gives 60 / 2 = 30.
                for (int i = 0; i < cpuUsages.length; i++) {
                    int percent = cpuUsages[i];
                    if (percent > 0) {
                        p = p + percent;
                        c++;
                    }
                }


                monitor.setPercent(c > 0 ? p / c : 0);
            }

            monitor.previousSamples = monitor.currentSamples;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // After a resume, the second sample is taken after 500 ms, then every intervalMs.
        if (monitor.firstRun) {
            monitor.firstRun = false;
            monitor.handler.postDelayed(this, 500);
        } else {
            monitor.handler.postDelayed(this, monitor.intervalMs);
        }
    }
}
