/*
 * Empty marker posted on the EventBus when an interstitial request is refused.
 */
package fennevex.vnhaos.vnasda.ad;

public class AdDialogCloseEvent {
    public AdDialogCloseEvent() {
    }
}
