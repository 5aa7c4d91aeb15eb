package com.synetix.saltextension;

public final class BuildConfig {
	public static final boolean DEBUG = true;
}
