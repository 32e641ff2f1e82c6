/*
 * Holds one mapped error as an immutable value: its ErrorMapper.Type, the resolved title and
 * description text, and an optional server error code. Equality and hashing use only the type,
 * title and description, so two instances that differ only in code are equal and share a hash.
 */
package com.prireto.jaguar.api;

public final class ErrorInfo {
    public final String code;
    public final String description;
    public final ErrorMapper.Type type;
    public final String title;

    public ErrorInfo(ErrorMapper.Type type, String title, String description) {
        this.type = type;
        this.title = title;
        this.description = description;
        // The three-argument form leaves code null, which is the form ErrorMapper uses when no
        // server detail code exists.
        this.code = null;
    }

    public ErrorInfo(ErrorMapper.Type type, String title, String description, String code) {
        this.type = type;
        this.title = title;
        this.description = description;
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ErrorInfo errorInfo = (ErrorInfo) o;
        if (this.type != errorInfo.type) {
            return false;
        }
        String str = this.title;
        if (str == null ? errorInfo.title != null : !str.equals(errorInfo.title)) {
            return false;
        }
        String str2 = this.description;
        String str3 = errorInfo.description;
        if (str2 != null) {
            z = str2.equals(str3);
        } else if (str3 != null) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Combines the fields as (hash(type) * 31 + hash(title)) * 31 + hash(description),
        // counting a null field as 0.
        ErrorMapper.Type type = this.type;
        int i = 0;
        int i2 = (type != null ? type.hashCode() : 0) * 31;
        String str = this.title;
        int hashCode = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.description;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }
}
