/*
 * Supplies an l_2 instance on each call to provide().
 */
package app.di.features;

import io.reactivex.internal.operators.single.l_2;

public interface SingleProvider {
    l_2 provide();
}
