/*
 * Supplies the language configuration read from the application config. parseMarkets opens the
 * config stream through ResourceProvider and pairs it with the MelviNexParser in a new
 * MelviNexXmlReader. It wraps that reader in an l_2 and applies the parser's ioScheduler through
 * m.
 */
package melvinex;

import inject.Injectable;
import io.reactivex.internal.operators.single.l_2;
import io.reactivex.internal.operators.single.t;

import java.io.InputStream;

import app.resources.ResourceProvider;

import rg.i;

@Injectable
public final class MelviNexRepository {
    public final MelviNexParser melviNexParser;
    public final ResourceProvider resourceProvider;

    public MelviNexRepository(MelviNexParser melviNexParser2, ResourceProvider resourceProvider2) {
        i.e(melviNexParser2, "melviNexParser");
        i.e(resourceProvider2, "resourceProvider");
        this.melviNexParser = melviNexParser2;
        this.resourceProvider = resourceProvider2;
    }

    // Reads the bundled market configuration, scheduled with the parser's io scheduler
    public final t parseMarkets() {
        MelviNexParser melviNexParser2 = this.melviNexParser;
        // The stream is opened when parseMarkets is called, not when the returned value runs, and
        // each call opens a new one.
        InputStream openApplicationConfig = this.resourceProvider.openApplicationConfig();
        // getClass() makes a null parser fail with NullPointerException before the reader is
        // built.
        melviNexParser2.getClass();
        i.e(openApplicationConfig, "inputStream");
        MelviNexXmlReader melviNexXmlReader = new MelviNexXmlReader(openApplicationConfig, melviNexParser2);
        return new l_2<>(melviNexXmlReader).m(melviNexParser2.ioScheduler);
    }
}
