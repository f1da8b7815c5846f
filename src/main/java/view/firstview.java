/*
 * Declares a view contract with one show_message method taking a String.
 */
package view;

public interface firstview {
    void show_message(String message);
}
