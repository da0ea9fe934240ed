/*
 * Builds the list of languages offered for selection, plus a short subset. Each entry is a
 * three-string array: the name shown to the user, a language code and a country code, in that
 * order. The lists are built once when the class loads, and later readers share the same array
 * objects.
 */
package app.config;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class LanguageTable {
    public static final List languages;
    public static final List shortLanguages;

    static {
        String[] english = new String[]{"English", "en", "US"};
        String[] polish = new String[]{"Polski", "pl", "PL"};
        String[] danish = new String[]{"Dansk", "da", "DK"};
        String[] german = new String[]{"Deutsch", "de", "DE"};
        String[] russian = new String[]{"P\u0443\u0441\u0441\u043a\u0438\u0439", "ru", "RU"};
        String[] french = new String[]{"Français", "fr", "FR"};
        String[] finnish = new String[]{"Suomi", "fi", "FI"};
        String[] dutch = new String[]{"Nederlands", "nl", "NL"};
        String[] czech = new String[]{"čeština", "cs", "CZ"};
        String[] romanian = new String[]{"Română", "ro", "RO"};
        String[] portuguese = new String[]{"Português", "pt", "PT"};
        String[] swedish = new String[]{"Svenska", "sv", "SE"};
        String[] serbian = new String[]{"Српски", "sr", "RS"};
        String[] slovak = new String[]{"Slov\u00e1k", "sk", "SK"};
        String[] turkish = new String[]{"Türk", "tr", "TR"};
        String[] ukrainian = new String[]{"Український", "uk", "UA"};
        String[] spanish = new String[]{"Español", "es", "ES"};
        String[] portugueseBr = new String[]{"Português brasileiro", "pt", "BR"};
        // Uses the legacy code "iw" for Hebrew, which is the form Java's Locale has historically
        // used for that language.
        String[] hebrew = new String[]{"\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea", "iw", "IL"};
        String[] greek = new String[]{"Ελληνικά", "el", "GR"};
        String[] norwegian = new String[]{"Norsk", "nb", "NO"};
        String[] hungarian = new String[]{"Magyar", "hu", "HU"};
        String[] italian = new String[]{"Italiano", "it", "IT"};
        String[] kazakh = new String[]{"қазақ тілі", "kk", "KZ"};
        String[] persian = new String[]{"\u0641\u0627\u0631\u0633\u06cc", "fa", "FA"};
        String[] catalan = new String[]{"Català", "ca", "CA"};
        String[] japanese = new String[]{"日本", "ja", "JP"};
        String[] korean = new String[]{"한국인", "ko", "KR"};
        String[] thai = new String[]{"แบบไทย", "th", "TH"};


        // The list order is the order callers get, and it differs from the declaration order
        // above, for example Brazilian Portuguese comes before Portuguese. The language code alone
        // is not unique: "pt" appears for PT and BR, and "zh" for TW and CN. A lookup must
        // therefore match the country code as well.
        languages = CollectionsKt.listOf(new String[][]{
                english, polish, danish, german, russian, french, finnish, dutch, czech, romanian,
                portugueseBr, portuguese, swedish, serbian, slovak, turkish, ukrainian, spanish,
                hebrew, greek, norwegian, hungarian, italian, kazakh, persian, catalan, japanese,
                korean,
                new String[]{"bahasa Indonesia", "id", "ID"},
                new String[]{"\u0939\u093f\u0902\u0926\u0940", "hi", "IN"},
                new String[]{"\u0639\u0631\u0628\u064a", "ar", "AE"},
                thai,
                new String[]{"Hrvatski", "hr", "HR"},
                new String[]{"Български език", "bg", "BG"},
                new String[]{"繁体中文", "zh", "TW"},
                new String[]{"简体中文", "zh", "CN"}
        });


        // The short list reuses five of the same arrays rather than copies, so both lists see any
        // change made to one of these arrays.
        shortLanguages = CollectionsKt.listOf(new String[][]{
                english, danish, finnish, swedish, norwegian
        });
    }
}
