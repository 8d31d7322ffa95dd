// Stand-in for the ad SDK (not served by any registry): an ad request, built by AdSlot.Builder.
package com.bytedance.sdk.openadsdk;

/**
 * The request AdManager builds; the stand-in only reads the accepted express size.
 */
public class AdSlot {
    String codeId;
    float expressWidth;
    float expressHeight;
    boolean supportDeepLink;
    int orientation;
    int adCount = 1;

    private AdSlot() {
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        /**
         * Width and height in px of the express (banner) view.
         */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            slot.supportDeepLink = support;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
