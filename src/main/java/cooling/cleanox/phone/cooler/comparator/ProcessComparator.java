/*
 * Orders process entries for the list, by memory first and label second.
 */
package cooling.cleanox.phone.cooler.comparator;

import cooling.cleanox.phone.cooler.model.ProcessInfo;

import java.util.Comparator;

/**
 * Biggest memory first; equal memory is ordered by label, a missing label last.
 */
public class ProcessComparator implements Comparator<ProcessInfo> {

    @Override
    public int compare(ProcessInfo a, ProcessInfo b) {
        if (a.getMemory() != b.getMemory()) {
            // For example, 300 against 120 gives -1, so the 300 entry comes first.
            return a.getMemory() > b.getMemory() ? -1 : 1;
        }
        String la = a.getLabel() == null ? null : a.getLabel().toString();
        String lb = b.getLabel() == null ? null : b.getLabel().toString();
        if (la == null || lb == null) {
            // Two missing labels compare equal.
            return la == lb ? 0 : (la == null ? 1 : -1);
        }
        // Case is ignored, so "Maps" and "maps" compare equal.
        return la.compareToIgnoreCase(lb);
    }
}
