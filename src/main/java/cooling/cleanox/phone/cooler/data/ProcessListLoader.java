/*
 * Loads the stored process names into a new list on each call.
 */
package cooling.cleanox.phone.cooler.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Reads the process names left out of a scan, stored as a string set under "processes" in the
 * "process_list" preferences.
 */
public class ProcessListLoader {
    private final Context context;

    public ProcessListLoader(Context context) {
        this.context = context;
    }

    public ArrayList<String> load() {
        // Copied because the set returned by getStringSet must not be modified. The list keeps the
        // set's order, and a missing key gives an empty list.
        return new ArrayList<>(context.getSharedPreferences("process_list", Context.MODE_PRIVATE)
                .getStringSet("processes", Collections.<String>emptySet()));
    }
}
