/*
 * Dagger members injector that fills MainActivity.viewModel from the Provider passed in at
 * construction. The static create method is just a factory for the constructor, and the Object
 * overload casts its argument and delegates to the typed method.
 */
package cooling.cleanox.phone.cooler.view.activity;

import dagger.MembersInjector;
import javax.inject.Provider;
import cooling.cleanox.mvvmframework.base.activity.ActivityViewModel;

public final class MainActivityInjector
    implements MembersInjector
{

    private final Provider provider;

    public MainActivityInjector(Provider provider)
    {
        // The assert is checked only when Java assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector create(Provider provider)
    {
        return new MainActivityInjector(provider);
    }

    public void injectMembers(MainActivity instance)
    {
        // A null target throws NullPointerException; the provider's value is cast to
        // ActivityViewModel, so any other type throws ClassCastException.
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
        injectMembers((MainActivity)instance);
    }
}
