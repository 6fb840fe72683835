package cooling.cleanox.phone.cooler.view.activity;

import cooling.cleanox.mvvmframework.base.activity.ActivityViewModel;

/**
 * Sets viewModel on a HelpActivity from the provider given at construction.
 */
public final class HelpActivityInjector implements a.a_2 {
    private final b.a.a_2 provider;

    public HelpActivityInjector(b.a.a_2 provider) {
        // Only checked when assertions are enabled.
        assert provider != null;

        this.provider = provider;
    }

    public static a.a_2 create(b.a.a_2 provider) {
        return new HelpActivityInjector(provider);
    }

    public void injectMembers(HelpActivity activity) {
        // A null activity throws NullPointerException rather than being skipped.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            activity.viewModel = (ActivityViewModel) this.provider.b();
        }
    }

    @Override
    public void a(Object instance) {
        // An instance of any other type throws ClassCastException.
        this.injectMembers((HelpActivity) instance);
    }
}
