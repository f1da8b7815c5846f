/*
 * Declares an empty view interface with no methods to implement.
 */
package view;

public interface sixthview {
}
