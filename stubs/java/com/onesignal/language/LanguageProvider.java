package com.onesignal.language;

/** Stands in for OneSignal's LanguageProvider interface. */
public interface LanguageProvider {
    String getLanguage();
}
