package com.torvenia.odnoklassnikiextension;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
