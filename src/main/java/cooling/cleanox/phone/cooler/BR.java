/*
 * Fixed ids for bindable names. setVariable and onFieldChange compare against them, and _all means
 * every property changed.
 */
package cooling.cleanox.phone.cooler;

/**
 * Ids of the bindable variables and properties, as the data binding compiler numbers them.
 */
public class BR {
    public static final int _all = 0;
    public static final int listener = 2;
    public static final int tip = 3;
    public static final int percent = 4;
    public static final int viewModel = 5;
    public static final int selectedCount = 6;
    public static final int process = 7;
    public static final int selected = 8;
}
