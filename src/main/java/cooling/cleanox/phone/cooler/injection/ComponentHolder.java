/*
 * Declares ComponentHolder, a package-private class with no members at all.
 */
package cooling.cleanox.phone.cooler.injection;

class ComponentHolder {}
