package cooling.cleanox.phone.cooler.view.activity;

import dagger.MembersInjector;
import javax.inject.Provider;
import cooling.cleanox.mvvmframework.base.activity.ActivityViewModel;

/**
 * Sets HelpActivity's view model from a provider, as a Dagger MembersInjector. The untyped entry
 * point casts and forwards, and a null activity throws NullPointerException.
 */
public final class HelpActivityInjector implements MembersInjector {
    private final Provider provider;

    public HelpActivityInjector(Provider provider) {
        assert provider != null;

        this.provider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new HelpActivityInjector(provider);
    }

    public void injectMembers(HelpActivity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // A provider returning a non-ActivityViewModel object fails here with a
            // ClassCastException.
            activity.viewModel = (ActivityViewModel) this.provider.get();
        }
    }

    @Override
    public void injectMembers(Object instance) {
        this.injectMembers((HelpActivity) instance);
    }
}
