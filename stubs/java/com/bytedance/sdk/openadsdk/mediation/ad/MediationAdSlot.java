/*
 * Stand-in for the Pangle (CSJ) ad SDK, which no registry here serves: only what ad/AdManager.kt
 * uses.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

/** Mediation settings: muted, volume and bid notification. */
public final class MediationAdSlot implements IMediationAdSlot {

    private final boolean muted;
    private final float volume;
    private final boolean bidNotify;

    private MediationAdSlot(Builder b) {
        muted = b.muted;
        volume = b.volume;
        bidNotify = b.bidNotify;
    }

    @Override
    public String toString() {
        return "MediationAdSlot(muted=" + muted + ", volume=" + volume + ", bidNotify=" + bidNotify + ")";
    }

    public static final class Builder {
        private boolean muted;
        private float volume = 1f;
        private boolean bidNotify;

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
