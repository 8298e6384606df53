package com.leo.TgM.android.in;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
