// Stand-in for org.koin.core.qualifier.Qualifier under its shrunk name wk.a_2; a subtype, so a
// wk.a_2 passes wherever Koin takes a Qualifier.
package wk;

import org.koin.core.qualifier.Qualifier;

public interface a_2 extends Qualifier {
}
