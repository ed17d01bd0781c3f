/*
 * Checked exception that adds no fields, constructors or message of its own.
 */
package hu.caltelix.mostforum.ex;

public class TSymposiumDBException extends Exception {
}
