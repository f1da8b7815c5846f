package view;

/**
 * Implements firstview with a show_message that ignores its argument and does nothing.
 */
public class FirstviewImpl implements firstview {
    @Override
    public void show_message(String message) {
    }
}
