/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package dranelor.softgenius;

public class ImportaBaseDatos {
}
