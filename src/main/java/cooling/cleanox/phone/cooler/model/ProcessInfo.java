/*
 * Holds one scanned process for the running list. Only the selection is observable: setSelected
 * notifies BR.selected, while the other setters only store their values. A label, icon or memory
 * changed after binding therefore shows only when the row is rebound for some other reason.
 */
package cooling.cleanox.phone.cooler.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import cooling.cleanox.phone.cooler.BR;

/**
 * A running app found by the scan; memory is in kB.
 */
public class ProcessInfo extends BaseObservable {
    private String processName;
    private int pid;
    private CharSequence label;
    private Drawable icon;
    /**
     * Kept as int kB; DeviceUtils.formatSize widens it to long for display.
     */
    private int memory;
    private boolean selected;

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public CharSequence getLabel() {
        return label;
    }

    public void setLabel(CharSequence label) {
        this.label = label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public int getMemory() {
        return memory;
    }

    public void setMemory(int memory) {
        this.memory = memory;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
