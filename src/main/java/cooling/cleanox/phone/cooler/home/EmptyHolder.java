/*
 * Declares an empty package-private class with no members or behaviour.
 */
package cooling.cleanox.phone.cooler.home;

class EmptyHolder {
}
