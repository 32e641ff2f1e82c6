// Stand-in: OkHttp's HttpUrl under its shrunk name rj.r_2 (b_2.c(url) = HttpUrl.get, f() = newBuilder) with its
// Builder as r_2.a_2 (a = addPathSegments, b = addQueryParameter, f = push of one path segment, c() = build, which
// gives the real okhttp3.HttpUrl).
package rj;

import okhttp3.HttpUrl;

public final class r_2 {
    private final HttpUrl url;

    private r_2(HttpUrl url) {
        this.url = url;
    }

    public a_2 f() {
        return new a_2(this.url.newBuilder());
    }

    public static final class b_2 {
        private b_2() {
        }

        public static r_2 c(String url) {
            return new r_2(HttpUrl.get(url));
        }
    }

    public static final class a_2 {
        private final HttpUrl.Builder builder;

        a_2(HttpUrl.Builder builder) {
            this.builder = builder;
        }

        public a_2 a(String pathSegments) {
            this.builder.addPathSegments(pathSegments);
            return this;
        }

        public a_2 b(String name, String value) {
            this.builder.addQueryParameter(name, value);
            return this;
        }

        public void f(String input, int pos, int limit, boolean addTrailingSlash, boolean alreadyEncoded) {
            String segment = input.substring(pos, limit);
            if (alreadyEncoded) {
                this.builder.addEncodedPathSegment(segment);
            } else {
                this.builder.addPathSegment(segment);
            }
            if (addTrailingSlash) {
                this.builder.addPathSegment("");
            }
        }

        public HttpUrl c() {
            return this.builder.build();
        }
    }
}
