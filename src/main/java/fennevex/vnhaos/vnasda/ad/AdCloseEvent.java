/*
 * Empty marker posted on the EventBus when a full-screen ad closes or cannot be shown.
 */
package fennevex.vnhaos.vnasda.ad;

public class AdCloseEvent {
    public AdCloseEvent() {
    }
}
