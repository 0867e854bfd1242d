/*
 * Stand-in for the Pangle (CSJ) ad SDK, which no registry here serves: only what ad/AdManager.kt
 * uses. This stand-in never has an ad to give (see TTAdNative).
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

/** What an ad request asks for: the ad unit, load type, sizes and orientation. */
public final class AdSlot {

    private final String codeId;
    private final TTAdLoadType adLoadType;
    private final int imageWidth;
    private final int imageHeight;
    private final float expressWidth;
    private final float expressHeight;
    private final int orientation;
    private final IMediationAdSlot mediationAdSlot;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        adLoadType = b.adLoadType;
        imageWidth = b.imageWidth;
        imageHeight = b.imageHeight;
        expressWidth = b.expressWidth;
        expressHeight = b.expressHeight;
        orientation = b.orientation;
        mediationAdSlot = b.mediationAdSlot;
    }

    /** The ad unit the request is for. */
    public String getCodeId() {
        return codeId;
    }

    @Override
    public String toString() {
        return "AdSlot(codeId=" + codeId + ", loadType=" + adLoadType + ", image=" + imageWidth + "x"
                + imageHeight + ", express=" + expressWidth + "x" + expressHeight + ", orientation="
                + orientation + ", mediation=" + mediationAdSlot + ")";
    }

    public static final class Builder {
        private String codeId;
        private TTAdLoadType adLoadType = TTAdLoadType.UNKNOWN;
        private int imageWidth;
        private int imageHeight;
        private float expressWidth;
        private float expressHeight;
        private int orientation;
        private IMediationAdSlot mediationAdSlot;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            this.adLoadType = type;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.imageWidth = width;
            this.imageHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressWidth = width;
            this.expressHeight = height;
            return this;
        }

        /** The splash passes the screen size in whole pixels. */
        public Builder setExpressViewAcceptedSize(int width, int height) {
            return setExpressViewAcceptedSize((float) width, (float) height);
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setMediationAdSlot(IMediationAdSlot slot) {
            this.mediationAdSlot = slot;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
