package app.core3;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ClearUnsuitableFilesTask implements Runnable {
    public final Context context;
    public final String storeName;
    public final String suitableName;

    public ClearUnsuitableFilesTask(Context context, String s, String s2) {
        this.context = context;
        this.storeName = s;
        this.suitableName = s2;
    }

    /**
     * Deletes every stored SelleRel for storeName whose name differs from suitableName,
     * ignoring case.
     */
    @Override
    public final void run() {
        try {
            Context context = this.context;
            FileStore store = new FileStore(context, GuardianUserSettingsSwitchPresenter.storeConfig());
            String s = this.storeName;
            HashMap hashMap = new HashMap();
            hashMap.put("sname", s);
            ArrayList all = store.query(SelleRel.class, FileStore.buildWhereClause(hashMap), false);
            if (all.size() <= 0) {
                return;
            }
            Iterator it = all.iterator();
            while (it.hasNext()) {
                SelleRel guide = (SelleRel) it.next();
                String name = guide.name;
                // suitableName must be non-null. Otherwise this throws, and the catch below
                // reports it.
                if (!suitableName.equalsIgnoreCase(name)) {
                    FileCleaner.deleteEntry(context, store, guide.path);
                }
            }

        } catch (Throwable th) {
            // Any failure is reported and skips the remaining deletions.
            CrashReporter.report("FileManager", "clearUnSuitableV", th);
        }
    }
}
