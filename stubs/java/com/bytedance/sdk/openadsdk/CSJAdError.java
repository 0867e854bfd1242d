/*
 * Stand-in for the Pangle (CSJ) ad SDK, which no registry here serves: only what ad/AdManager.kt
 * uses.
 */
package com.bytedance.sdk.openadsdk;

/** Why a splash ad failed: a code and a message. */
public final class CSJAdError {

    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "CSJAdError(" + code + ", " + msg + ")";
    }
}
