/*
 * Immutable carrier of one string message, fixed at construction.
 */
package hu.caltelix.mostforum.event;

public class MenuDataDownloadedMessage {
    public final String message;

    public MenuDataDownloadedMessage(String message) {
        this.message = message;
    }
}
