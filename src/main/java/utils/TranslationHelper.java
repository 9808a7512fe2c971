package utils;

import network.TranslationClient;

import java.util.Locale;

import app.dictionary.DictionaryHelper;
import models.Language;

/**
 * The phrase screens' translation client (one singleton, translationHelperProvider): the main
 * version's request to the translation server (TranslationClient.translate, AppUtils.apiBaseUrl), with its handling of
 * the reply as the daily-use TranslateTask does it.
 */
public final class TranslationHelper {

    public TranslationHelper() {
    }

    /**
     * Translates text between the two languages' translate codes; blocking, so it runs off the
     * main thread. A refused request or a network error reply gives "".
     */
    public final String translate(String text, Language fromLang, Language toLang) {
        // Runs outside the try, so an exception from the client reaches the caller.
        String reply = TranslationClient.translate(text, fromLang.translateAbbr, toLang.translateAbbr);
        try {
            String lowerCase = reply.toLowerCase(Locale.ROOT);
            // Matched by substring in lower case, so for example
            // "javax.net.ssl.SSLHandshakeException ..." gives "".
            if (reply.isEmpty() || lowerCase.contains("javax.net.ssl") || lowerCase.contains("java.net.unknownhostexception")) {
                return "";
            }
            return DictionaryHelper.fromHtml(reply).toString();
        } catch (Exception e) {
            return "";
        }
    }
}
