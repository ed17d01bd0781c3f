/*
 * Immutable carrier of one string message, fixed when the object is built.
 */
package hu.caltelix.mostforum.event;

public class AuctionItemDataRefreshedMessage {
    public final String message;

    public AuctionItemDataRefreshedMessage(String message) {
        this.message = message;
    }
}
