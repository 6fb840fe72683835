/*
 * Reads per-core jiffy counters from /proc/stat and diffs two readings into busy percentages, with
 * each reading held as {busy, total} pairs in core order.
 */
package cooling.cleanox.phone.cooler.utils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Per-core CPU load from /proc/stat.
 */
public class ProcessUtils {

    /**
     * One {busy, total} jiffies sample per "cpuN" line; idle is the idle plus iowait columns.
     * A file that cannot be read gives the lines read so far.
     */
    public static List<long[]> readCpuSamples() {
        List<long[]> samples = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/stat"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] cols = line.trim().split("\\s+");
                // Keeps only the numbered cores and skips the aggregate "cpu" line; a blank line
                // splits into one empty column and is skipped as well.
                if (!cols[0].startsWith("cpu") || cols[0].length() == 3) {
                    continue;
                }
                long total = 0;
                long idle = 0;
                for (int i = 1; i < cols.length; i++) {
                    long value = Long.parseLong(cols[i]);
                    total += value;
                    // Counting the name as column 0, column 4 is idle and column 5 is iowait. For
                    // example, "cpu0 10 0 5 80 5" gives total 100, idle 85 and the pair {15, 100}.
                    if (i == 4 || i == 5) {
                        idle += value;
                    }
                }
                samples.add(new long[]{total - idle, total});
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return samples;
    }

    /**
     * Busy percent of each core between two samples, over the cores present in both.
     */
    public static int[] getCpuUsage(List previous, List current) {
        int[] usage = new int[Math.min(previous.size(), current.size())];
        for (int i = 0; i < usage.length; i++) {
            long[] before = (long[]) previous.get(i);
            long[] after = (long[]) current.get(i);
            long total = after[1] - before[1];
            // Multiplying before dividing keeps precision. For example, {10, 100} followed by {60,
            // 200} gives 100 * 50 / 100 = 50.
            usage[i] = total == 0 ? 0 : (int) (100 * (after[0] - before[0]) / total);
        }
        return usage;
    }
}
