/*
 * Holds two index-aligned arrays of 25 locale tags, each starting with SYSTEM. They differ only in
 * their last two entries, where zh-CN and zh-TW become the script tags zh-Hans and zh-Hant. So
 * index i names the same locale in both, and one index can pick a display label and the matching
 * locale.
 */
package rikka.autoresconfig;

@SuppressWarnings("all")
public abstract class AutoResConfigLocales {

    /**
     * The first is SYSTEM
     */
    public static final String[] LOCALES = {"SYSTEM", "ca-ES", "cs-CZ", "de-DE", "en", "en-GB", "eo-UY", "es-ES", "fr-FR", "in-ID", "it-IT", "ja-JP", "ko-KR", "lt-LT", "ms-MY", "nl-NL", "pl-PL", "pt-PT", "ru-RU", "si-LK", "sv-SE", "tr-TR", "vi-VN", "zh-CN", "zh-TW"};

    /**
     * Transformed LOCALES, suitable for display
     */
    public static final String[] DISPLAY_LOCALES = {"SYSTEM", "ca-ES", "cs-CZ", "de-DE", "en", "en-GB", "eo-UY", "es-ES", "fr-FR", "in-ID", "it-IT", "ja-JP", "ko-KR", "lt-LT", "ms-MY", "nl-NL", "pl-PL", "pt-PT", "ru-RU", "si-LK", "sv-SE", "tr-TR", "vi-VN", "zh-Hans", "zh-Hant"};

}
