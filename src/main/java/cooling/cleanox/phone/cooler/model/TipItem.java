/*
 * A plain holder for one tip row. The setters only store values and notify nothing, so a bound row
 * must be rebound to show a change, and each field stays null until it is set.
 */
package cooling.cleanox.phone.cooler.model;

import android.graphics.drawable.Drawable;

/**
 * One cooling tip row: icon, heading and description.
 */
public class TipItem {
    private Drawable icon;
    private String heading;
    private String description;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
