/*
 * An immutable pair fixed in the constructor; both values are ints, so a size above
 * Integer.MAX_VALUE kB cannot be held.
 */
package cooling.cleanox.phone.cooler.event;

/**
 * The outcome of a cool-down: how many apps were killed and the memory they held, in kB.
 */
public class CoolDownResult {
    private final int count;
    private final int size;

    public CoolDownResult(int count, int size) {
        this.count = count;
        this.size = size;
    }

    public int getCount() {
        return count;
    }

    public int getSize() {
        return size;
    }
}
