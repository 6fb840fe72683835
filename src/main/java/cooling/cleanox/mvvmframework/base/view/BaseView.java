package cooling.cleanox.mvvmframework.base.view;

/**
 * What a view model is made with and shows through: the application at injection, then the
 * activity that takes the view model. Implementers are Contexts.
 */
public interface BaseView {
}
