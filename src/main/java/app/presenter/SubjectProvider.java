/*
 * Interface with a single getter that implementers use to supply a subject.
 */
package app.presenter;

public interface SubjectProvider {

    io.reactivex.subjects.b_2 getSubject();
}
