package app.cvp;

/**
 * Source of the CVP token that CvpAuthUseCase is built with. No caller reads a member of it, so it
 * declares none.
 */
public interface CvpTokenSource {
}
