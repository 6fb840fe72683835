/*
 * Links layout ids, root view tags and bindable ids to the binding classes and names used for
 * them. The data binding library calls getDataBinder with a layout id to get the binding for a
 * view it has just inflated, and calls getLayoutId to turn the tag on a bound layout's root back
 * into that id. Both lookups are fixed switch tables, so every layout must appear in both under
 * the same name. A layout or tag missing from either table yields null or 0 instead of a binding.
 * convertBrIdToString is the reverse of BR.
 */
package android.databinding;

import android.view.View;

import cooling.cleanox.phone.cooler.BR;
import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.databinding.CoolDownBinding;
import cooling.cleanox.phone.cooler.databinding.CoolingHelpRowBinding;
import cooling.cleanox.phone.cooler.databinding.CoolingTipBinding;
import cooling.cleanox.phone.cooler.databinding.CoolingTipRowBinding;
import cooling.cleanox.phone.cooler.databinding.HelpBinding;
import cooling.cleanox.phone.cooler.databinding.MainActivityBinding;
import cooling.cleanox.phone.cooler.databinding.RunningListBinding;
import cooling.cleanox.phone.cooler.databinding.RunningRowBinding;
import cooling.cleanox.phone.cooler.databinding.ScanBinding;
import cooling.cleanox.phone.cooler.databinding.SettingsBinding;
import cooling.cleanox.phone.cooler.databinding.SplashBinding;

/**
 * Maps each binding layout to its binding class, as the data binding compiler would generate it.
 */
public class DataBinderMapper {
    static final int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    /**
     * Each case builds the binding class for one layout over a view that is already inflated, and
     * that binding then finds its own child views. A layout id with no case falls through to null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Switch case labels must be compile-time constants, so each layout id used here has to be
        // one.
        switch (layoutId) {
            case R.layout.activity_cool_down:
                return new CoolDownBinding(bindingComponent, view);
            case R.layout.activity_cooling_tip:
                return new CoolingTipBinding(bindingComponent, view);
            case R.layout.activity_help:
                return new HelpBinding(bindingComponent, view);
            case R.layout.activity_main:
                return new MainActivityBinding(bindingComponent, view);
            case R.layout.activity_running_list:
                return new RunningListBinding(bindingComponent, view);
            case R.layout.activity_scan:
                return new ScanBinding(bindingComponent, view);
            case R.layout.activity_settings:
                return new SettingsBinding(bindingComponent, view);
            case R.layout.activity_splash:
                return new SplashBinding(bindingComponent, view);
            case R.layout.cooling_help_row:
                return new CoolingHelpRowBinding(bindingComponent, view);
            case R.layout.cooling_tip_row:
                return new CoolingTipRowBinding(bindingComponent, view);
            case R.layout.running_row:
                return new RunningRowBinding(bindingComponent, view);
        }
        return null;
    }

    // No layout here has a merge root, so none binds several root views.
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Root tags have the form layout/<name>_0. For example, "layout/activity_main_0" maps to
     * R.layout.activity_main. A null tag or any other string gives 0, which stands for no layout.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_cool_down_0":
                return R.layout.activity_cool_down;
            case "layout/activity_cooling_tip_0":
                return R.layout.activity_cooling_tip;
            case "layout/activity_help_0":
                return R.layout.activity_help;
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/activity_running_list_0":
                return R.layout.activity_running_list;
            case "layout/activity_scan_0":
                return R.layout.activity_scan;
            case "layout/activity_settings_0":
                return R.layout.activity_settings;
            case "layout/activity_splash_0":
                return R.layout.activity_splash;
            case "layout/cooling_help_row_0":
                return R.layout.cooling_help_row;
            case "layout/cooling_tip_row_0":
                return R.layout.cooling_tip_row;
            case "layout/running_row_0":
                return R.layout.running_row;
        }
        return 0;
    }

    /**
     * Reverse of BR. For example, BR.percent, which is 4, gives "percent". An id without a case
     * gives null.
     */
    String convertBrIdToString(int id) {
        switch (id) {
            case BR._all:
                return "_all";
            case BR.listener:
                return "listener";
            case BR.tip:
                return "tip";
            case BR.percent:
                return "percent";
            case BR.viewModel:
                return "viewModel";
            case BR.selectedCount:
                return "selectedCount";
            case BR.process:
                return "process";
            case BR.selected:
                return "selected";
        }
        return null;
    }
}
