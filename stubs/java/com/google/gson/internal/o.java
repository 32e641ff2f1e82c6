// Stand-in: Gson's internal ObjectConstructor under its shrunk name com.google.gson.internal.o (e = construct).
package com.google.gson.internal;

public interface o<T> {
    T e();
}
