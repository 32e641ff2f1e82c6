// Stand-in: OkHttp's ResponseBody under its shrunk name rj.c0_2, where the code names it only as a type argument
// (f_2<c0_2, ?>); the bodies that Retrofit hands on are real okhttp3.ResponseBody objects.
package rj;

public abstract class c0_2 extends okhttp3.ResponseBody {
}
