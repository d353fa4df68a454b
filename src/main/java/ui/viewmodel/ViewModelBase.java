/*
 * Declares an empty abstract base class with no members.
 */
package ui.viewmodel;

public abstract class ViewModelBase {}
