package com.torvenia.kontagentextension;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
