/*
 * Checked exception carrying a message and, optionally, an underlying cause.
 */
package app.badge;

public class BadgeException extends Exception {
    public BadgeException(String message) {super(message);}

    public BadgeException(String message, Exception cause) {super(message, cause);}
}
