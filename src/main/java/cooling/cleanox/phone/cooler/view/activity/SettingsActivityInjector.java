/*
 * Dagger members injector for SettingsActivity. Each injectMembers call takes a fresh value from
 * the Provider and stores it in viewModel. create only wraps the constructor, and the Object
 * overload casts to SettingsActivity first.
 */
package cooling.cleanox.phone.cooler.view.activity;

import dagger.MembersInjector;
import javax.inject.Provider;
import cooling.cleanox.mvvmframework.base.activity.ActivityViewModel;

public final class SettingsActivityInjector
    implements MembersInjector
{

    private final Provider provider;

    public SettingsActivityInjector(Provider provider)
    {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector create(Provider provider)
    {
        return new SettingsActivityInjector(provider);
    }

    public void injectMembers(SettingsActivity instance)
    {
        // Passing null throws NullPointerException; a provider value of the wrong type throws
        // ClassCastException on the cast to ActivityViewModel.
        if(instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else
        {
            instance.viewModel = (ActivityViewModel)provider.get();
        }
    }

    @Override
    public void injectMembers(Object instance)
    {
        injectMembers((SettingsActivity)instance);
    }
}
