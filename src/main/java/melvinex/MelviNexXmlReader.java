/*
 * Parses a whole configuration stream into a LanguageConfig when call() runs. The document needs a
 * root element whose first child is primarylanguage, holding language elements read by
 * MelviNexParser.readLanguage. That must be followed directly by fallbacklanguages, holding
 * baselanguage elements that readBaseLanguage turns into map entries. As a Callable it does the
 * blocking read on whatever thread invokes it; MelviNexRepository supplies the stream.
 */
package melvinex;

import android.util.Xml;

import kotlin.Pair;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import language.LanguageConfig;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import rg.i;

public final class MelviNexXmlReader implements Callable {
    /**
     * Read by call() and then passed to e.b_2.h on both the success and the failure path.
     */
    public final InputStream inputStream;
    public final MelviNexParser parser;

    public MelviNexXmlReader(InputStream inputStream2, MelviNexParser melviNexParser) {
        this.inputStream = inputStream2;
        this.parser = melviNexParser;
    }

    @Override
    public final Object call() throws IOException, XmlPullParserException {
        InputStream inputStream2 = this.inputStream;
        MelviNexParser melviNexParser = this.parser;
        i.e(inputStream2, "$inputStream");
        i.e(melviNexParser, "this$0");
        List arrayList = new ArrayList();
        Map linkedHashMap = new LinkedHashMap();
        LanguageConfig languageConfig;
        try {
            XmlPullParser newPullParser = Xml.newPullParser();
            // With namespace processing off, element names are matched exactly as written, prefix
            // included.
            newPullParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
            // A null encoding lets the parser detect it from the document.
            newPullParser.setInput(inputStream2, null);
            // The first nextTag reaches the root start tag, whose name is never checked; the
            // second reaches its first child, which must be primarylanguage.
            newPullParser.nextTag();
            newPullParser.nextTag();
            newPullParser.require(2, null, "primarylanguage");
            while (true) {
                if (newPullParser.next() == 3) {
                    break;
                }
                if (newPullParser.getEventType() == 2) {
                    String name = newPullParser.getName();
                    if (i.a(name, "language")) {
                        // readLanguage returns on language's end tag, so the next() at the top of
                        // the loop moves on to the following sibling.
                        arrayList.add(melviNexParser.readLanguage(newPullParser));
                    } else {
                        MelviNexParser.skipElement(newPullParser);
                    }
                }
            }
            // nextTag skips only whitespace, so any other element between primarylanguage and
            // fallbacklanguages makes require throw XmlPullParserException; elements after
            // fallbacklanguages are never read.
            newPullParser.nextTag();
            newPullParser.require(2, null, "fallbacklanguages");
            while (newPullParser.next() != 3) {
                if (newPullParser.getEventType() == 2) {
                    String name2 = newPullParser.getName();
                    if (i.a(name2, "baselanguage")) {
                        Pair readBaseLanguage = MelviNexParser.readBaseLanguage(newPullParser);
                        // LinkedHashMap keeps first-insertion order; a repeated default language
                        // overwrites the earlier region but keeps its original position.
                        linkedHashMap.put(readBaseLanguage.getFirst(), readBaseLanguage.getSecond());
                    } else {
                        MelviNexParser.skipElement(newPullParser);
                    }
                }
            }
            languageConfig = new LanguageConfig(arrayList, linkedHashMap);
        } catch (Throwable th) {
            // The stream is closed on failure as well as on success
            try {
                // Rethrowing inside try lets finally pass the same Throwable to e.b_2.h before it
                // reaches the caller unchanged.
                throw th;
            } finally {
                e.b_2.h(inputStream2, th);
            }
        }
        e.b_2.h(inputStream2, null);
        return languageConfig;
    }
}
