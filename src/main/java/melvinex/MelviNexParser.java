/*
 * Reads the language section of an XML configuration with an XmlPullParser, turning each language
 * element into a Language and each baselanguage element into a pair of default language and
 * region. MelviNexXmlReader drives it by placing the parser on a start tag and calling
 * readLanguage or readBaseLanguage. Each of those consumes up to and including the matching end
 * tag, so the caller's loop can continue with next(). readText and skipElement are shared helpers
 * for leaf values and unknown elements. The Context resolves primary names to string resources;
 * the Scheduler is only stored here and is read by MelviNexRepository.
 */
package melvinex;

import android.content.Context;
import android.content.res.Resources;

import kotlin.Pair;

import fg.v_2;

import io.reactivex.Scheduler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import language.Language;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import rg.i;

public final class MelviNexParser {
    /**
     * Used by readLanguage to look up and load string resources from the app's own package.
     */
    public final Context context;
    /**
     * Not used inside this class; MelviNexRepository applies it to the parse result.
     */
    public final Scheduler ioScheduler;

    public MelviNexParser(Context context2, Scheduler scheduler) {
        i.e(context2, "context");
        i.e(scheduler, "ioScheduler");
        this.context = context2;
        this.ioScheduler = scheduler;
    }

    /**
     * Must be called on a language start tag and returns with the parser on its end tag.
     * abbreviation and primary start empty, and when an element repeats the last occurrence wins.
     */
    public final Language readLanguage(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        // Event 2 is XmlPullParser.START_TAG; require throws XmlPullParserException if the parser
        // is anywhere else or the tag is not language.
        xmlPullParser.require(2, null, "language");
        String str = "";
        String str2 = str;
        // The code list stays v_2.a unless a documentidentitycode element appears.
        List list = v_2.a;
        // Event 3 is END_TAG; every child is consumed whole below, so the first END_TAG seen at
        // this level belongs to language itself.
        while (xmlPullParser.next() != 3) {
            if (xmlPullParser.getEventType() == 2) {
                String name = xmlPullParser.getName();
                if (name != null) {
                    // Element names are matched by hash code first, then by equality
                    int hashCode = name.hashCode();
                    String str3 = "";
                    if (hashCode != -1960645810) {
                        if (hashCode != -314765822) {
                            if (hashCode == 575770694 && name.equals("documentidentitycode")) {
                                // A second documentidentitycode element replaces the list built by
                                // the first instead of extending it.
                                list = new ArrayList<>();
                                xmlPullParser.require(2, null, "documentidentitycode");
                                while (xmlPullParser.next() != 3) {
                                    if (xmlPullParser.getEventType() == 2) {
                                        if (i.a(xmlPullParser.getName(), "code")) {
                                            xmlPullParser.require(2, null, "code");
                                            String str4 = "";
                                            // A code with no name child keeps an empty name, and
                                            // one with no default child keeps false.
                                            boolean z = false;
                                            while (xmlPullParser.next() != 3) {
                                                if (xmlPullParser.getEventType() == 2) {
                                                    String name2 = xmlPullParser.getName();
                                                    if (i.a(name2, "name")) {
                                                        str4 = readText(xmlPullParser, "name");
                                                    } else if (i.a(name2, "default")) {
                                                        // Boolean.parseBoolean returns true only for "true"
                                                        // in any letter case; any other text, including
                                                        // empty, gives false.
                                                        z = Boolean.parseBoolean(readText(xmlPullParser, "default"));
                                                    } else {
                                                        skipElement(xmlPullParser);
                                                    }
                                                }
                                            }
                                            list.add(new Language.Code(str4, z));
                                        } else {
                                            skipElement(xmlPullParser);
                                        }
                                    }
                                }
                                // The loop stops on documentidentitycode's own end tag, which this
                                // confirms before returning to the outer loop.
                                xmlPullParser.require(3, null, "documentidentitycode");
                                // continue is required because skipElement expects a start tag and
                                // would throw IllegalStateException on the end tag just consumed.
                                continue;
                            }
                        } else if (name.equals("primary")) {
                            xmlPullParser.require(2, null, "primary");
                            Resources resources = this.context.getResources();
                            // Event 4 is TEXT; an empty primary element leaves the resource name
                            // empty.
                            if (xmlPullParser.next() == 4) {
                                str3 = xmlPullParser.getText();
                                i.d(str3, "parser.text");
                                xmlPullParser.nextTag();
                            }
                            // getIdentifier returns 0 when no string resource has this name, and
                            // getString(0) then throws Resources.NotFoundException, which
                            // propagates out of readLanguage.
                            int identifier = resources.getIdentifier(str3, "string", this.context.getPackageName());
                            str2 = this.context.getResources().getString(identifier);
                            i.d(str2, "context.resources.getString(titleResId)");
                            xmlPullParser.require(3, null, "primary");
                            continue;
                        }
                    } else if (name.equals("abbreviation")) {
                        str = readText(xmlPullParser, "abbreviation");
                        continue;
                    }
                }
                // Reached for a null name, an unknown name, or a name whose hash matched but whose
                // text did not; the whole element is skipped.
                skipElement(xmlPullParser);
            }
        }
        return new Language(str, str2, list);
    }

    public static String readText(XmlPullParser xmlPullParser, String str) throws IOException, XmlPullParserException {
        // Returns the element's text, or an empty string when the end tag follows directly. A
        // child element inside makes the final require throw XmlPullParserException.
        xmlPullParser.require(2, null, str);
        String str2 = "";
        if (xmlPullParser.next() == 4) {
            str2 = xmlPullParser.getText();
            i.d(str2, "parser.text");
            // nextTag moves from the text to the end tag, skipping only whitespace.
            xmlPullParser.nextTag();
        }
        xmlPullParser.require(3, null, str);
        return str2;
    }

    /**
     * Returns Pair(defaultlanguage, defaultlanguageregion), with an empty string for whichever is
     * missing; MelviNexXmlReader uses them as map key and value.
     */
    public static Pair readBaseLanguage(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        xmlPullParser.require(2, null, "baselanguage");
        String str = "";
        String str2 = str;
        while (xmlPullParser.next() != 3) {
            if (xmlPullParser.getEventType() == 2) {
                String name = xmlPullParser.getName();
                if (i.a(name, "defaultlanguage")) {
                    str = readText(xmlPullParser, "defaultlanguage");
                } else if (i.a(name, "defaultlanguageregion")) {
                    str2 = readText(xmlPullParser, "defaultlanguageregion");
                } else {
                    skipElement(xmlPullParser);
                }
            }
        }
        return new Pair<>(str, str2);
    }

    // Skips the current start tag together with all of its nested elements
    public static void skipElement(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        // Callers must be positioned on a start tag, otherwise this throws IllegalStateException.
        if (xmlPullParser.getEventType() != 2) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // Depth starts at 1 for the current tag, rises on each nested start and falls on each end;
        // for <a><b/></a> it goes 1, 2, 1, 0 and stops with the parser on </a>.
        int i = 1;
        while (i != 0) {
            int next = xmlPullParser.next();
            if (next == 2) {
                i++;
            } else if (next == 3) {
                i--;
            }
        }
    }
}
