// Square's seismic ShakeDetector under its shrunk name wf.a_2; hands on to it.
package wf;

import com.squareup.seismic.ShakeDetector;

public class a_2 extends ShakeDetector {
    public a_2(ShakeDetector.Listener listener) {
        super(listener);
    }
}
